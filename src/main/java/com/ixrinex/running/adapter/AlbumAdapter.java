/*
 * Shows album files as thumbnail rows and routes delete requests to the album view. Each bind
 * loads a 180-pixel rounded thumbnail from the bean's file path through Glide. It then picks one
 * of two states from the file struct. When isFile is true, the delete icon is shown and tapping it
 * asks the view to show the delete dialog for that FileStruct. Otherwise a "..." progress label is
 * shown in its place.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.album.AlbumContract;

import java.util.List;

public class AlbumAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    private static final String TAG = "AlbumAdapter";
    /**
     * Receives delete requests from row taps; set once in the constructor.
     */
    private AlbumContract.View mView;

    public AlbumAdapter(Context context, List<JLFileBean> datas, AlbumContract.View view) {
        super(context, datas);
        this.mView = view;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(inflateItemView(R.layout.item_album, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, JLFileBean bean) {
        if (holder instanceof AlbumHolder) {
            AlbumHolder holderReal = (AlbumHolder) holder;
            holderReal.tvName.setText(bean.getFileName());
            FileStruct fileStruct = bean.getFileStruct();
            boolean isLocalFile = fileStruct.isFile();
            // The icon gets fixed 180 by 180 pixel layout params on each bind, matching the size
            // Glide is asked to decode to below.
            holderReal.imgIcon.setLayoutParams(new LinearLayout.LayoutParams(180, 180));
            // Glide decodes the file at bean.getFilePath() as a bitmap, centre-cropped to 180 by
            // 180, and shows the placeholder drawable until it is ready.
            Glide.with(mContext)
                    .asBitmap()
                    .load(bean.getFilePath())
                    .override(180, 180)
                    .centerCrop()
                    .sizeMultiplier(1.f)
                    .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                    .into(new BitmapImageViewTarget(holderReal.imgIcon) {
                        // The loaded bitmap is wrapped in a RoundedBitmapDrawable with an 8-pixel
                        // corner radius instead of being set directly, which gives the thumbnail
                        // its rounded corners.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            ((AlbumHolder) holder).imgIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            // Both branches set the visibility of both views, so a recycled row always matches the
            // current file's state.
            if (isLocalFile) {
                holderReal.imgDelete.setVisibility(View.VISIBLE);
                holderReal.tvProgress.setVisibility(View.GONE);
                holderReal.imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mView.showDeleteDeviceFileDialog(fileStruct);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the delete icon's space, so the row layout does
                // not shift between the two states.
                holderReal.imgDelete.setVisibility(View.INVISIBLE);
                holderReal.tvProgress.setVisibility(View.VISIBLE);
                holderReal.tvProgress.setText("...");
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    class AlbumHolder extends BaseViewHolder {

        @BindView(R.id.img_album_item_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_album_name)
        TextView tvName;
        @BindView(R.id.tv_album_progress)
        TextView tvProgress;
        @BindView(R.id.img_album_item_delete)
        ImageView imgDelete;

        AlbumHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
