/*
 * Shows DevicePageShow entries as rows that each have a page name and an on/off toggle. Every row
 * uses one view type and one holder. The adapter itself is the checked-change listener for all
 * toggles: convert stores the row position in the toggle's tag, and onCheckedChanged reads it back
 * and passes the position and the new state to the registered OnItemClickListener. Rows of type 10
 * or 13 hide their toggle.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.DevicePageShow;

import java.util.List;

public class DevicePageAdapter extends BaseTurboAdapter<DevicePageShow, BaseViewHolder>
        implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "DevicePageAdapter";
    /**
     * May stay null, and then toggle changes are dropped in onCheckedChanged.
     */
    private OnItemClickListener mOnItemClickListener;

    public DevicePageAdapter(Context context, List<DevicePageShow> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DevicePageHolder(inflateItemView(R.layout.item_page_show, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, DevicePageShow item) {
        if (holder instanceof DevicePageHolder) {
            String pageName = item.getPageName();
            int type = item.getType();
            DevicePageHolder devicePageHolder = (DevicePageHolder) holder;
            devicePageHolder.tvPageName.setText(pageName);

            // The shared listener cannot tell rows apart any other way, so the layout position at
            // bind time is kept in the tag for onCheckedChanged.
            devicePageHolder.tbPage.setTag(holder.getLayoutPosition());
            // Page types 10 and 13 have no toggle
            switch (type) {
                case 10:
                case 13:
                    // INVISIBLE rather than GONE, so the row keeps the toggle's space and lines up
                    // with the other rows.
                    devicePageHolder.tbPage.setVisibility(View.INVISIBLE);
                    break;
                default:
                    devicePageHolder.tbPage.setVisibility(View.VISIBLE);
                    // setChecked fires the checked-change listener, so it is detached first.
                    // Otherwise restoring the stored state on a recycled row would reach
                    // OnItemClickListener as if the user had toggled it.
                    devicePageHolder.tbPage.setOnCheckedChangeListener(null);
                    devicePageHolder.tbPage.setChecked(item.isEanble());
                    devicePageHolder.tbPage.setOnCheckedChangeListener(this);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is always set in convert before this listener is attached, so the cast sees the
        // bound position.
        int position = (int) buttonView.getTag();
        if (null == mOnItemClickListener)
            return;
        // Only the row toggle's id is forwarded. A change from any other view id is ignored.
        switch (buttonView.getId()) {
            case R.id.tb_item_page_show:
                mOnItemClickListener.onItemClick(buttonView, position, isChecked);
                break;
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // With one fixed type, onCreateDefViewHolder always builds a DevicePageHolder.
        return 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, boolean isCheck);
    }

    class DevicePageHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_page_show)
        TextView tvPageName;
        @BindView(R.id.tb_item_page_show)
        ToggleButton tbPage;

        DevicePageHolder(View view) {
            super(view);
            // Fills tvPageName and tbPage before convert uses them.
            ButterKnife.bind(this, view);
        }
    }
}
