/*
 * Holds typed references to the portrait layout's root LinearLayout and its 25 ImageViews, so
 * callers read views through final fields instead of repeating ID lookups. Callers either call
 * inflate, which builds the tree from R.layout.fragment_portrait and passes it to bind, or call
 * bind on a tree that is already inflated. bind resolves every required ID in a fixed order and
 * builds the object only after all of them are found. The first ID that cannot be found ends the
 * lookup with a NullPointerException that names it. An instance keeps no state beyond these view
 * references, and they never change after construction.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

/**
 * Instances can only come from bind, through the private constructor, so every public field is
 * known to be non-null once a caller holds one.
 */
public final class FragmentPortraitBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which is the view a fragment or
   * dialog would return or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six female, six male, six optional female and six optional male portraits have matching
   * numbered IDs; bind looks them up in that same group order.
   */
  @NonNull
  public final ImageView imgPortraitFemale1;

  @NonNull
  public final ImageView imgPortraitFemale2;

  @NonNull
  public final ImageView imgPortraitFemale3;

  @NonNull
  public final ImageView imgPortraitFemale4;

  @NonNull
  public final ImageView imgPortraitFemale5;

  @NonNull
  public final ImageView imgPortraitFemale6;

  @NonNull
  public final ImageView imgPortraitMale1;

  @NonNull
  public final ImageView imgPortraitMale2;

  @NonNull
  public final ImageView imgPortraitMale3;

  @NonNull
  public final ImageView imgPortraitMale4;

  @NonNull
  public final ImageView imgPortraitMale5;

  @NonNull
  public final ImageView imgPortraitMale6;

  @NonNull
  public final ImageView imgPortraitOptionalFemale1;

  @NonNull
  public final ImageView imgPortraitOptionalFemale2;

  @NonNull
  public final ImageView imgPortraitOptionalFemale3;

  @NonNull
  public final ImageView imgPortraitOptionalFemale4;

  @NonNull
  public final ImageView imgPortraitOptionalFemale5;

  @NonNull
  public final ImageView imgPortraitOptionalFemale6;

  @NonNull
  public final ImageView imgPortraitOptionalMale1;

  @NonNull
  public final ImageView imgPortraitOptionalMale2;

  @NonNull
  public final ImageView imgPortraitOptionalMale3;

  @NonNull
  public final ImageView imgPortraitOptionalMale4;

  @NonNull
  public final ImageView imgPortraitOptionalMale5;

  @NonNull
  public final ImageView imgPortraitOptionalMale6;

  /**
   * The save ImageView is the last ID checked in bind, so it is reported missing only when all 24
   * portrait views were found.
   */
  @NonNull
  public final ImageView imgPortraitSave;

  /**
   * The arguments are in the same order bind finds the views, and each is stored unchanged, so
   * field N always refers to the view found for ID N.
   */
  private FragmentPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPortraitFemale1, @NonNull ImageView imgPortraitFemale2,
      @NonNull ImageView imgPortraitFemale3, @NonNull ImageView imgPortraitFemale4,
      @NonNull ImageView imgPortraitFemale5, @NonNull ImageView imgPortraitFemale6,
      @NonNull ImageView imgPortraitMale1, @NonNull ImageView imgPortraitMale2,
      @NonNull ImageView imgPortraitMale3, @NonNull ImageView imgPortraitMale4,
      @NonNull ImageView imgPortraitMale5, @NonNull ImageView imgPortraitMale6,
      @NonNull ImageView imgPortraitOptionalFemale1, @NonNull ImageView imgPortraitOptionalFemale2,
      @NonNull ImageView imgPortraitOptionalFemale3, @NonNull ImageView imgPortraitOptionalFemale4,
      @NonNull ImageView imgPortraitOptionalFemale5, @NonNull ImageView imgPortraitOptionalFemale6,
      @NonNull ImageView imgPortraitOptionalMale1, @NonNull ImageView imgPortraitOptionalMale2,
      @NonNull ImageView imgPortraitOptionalMale3, @NonNull ImageView imgPortraitOptionalMale4,
      @NonNull ImageView imgPortraitOptionalMale5, @NonNull ImageView imgPortraitOptionalMale6,
      @NonNull ImageView imgPortraitSave) {
    this.rootView = rootView;
    this.imgPortraitFemale1 = imgPortraitFemale1;
    this.imgPortraitFemale2 = imgPortraitFemale2;
    this.imgPortraitFemale3 = imgPortraitFemale3;
    this.imgPortraitFemale4 = imgPortraitFemale4;
    this.imgPortraitFemale5 = imgPortraitFemale5;
    this.imgPortraitFemale6 = imgPortraitFemale6;
    this.imgPortraitMale1 = imgPortraitMale1;
    this.imgPortraitMale2 = imgPortraitMale2;
    this.imgPortraitMale3 = imgPortraitMale3;
    this.imgPortraitMale4 = imgPortraitMale4;
    this.imgPortraitMale5 = imgPortraitMale5;
    this.imgPortraitMale6 = imgPortraitMale6;
    this.imgPortraitOptionalFemale1 = imgPortraitOptionalFemale1;
    this.imgPortraitOptionalFemale2 = imgPortraitOptionalFemale2;
    this.imgPortraitOptionalFemale3 = imgPortraitOptionalFemale3;
    this.imgPortraitOptionalFemale4 = imgPortraitOptionalFemale4;
    this.imgPortraitOptionalFemale5 = imgPortraitOptionalFemale5;
    this.imgPortraitOptionalFemale6 = imgPortraitOptionalFemale6;
    this.imgPortraitOptionalMale1 = imgPortraitOptionalMale1;
    this.imgPortraitOptionalMale2 = imgPortraitOptionalMale2;
    this.imgPortraitOptionalMale3 = imgPortraitOptionalMale3;
    this.imgPortraitOptionalMale4 = imgPortraitOptionalMale4;
    this.imgPortraitOptionalMale5 = imgPortraitOptionalMale5;
    this.imgPortraitOptionalMale6 = imgPortraitOptionalMale6;
    this.imgPortraitSave = imgPortraitSave;
  }

  /**
   * Returns the same LinearLayout on every call; the binding never replaces its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for building a detached tree: it passes a null parent and false, so the root gets no
   * parent layout params and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attach stays false here so that bind always sees the root before it goes into any container.
    View root = inflater.inflate(R.layout.fragment_portrait, parent, false);
    // Only when the caller asks is the root added as the last child of parent; otherwise the tree
    // stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: the cast in the return statement fails
   * with a ClassCastException for any other view type, even if every child ID is present.
   */
  @NonNull
  public static FragmentPortraitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set just before each lookup, so when the block is left early it still holds the ID
    // that was not found.
    missingId: {
      // Each lookup is made under rootView, so a view with a matching ID elsewhere in the window
      // is not picked up.
      id = R.id.img_portrait_female1;
      ImageView imgPortraitFemale1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFemale1 == null) {
        break missingId;
      }

      id = R.id.img_portrait_female2;
      ImageView imgPortraitFemale2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFemale2 == null) {
        break missingId;
      }

      id = R.id.img_portrait_female3;
      ImageView imgPortraitFemale3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFemale3 == null) {
        break missingId;
      }

      id = R.id.img_portrait_female4;
      ImageView imgPortraitFemale4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFemale4 == null) {
        break missingId;
      }

      id = R.id.img_portrait_female5;
      ImageView imgPortraitFemale5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFemale5 == null) {
        break missingId;
      }

      id = R.id.img_portrait_female6;
      ImageView imgPortraitFemale6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitFemale6 == null) {
        break missingId;
      }

      id = R.id.img_portrait_male1;
      ImageView imgPortraitMale1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitMale1 == null) {
        break missingId;
      }

      id = R.id.img_portrait_male2;
      ImageView imgPortraitMale2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitMale2 == null) {
        break missingId;
      }

      id = R.id.img_portrait_male3;
      ImageView imgPortraitMale3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitMale3 == null) {
        break missingId;
      }

      id = R.id.img_portrait_male4;
      ImageView imgPortraitMale4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitMale4 == null) {
        break missingId;
      }

      id = R.id.img_portrait_male5;
      ImageView imgPortraitMale5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitMale5 == null) {
        break missingId;
      }

      id = R.id.img_portrait_male6;
      ImageView imgPortraitMale6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitMale6 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_female1;
      ImageView imgPortraitOptionalFemale1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalFemale1 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_female2;
      ImageView imgPortraitOptionalFemale2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalFemale2 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_female3;
      ImageView imgPortraitOptionalFemale3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalFemale3 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_female4;
      ImageView imgPortraitOptionalFemale4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalFemale4 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_female5;
      ImageView imgPortraitOptionalFemale5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalFemale5 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_female6;
      ImageView imgPortraitOptionalFemale6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalFemale6 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_male1;
      ImageView imgPortraitOptionalMale1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalMale1 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_male2;
      ImageView imgPortraitOptionalMale2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalMale2 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_male3;
      ImageView imgPortraitOptionalMale3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalMale3 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_male4;
      ImageView imgPortraitOptionalMale4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalMale4 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_male5;
      ImageView imgPortraitOptionalMale5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalMale5 == null) {
        break missingId;
      }

      id = R.id.img_portrait_optional_male6;
      ImageView imgPortraitOptionalMale6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitOptionalMale6 == null) {
        break missingId;
      }

      // For example, if every portrait view exists but this one does not, the block is left here
      // with id equal to R.id.img_portrait_save, and the exception message ends with the resource
      // name of that ID.
      id = R.id.img_portrait_save;
      ImageView imgPortraitSave = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitSave == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view; the root is cast to LinearLayout here
      // because getRoot declares that type.
      return new FragmentPortraitBinding((LinearLayout) rootView, imgPortraitFemale1,
          imgPortraitFemale2, imgPortraitFemale3, imgPortraitFemale4, imgPortraitFemale5,
          imgPortraitFemale6, imgPortraitMale1, imgPortraitMale2, imgPortraitMale3, imgPortraitMale4,
          imgPortraitMale5, imgPortraitMale6, imgPortraitOptionalFemale1, imgPortraitOptionalFemale2,
          imgPortraitOptionalFemale3, imgPortraitOptionalFemale4, imgPortraitOptionalFemale5,
          imgPortraitOptionalFemale6, imgPortraitOptionalMale1, imgPortraitOptionalMale2,
          imgPortraitOptionalMale3, imgPortraitOptionalMale4, imgPortraitOptionalMale5,
          imgPortraitOptionalMale6, imgPortraitSave);
    }
    // getResourceName turns the numeric ID into the form package:id/entry, such as one ending in
    // id/img_portrait_female2, so the error shows the layout entry name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a view
    // fails at binding time and not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
