/*
 * Holds typed references to the fragment_book layout's LinearLayout root and its six child views,
 * two of them RecyclerViews. Callers get an instance from inflate, which builds the tree and
 * delegates to bind, or call bind directly on a tree they already have. bind resolves every id
 * before constructing, so a returned binding never has a missing view.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBookAdd;

  @NonNull
  public final ImageView imgBookDelete;

  @NonNull
  public final ImageView imgBookNot;

  @NonNull
  public final RelativeLayout rlBookAdd;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvBookSend;

  /**
   * Stores the views as given; bind is the only caller and has already checked each one for null.
   */
  private FragmentBookBinding(@NonNull LinearLayout rootView, @NonNull TextView btBookAdd,
      @NonNull ImageView imgBookDelete, @NonNull ImageView imgBookNot,
      @NonNull RelativeLayout rlBookAdd, @NonNull RecyclerView rvBook,
      @NonNull RecyclerView rvBookSend) {
    this.rootView = rootView;
    this.btBookAdd = btBookAdd;
    this.imgBookDelete = imgBookDelete;
    this.imgBookNot = imgBookNot;
    this.rlBookAdd = rlBookAdd;
    this.rvBook = rvBook;
    this.rvBookSend = rvBookSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), so the tree is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    // Attaching happens before bind, so a bind failure still leaves the root added to parent. A
    // true flag also needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_book_add;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of breaking out.
      TextView btBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (btBookAdd == null) {
        break missingId;
      }

      id = R.id.img_book_delete;
      ImageView imgBookDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBookDelete == null) {
        break missingId;
      }

      id = R.id.img_book_not;
      ImageView imgBookNot = ViewBindings.findChildViewById(rootView, id);
      if (imgBookNot == null) {
        break missingId;
      }

      id = R.id.rl_book_add;
      RelativeLayout rlBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlBookAdd == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_book_send;
      RecyclerView rvBookSend = ViewBindings.findChildViewById(rootView, id);
      if (rvBookSend == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new FragmentBookBinding((LinearLayout) rootView, btBookAdd, imgBookDelete, imgBookNot,
          rlBookAdd, rvBook, rvBookSend);
    }
    // The message gives the resource name of the id that failed; for example, a missing
    // rv_book_send yields a name ending in id/rv_book_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
