/*
 * Lists SOSContact rows from the local database and lets the user flag one as the SOS contact or
 * delete one. Each change is written to DBHelper's SOS contact box at once, and the whole list is
 * redrawn with notifyDataSetChanged.
 */
package com.ixrinex.running.function.sos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.SOSContact;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;

import java.util.List;

/**
 * The stored SOS contacts of the watch. Tapping a row's box makes that contact the one SOS
 * contact (or clears it if it already was); the swiped-in delete removes it. Both are stored at
 * once; SOSSelectFragment.sendDevice sends the flagged contact.
 */
public class SOSSelectAdapter extends BaseTurboAdapter<SOSContact, BaseViewHolder> {

    public SOSSelectAdapter(Context context, List<SOSContact> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SOSHolder(inflateItemView(R.layout.item_contacts_sos, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, SOSContact item) {
        SOSHolder sosHolder = (SOSHolder) holder;
        sosHolder.tvName.setText(item.getName());
        sosHolder.tvNumber.setText(item.getPhone());
        sosHolder.checkBox.setBackgroundResource(item.isSos()
                ? R.drawable.check_contacts_selected : R.drawable.check_contacts_default);
        // Listeners are set on every bind, so a recycled row acts on the item it currently shows.
        sosHolder.checkBox.setOnClickListener(v -> setSos(item));
        sosHolder.deleteTv.setOnClickListener(v -> delete(item));
    }

    private void setSos(SOSContact contact) {
        // The new flag for the tapped contact; every other contact is cleared, so at most one is
        // flagged. Example: with A flagged, tapping A leaves all off; tapping B then flags B and
        // clears A.
        boolean sos = !contact.isSos();
        for (SOSContact c : mData) {
            c.setSos(c == contact && sos);
        }
        // The whole list is stored, since clearing the others may change several rows.
        DBHelper.getInstance().getSOSContactBox().put(mData);
        notifyDataSetChanged();
    }

    private void delete(SOSContact contact) {
        // Removed from the box by id, then from the adapter's list by reference, so the row
        // disappears without a reload.
        DBHelper.getInstance().getSOSContactBox().remove(contact.getId());
        mData.remove(contact);
        notifyDataSetChanged();
    }

    static class SOSHolder extends BaseViewHolder {
        TextView tvName;
        TextView tvNumber;
        TextView checkBox;
        TextView deleteTv;

        SOSHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_contacts_name);
            tvNumber = view.findViewById(R.id.tv_contacts_number);
            checkBox = view.findViewById(R.id.checkBox_contacts);
            deleteTv = view.findViewById(R.id.delete_tv);
        }
    }
}
