/*
 * Lists device files as JLFileBean rows, reusing the item_music_device layout with a name and a
 * delete icon. Tapping the icon passes that row's FileStruct to the RecordContract.View from the
 * constructor, which shows the delete dialog.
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
import com.ixrinex.running.function.record.RecordContract;

import java.util.List;

public class RecordDeviceAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    private static final String TAG = "RecordDeviceAdapter";
    /**
     * Receiver of delete requests; it is assigned once and read by each row's click handler.
     */
    private RecordContract.View mView;

    public RecordDeviceAdapter(Context context, List<JLFileBean> data, RecordContract.View view) {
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
            // Taken at bind time, so the handler refers to the item bound now even after the
            // holder is recycled.
            FileStruct fileStruct = item.getFileStruct();
            // Replaced on every bind, so a recycled holder never keeps the previous row's handler.
            musicHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.showDeleteDeviceFileDialog(fileStruct);
                }
            });
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A single view type for every row.
        return 1;
    }

    class MusicHolder extends BaseViewHolder {
        @BindView(R.id.tv_music_name)
        TextView tvName;
        @BindView(R.id.img_music_item_delete)
        ImageView imgDelete;
        /**
         * ButterKnife.bind fills tvName and imgDelete through
         * RecordDeviceAdapter$MusicHolder_ViewBinding, using the same view ids as
         * MusicDeviceAdapter's rows.
         */
        MusicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
