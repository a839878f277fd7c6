/*
 * Binds the activity_test layout: a LinearLayout root and eight required Buttons, bt_home_bind,
 * bt_home_find, bt_home_notify, bt_home_unbind, bt_request_data, bt_set_hour, bt_set_synch_data
 * and bt_test. inflate loads the layout and calls bind, which resolves each button in that fixed
 * order. The first button that cannot be found ends the search with a NullPointerException
 * carrying that button's resource name. A successful bind therefore returns an object whose fields
 * are all non-null.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btHomeBind;

  @NonNull
  public final Button btHomeFind;

  @NonNull
  public final Button btHomeNotify;

  @NonNull
  public final Button btHomeUnbind;

  @NonNull
  public final Button btRequestData;

  @NonNull
  public final Button btSetHour;

  @NonNull
  public final Button btSetSynchData;

  @NonNull
  public final Button btTest;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btHomeBind,
      @NonNull Button btHomeFind, @NonNull Button btHomeNotify, @NonNull Button btHomeUnbind,
      @NonNull Button btRequestData, @NonNull Button btSetHour, @NonNull Button btSetSynchData,
      @NonNull Button btTest) {
    this.rootView = rootView;
    this.btHomeBind = btHomeBind;
    this.btHomeFind = btHomeFind;
    this.btHomeNotify = btHomeNotify;
    this.btHomeUnbind = btHomeUnbind;
    this.btRequestData = btRequestData;
    this.btSetHour = btSetHour;
    this.btSetSynchData = btSetSynchData;
    this.btTest = btTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // The root is added to parent only after inflating with attach false; parent must be
      // non-null here, otherwise addView throws NullPointerException.
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a shared exit: break skips the constructor call and
    // falls through to the error path, so no partial binding is returned. For example, if
    // bt_home_notify is absent, the two earlier buttons are found, id is set to bt_home_notify and
    // its lookup returns null. The exception then names that id without the later five being
    // searched.
    missingId: {
      id = R.id.bt_home_bind;
      Button btHomeBind = ViewBindings.findChildViewById(rootView, id);
      if (btHomeBind == null) {
        break missingId;
      }

      id = R.id.bt_home_find;
      Button btHomeFind = ViewBindings.findChildViewById(rootView, id);
      if (btHomeFind == null) {
        break missingId;
      }

      id = R.id.bt_home_notify;
      Button btHomeNotify = ViewBindings.findChildViewById(rootView, id);
      if (btHomeNotify == null) {
        break missingId;
      }

      id = R.id.bt_home_unbind;
      Button btHomeUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btHomeUnbind == null) {
        break missingId;
      }

      id = R.id.bt_request_data;
      Button btRequestData = ViewBindings.findChildViewById(rootView, id);
      if (btRequestData == null) {
        break missingId;
      }

      id = R.id.bt_set_hour;
      Button btSetHour = ViewBindings.findChildViewById(rootView, id);
      if (btSetHour == null) {
        break missingId;
      }

      id = R.id.bt_set_synch_data;
      Button btSetSynchData = ViewBindings.findChildViewById(rootView, id);
      if (btSetSynchData == null) {
        break missingId;
      }

      id = R.id.bt_test;
      Button btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityTestBinding((LinearLayout) rootView, btHomeBind, btHomeFind, btHomeNotify,
          btHomeUnbind, btRequestData, btSetHour, btSetSynchData, btTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
