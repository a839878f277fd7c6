/*
 * Connects a BookFragment to its layout: the constructor looks up six required views under the
 * given root by id and stores them in the fragment's fields. It also routes clicks on the add
 * button and the delete icon through debouncing listeners to the fragment's single onViewClick
 * handler. unbind reverses this once, nulling the fields and detaching both listeners.
 */
package com.ixrinex.running.function.e_book;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BookFragment_ViewBinding implements Unbinder {
    private BookFragment target;

    /**
     * Kept only so unbind can detach the click listeners; by then the fragment fields are already
     * nulled, so these references are the remaining path to the two clickable views.
     */
    private View btBookAddView;
    private View imgDeleteView;

    public BookFragment_ViewBinding(final BookFragment target, View source) {
        this.target = target;

        target.rlBookAdd = Utils.findRequiredViewAsType(source, R.id.rl_book_add, "field 'rlBookAdd'", RelativeLayout.class);
        View view;
        // Looked up untyped first because the same view both fills a field and gets a listener;
        // the description string names both uses in the error raised if the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.bt_book_add, "field 'tvAdd' and method 'onViewClick'");
        target.tvAdd = Utils.castView(view, R.id.bt_book_add, "field 'tvAdd'", TextView.class);
        btBookAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
        target.rvBookSend = Utils.findRequiredViewAsType(source, R.id.rv_book_send, "field 'rvBookSend'", RecyclerView.class);
        target.imgNot = Utils.findRequiredViewAsType(source, R.id.img_book_not, "field 'imgNot'", ImageView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.img_book_delete, "field 'imgDelete' and method 'onViewClick'");
        target.imgDelete = Utils.castView(view2, R.id.img_book_delete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookFragment target = this.target;
        // A second unbind call fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBookAdd = null;
        target.tvAdd = null;
        target.rvBook = null;
        target.rvBookSend = null;
        target.imgNot = null;
        target.imgDelete = null;

        btBookAddView.setOnClickListener(null);
        btBookAddView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
