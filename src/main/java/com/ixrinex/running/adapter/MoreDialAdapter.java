/*
 * Shows dial images, each with a background that marks whether its item is selected. Items carry
 * their own selected flag, and the adapter mirrors the selected item's position in index so that a
 * click can clear the old selection directly. A click then redraws every row and reports the new
 * position to the registered OnItemSelectListenner, which the click handler calls directly, so
 * setOnItemClickListener should run before the user can click.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.utils.UIUtils;

import java.util.List;

public class MoreDialAdapter extends BaseTurboAdapter<ItemMoreDial, BaseViewHolder> {
    private static final String TAG = "MoreDialAdapter";
    private OnItemSelectListenner listenner;
    /**
     * Position of the last item seen as selected, or -1 when none has been seen; it is updated
     * during binding and on click.
     */
    private int index = -1;


    public MoreDialAdapter(Context context, List<ItemMoreDial> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DialHolder(inflateItemView(R.layout.item_more_dial, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemMoreDial item) {
    }

    @Override
    public void convert(BaseViewHolder holder, ItemMoreDial item, List<Object> payloads) {
        if (holder instanceof DialHolder) {
            final boolean selected = item.isSelected();
            final int adapterPosition = holder.getAdapterPosition();
            // Only a selected item moves index, and an unselected one leaves it as it was. Binding
            // items 0 to 3 where only item 2 is selected ends with index 2.
            index = selected ? adapterPosition : index;
            // A non-empty payload list means a partial update, so the image, background and click
            // handler are left as they were.
            if (payloads.isEmpty()) {
                DialHolder dialHolder = (DialHolder) holder;
                Glide.with(UIUtils.getContext())
                        .load(item.getDiaUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.more_error)
                        .error(R.mipmap.more_error)
                        .into(dialHolder.imgIcon);
                dialHolder.llFrame.setBackgroundResource(selected ? R.drawable.bg_more_dial_selected : R.drawable.bg_more_dial_default);
                // adapterPosition is captured at bind time, and the handler uses that value rather
                // than reading the holder's position on click.
                dialHolder.llFrame.setOnClickListener(view -> {
                    if (index != -1) {
                        mData.get(index).setSelected(false);
                    }
                    mData.get(adapterPosition).setSelected(true);
                    index = adapterPosition;
                    // A full refresh rebinds every row, so both the old and the new item redraw
                    // their background.
                    notifyDataSetChanged();
                    listenner.onItemSelectListener(index);
                });
            }
        }
    }


    @Override
    protected int getDefItemViewType(int position) {
        // Every row uses the same view type.
        return 1;
    }

    class DialHolder extends BaseViewHolder {
        @BindView(R.id.ll_more_dial_frame)
        LinearLayout llFrame;
        @BindView(R.id.img_more_dial_icon)
        ImageView imgIcon;

        DialHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemSelectListenner listener) {
        this.listenner = listener;
    }

    public interface OnItemSelectListenner {
        void onItemSelectListener(int pos);
    }
}
