/*
 * Finds the section title text view inside a contact header row and assigns it to the holder;
 * unbind nulls that field and the stored holder reference.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ContactsAdapter$TitleHolder_ViewBinding implements Unbinder {
    private ContactsAdapter.TitleHolder target;

    public ContactsAdapter$TitleHolder_ViewBinding(ContactsAdapter.TitleHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_contacts_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactsAdapter.TitleHolder target = this.target;
        // A repeated unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
