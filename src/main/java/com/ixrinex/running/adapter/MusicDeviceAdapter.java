/*
 * Lists files from the device as JLFileBean rows, showing each name and a delete icon. Tapping the
 * icon hands that row's FileStruct to the MusicContract.View given at construction, which shows
 * the delete dialog; this adapter itself removes nothing from its data.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.music.MusicContract;

import java.util.List;

public class MusicDeviceAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    private static final String TAG = "MusicDeviceAdapter";
    /**
     * View that receives delete requests; it is set once in the constructor and used from every
     * row's click handler.
     */
    private MusicContract.View mView;

    public MusicDeviceAdapter(Context context, List<JLFileBean> data, MusicContract.View view) {
        super(context, data);
        this.mView = view;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new MusicHolder(inflateItemView(R.layout.item_music_device, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, JLFileBean item) {
        if (holder instanceof MusicHolder) {
            MusicHolder musicHolder = (MusicHolder) holder;
            musicHolder.tvName.setText(item.getFileName());
            // Read at bind time so that the click handler refers to the item bound now, not
            // whatever a recycled holder showed before.
            FileStruct fileStruct = item.getFileStruct();
            // A new listener is set on each bind, replacing the one left by the previous item in a
            // recycled holder.
            musicHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.showDeleteDeviceMusicDialog(fileStruct);
                }
            });
        }
    }



    @Override
    protected int getDefItemViewType(int position) {
        // One view type for all rows.
        return 1;
    }

    class MusicHolder extends BaseViewHolder {
        @BindView(R.id.tv_music_name)
        TextView tvName;
        @BindView(R.id.img_music_item_delete)
        ImageView imgDelete;
        /**
         * ButterKnife.bind fills tvName and imgDelete from the item view through
         * MusicDeviceAdapter$MusicHolder_ViewBinding.
         */
        MusicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
