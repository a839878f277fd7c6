/*
 * Shows a contact list that mixes section title rows with contact rows that carry a checkbox.
 * getDefItemViewType gives each bean view type 1 or 0, onCreateDefViewHolder inflates the matching
 * layout and holder, and convert fills that holder from the bean. Toggling a checkbox first writes
 * the new state into the bean in the shared data list and then reports the position and state to
 * the single listener stored by setOnItemClickListener.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;

import java.util.List;

/**
 * 联系人列表
 *
 */
public class ContactsAdapter extends BaseTurboAdapter<ContactsBean, BaseViewHolder> {

    private static final String TAG = "ContactsAdapter";
    /**
     * Single selection callback; it is called without a null check, so it must be set before the
     * user can toggle any checkbox.
     */
    private OnItemSelectListenner listenner;

    public ContactsAdapter(Context context, List<ContactsBean> list) {
        super(context, list);
    }

    /**
     * 显示类型,用以Item的区分
     *
     * @param position
     * @return
     */
    @Override
    protected int getDefItemViewType(int position) {
        // Title beans map to type 1 and all other beans to 0; onCreateDefViewHolder relies on
        // these same two numbers.
        return mData.get(position).isTitle() ? 1 : 0;
    }

    /**
     * 实例化创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the title layout; any other value falls back to a contact row.
        return viewType == 1 ?
                new TitleHolder(inflateItemView(R.layout.item_contacts_title, parent)) :
                new ItemHolder(inflateItemView(R.layout.item_contacts_item, parent));

    }

    /**
     * 与ViewHolder绑定
     *
     * @param holder
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder holder, ContactsBean item) {
        // The holder's class, not the view type number, decides which fields are filled.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tvTitle.setText(item.getTitle());
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tvName.setText(item.getName());
            itemHolder.tvNumber.setText(item.getPhone());
            // The bean's selected flag is applied before the new listener is attached, so this
            // call still reaches whatever listener the recycled holder had from an earlier bind.
            itemHolder.checkContacts.setChecked(item.isSelected());
            itemHolder.checkContacts.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The position is read when the box changes, not captured at bind time, so it
                // follows the row if items have moved since it was bound.
                int position = holder.getAdapterPosition();
                mData.get(position).setSelected(isChecked);
                listenner.onItemSelectListener(position, isChecked);
            });
        }


    }

    // 联系人标题
    class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tv_contacts_title)
        TextView tvTitle;

        TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 联系人条目
    class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_contacts_name)
        TextView tvName;
        @BindView(R.id.tv_contacts_number)
        TextView tvNumber;
        @BindView(R.id.checkBox_contacts)
        CheckBox checkContacts;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the adapter position and the new checked state after the bean's selected flag has
     * been updated.
     */
    public interface OnItemSelectListenner {
        void onItemSelectListener(int position, boolean select);
    }

    /**
     * Stores one listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemSelectListenner listenner) {
        this.listenner = listenner;
    }


}
