/*
 * Links the icon, select-mark and name views of a book row to its holder and unlinks them again.
 * The constructor looks each required view up by id and casts it to its widget type. Unbind clears
 * the three fields and the target reference.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BookAdapter$BookHolder_ViewBinding implements Unbinder {
  private BookAdapter.BookHolder target;

  public BookAdapter$BookHolder_ViewBinding(BookAdapter.BookHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_book_item_icon, "field 'imgIcon'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_book_item_select, "field 'imgSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BookAdapter.BookHolder target = this.target;
    // The null target marks bindings already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.tvName = null;
  }
}
