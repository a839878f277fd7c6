/*
 * Holds typed references to the views of the fragment_sos layout: a ConstraintLayout root with a
 * button, three LinearLayouts and an ImageView. The inflate methods build the layout and pass its
 * root to bind. bind looks up each required child by ID and either returns a filled instance or
 * throws, naming the first ID it could not find. Callers use getRoot as the fragment's view and
 * the public fields to reach the children.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSosState;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout settingSosLl;

  @NonNull
  public final ImageView sosLogo;

  private FragmentSosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSosState,
      @NonNull LinearLayout llMineAbout, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout settingSosLl, @NonNull ImageView sosLogo) {
    this.rootView = rootView;
    this.btSosState = btSosState;
    this.llMineAbout = llMineAbout;
    this.llSwitch = llSwitch;
    this.settingSosLl = settingSosLl;
    this.sosLogo = sosLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // the attach step is left to addView below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_sos_state;
      Button btSosState = ViewBindings.findChildViewById(rootView, id);
      if (btSosState == null) {
        break missingId;
      }

      id = R.id.ll_mine_about;
      LinearLayout llMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (llMineAbout == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.setting_sos_ll;
      LinearLayout settingSosLl = ViewBindings.findChildViewById(rootView, id);
      if (settingSosLl == null) {
        break missingId;
      }

      id = R.id.sos_logo;
      ImageView sosLogo = ViewBindings.findChildViewById(rootView, id);
      if (sosLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSosBinding((ConstraintLayout) rootView, btSosState, llMineAbout, llSwitch,
          settingSosLl, sosLogo);
    }
    // Reached only through a break, so id holds the first ID found missing. If ll_switch is
    // absent, the two lookups before it succeed and the message ends with a name of the form
    // package:id/ll_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
