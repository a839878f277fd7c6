/*
 * Shows one row per SportToolbar item with its sport name, and shows or hides a picker view
 * depending on the sport type. Rows are created from a single layout in onCreateDefViewHolder and
 * filled in convert.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.SportToolbar;

import java.util.List;

public class SportToolbarAdapter extends BaseTurboAdapter<SportToolbar, BaseViewHolder> {

    private static final String TAG = "SportToolbarAdapter";

    public SportToolbarAdapter(Context context, List<SportToolbar> datas) {
        super(context, datas);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SportToobarHolder(inflateItemView(R.layout.item_sport_toolbar, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, SportToolbar item) {
        if (holder instanceof SportToobarHolder) {
            SportToobarHolder itemHolder = (SportToobarHolder) holder;
            itemHolder.tvName.setText(item.getSportName());

            // GONE removes the view from layout for type 4. The else branch is needed because a
            // recycled holder may still carry GONE from an earlier type-4 row.
            if(item.getSportType() == 4) {
                itemHolder.Viewpickersportmoudle.setVisibility(View.GONE);
            }
            else{
                itemHolder.Viewpickersportmoudle.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    /**
     * Its fields are filled when ButterKnife.bind runs in the constructor. They stay
     * package-visible so the binding class can set them.
     */
    class SportToobarHolder extends BaseViewHolder {

        @BindView(R.id.tv_sport_toolbar_item_name)
        TextView tvName;

        @BindView(R.id.view_picker_sportmoudle)
        View Viewpickersportmoudle;


        SportToobarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
