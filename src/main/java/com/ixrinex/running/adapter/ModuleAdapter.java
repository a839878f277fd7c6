/*
 * Shows one list row per ItemModule, with a picture, a localized name and an add-or-delete button,
 * and forwards button taps to the module presenter. Every row uses the same ModuleHolder layout.
 * The item's numeric type chooses the picture and name, and its added flag chooses the button
 * image and what a tap asks for.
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
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemModule;
import com.ixrinex.running.function.module.ModuleContract;

import java.util.List;

public class ModuleAdapter extends BaseTurboAdapter<ItemModule, BaseViewHolder> {
    private static final String TAG = ModuleAdapter.class.getSimpleName();
    /**
     * Receives every add or remove request made from a row's button.
     */
    private ModuleContract.Presenter mPresenter;

    public ModuleAdapter(Context context, List<ItemModule> data, ModuleContract.Presenter presenter) {
        super(context, data);
        mPresenter = presenter;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new ModuleHolder(inflateItemView(R.layout.item_module, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemModule item) {
        if (holder instanceof ModuleHolder) {
            // Type codes map to resources: 0 module_hr, 1 module_bp, 2 module_bo, 3 module_sleep,
            // 4 module_sport, 5 module_temp, 6 module_bs, 7 module_ua, 8 module_bf; any other
            // value sets no picture or name.
            final int type = item.getType();
            final boolean isAdded = item.isAdded();
            if (type == 4) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_sport);
                ((ModuleHolder) holder).tvName.setText(R.string.module_sport);
            } else if (type == 3) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_sleep);
                ((ModuleHolder) holder).tvName.setText(R.string.module_sleep);
            } else if (type == 0) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_hr);
                ((ModuleHolder) holder).tvName.setText(R.string.module_hr);
            } else if (type == 1) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_bp);
                ((ModuleHolder) holder).tvName.setText(R.string.module_bp);
            } else if (type == 2) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_bo);
                ((ModuleHolder) holder).tvName.setText(R.string.module_bo);
            } else if (type == 5) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_temp);
                ((ModuleHolder) holder).tvName.setText(R.string.module_temp);
            } else if (type == 6) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_bs);
                ((ModuleHolder) holder).tvName.setText(R.string.module_bs);
            } else if (type == 7) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_ua);
                ((ModuleHolder) holder).tvName.setText(R.string.module_ua);
            } else if (type == 8) {
                ((ModuleHolder) holder).imgIcon.setImageResource(R.mipmap.module_bf);
                ((ModuleHolder) holder).tvName.setText(R.string.module_bf);
            }
            // The button shows delete for an added module and add otherwise, and a tap asks the
            // presenter for the opposite state: an added type 3 sends setHomeModule(3, false). The
            // listener captures type and isAdded at bind time and is replaced on every bind, so a
            // recycled row never reports a previous item.
            if (isAdded) {
                ((ModuleHolder) holder).imgAdd.setImageResource(R.mipmap.module_delete);
            } else {
                ((ModuleHolder) holder).imgAdd.setImageResource(R.mipmap.module_add);
            }
            ((ModuleHolder) holder).imgAdd.setOnClickListener(view -> mPresenter.setHomeModule(type, !isAdded));
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The same view type is returned for every position, so onCreateDefViewHolder ignores
        // viewType.
        return 1;
    }

    class ModuleHolder extends BaseViewHolder {

        @BindView(R.id.img_module_item_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_module_item_name)
        TextView tvName;
        @BindView(R.id.img_module_item_add)
        ImageView imgAdd;

        ModuleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
