/*
 * Gives typed access to the dialog_item_dormant layout: five RadioButtons and their RadioGroup
 * under a RelativeLayout root. The inflate overloads build the tree and delegate to bind, which
 * finds each view in a fixed order and builds the holder only when all six are present. Every
 * field is final and set once by the private constructor, so a binding always points at the tree
 * it was bound to.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogItemDormantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbDialogDormant0;

  @NonNull
  public final RadioButton rbDialogDormant1;

  @NonNull
  public final RadioButton rbDialogDormant2;

  @NonNull
  public final RadioButton rbDialogDormant3;

  @NonNull
  public final RadioButton rbDialogDormant4;

  @NonNull
  public final RadioGroup rgDialogDormant;

  private DialogItemDormantBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbDialogDormant0, @NonNull RadioButton rbDialogDormant1,
      @NonNull RadioButton rbDialogDormant2, @NonNull RadioButton rbDialogDormant3,
      @NonNull RadioButton rbDialogDormant4, @NonNull RadioGroup rgDialogDormant) {
    this.rootView = rootView;
    this.rbDialogDormant0 = rbDialogDormant0;
    this.rbDialogDormant1 = rbDialogDormant1;
    this.rbDialogDormant2 = rbDialogDormant2;
    this.rbDialogDormant3 = rbDialogDormant3;
    this.rbDialogDormant4 = rbDialogDormant4;
    this.rgDialogDormant = rgDialogDormant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemDormantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent layout params; the caller places getRoot()
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemDormantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when a parent is given it only supplies layout params, and the
    // manual addView below keeps root as the inflated view.
    View root = inflater.inflate(R.layout.dialog_item_dormant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemDormantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view: if both rb_dialog_dormant2 and rg_dialog_dormant are
    // missing, only rb_dialog_dormant2 is reported, because the group is never searched.
    missingId: {
      id = R.id.rb_dialog_dormant0;
      RadioButton rbDialogDormant0 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogDormant0 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant1;
      RadioButton rbDialogDormant1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogDormant1 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant2;
      RadioButton rbDialogDormant2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogDormant2 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant3;
      RadioButton rbDialogDormant3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogDormant3 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant4;
      RadioButton rbDialogDormant4 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogDormant4 == null) {
        break missingId;
      }

      id = R.id.rg_dialog_dormant;
      RadioGroup rgDialogDormant = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogDormant == null) {
        break missingId;
      }

      // The constructor runs only after all six lookups succeed, so no field is ever null. The
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogItemDormantBinding((RelativeLayout) rootView, rbDialogDormant0,
          rbDialogDormant1, rbDialogDormant2, rbDialogDormant3, rbDialogDormant4, rgDialogDormant);
    }
    // Only the failure path reaches this line; id still holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
