/*
 * Looks up the three views of a contact row (name, number and checkbox) inside the row's root view
 * and stores them in the holder's fields; unbind later sets those fields to null. The holder
 * reference is kept only so that unbind can clear the same fields.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ContactsAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ContactsAdapter.ItemHolder target;

    public ContactsAdapter$ItemHolder_ViewBinding(ContactsAdapter.ItemHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_contacts_number, "field 'tvNumber'", TextView.class);
        target.checkContacts = Utils.findRequiredViewAsType(source, R.id.checkBox_contacts, "field 'checkContacts'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ContactsAdapter.ItemHolder target = this.target;
        // The first unbind sets target to null, so a second call ends here with an exception and
        // each binding is cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvNumber = null;
        target.checkContacts = null;
    }
}
