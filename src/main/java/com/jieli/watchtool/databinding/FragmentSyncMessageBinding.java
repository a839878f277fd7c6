/*
 * Binds the fragment_sync_message layout: a button, a count field and its label, a RadioGroup with
 * two RadioButtons, a RecyclerView and an included top bar wrapped in ViewTopbarBinding. The
 * inflate overloads create the views and call bind. bind resolves all eight children by id in a
 * fixed order and only then builds the object, so the public final fields are set together and
 * never reassigned. A layout missing any child produces a NullPointerException that names the
 * missing id instead of a binding.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentSyncMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageAutoTest;

  @NonNull
  public final EditText etTestCount;

  /**
   * bind finds both radio buttons by their own ids under rootView, not through rgTestWay, so these
   * fields do not depend on the group's child order.
   */
  @NonNull
  public final RadioButton rbtnPush;

  @NonNull
  public final RadioButton rbtnPushAndRemove;

  @NonNull
  public final RadioGroup rgTestWay;

  @NonNull
  public final RecyclerView rvMessageInfo;

  @NonNull
  public final TextView tvTestCount;

  /**
   * This is a nested binding rather than a view. ViewTopbarBinding.bind resolves the top bar's
   * inner views, so a missing inner view fails inside that call, not in this class's lookups.
   */
  @NonNull
  public final ViewTopbarBinding viewMessageTopBar;

  private FragmentSyncMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMessageAutoTest, @NonNull EditText etTestCount,
      @NonNull RadioButton rbtnPush, @NonNull RadioButton rbtnPushAndRemove,
      @NonNull RadioGroup rgTestWay, @NonNull RecyclerView rvMessageInfo,
      @NonNull TextView tvTestCount, @NonNull ViewTopbarBinding viewMessageTopBar) {
    this.rootView = rootView;
    this.btnMessageAutoTest = btnMessageAutoTest;
    this.etTestCount = etTestCount;
    this.rbtnPush = rbtnPush;
    this.rbtnPushAndRemove = rbtnPushAndRemove;
    this.rgTestWay = rgTestWay;
    this.rvMessageInfo = rvMessageInfo;
    this.tvTestCount = tvTestCount;
    this.viewMessageTopBar = viewMessageTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sync_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_message_auto_test;
      AppCompatButton btnMessageAutoTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageAutoTest == null) {
        break missingId;
      }

      // FragmentSyncWeatherBinding uses the same id. Each bind searches only under its own
      // rootView, so neither picks up the other's view.
      id = R.id.et_test_count;
      EditText etTestCount = ViewBindings.findChildViewById(rootView, id);
      if (etTestCount == null) {
        break missingId;
      }

      id = R.id.rbtn_push;
      RadioButton rbtnPush = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPush == null) {
        break missingId;
      }

      id = R.id.rbtn_push_and_remove;
      RadioButton rbtnPushAndRemove = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPushAndRemove == null) {
        break missingId;
      }

      id = R.id.rg_test_way;
      RadioGroup rgTestWay = ViewBindings.findChildViewById(rootView, id);
      if (rgTestWay == null) {
        break missingId;
      }

      id = R.id.rv_message_info;
      RecyclerView rvMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      // The top bar is checked last, so a layout lacking both tv_test_count and
      // view_message_top_bar reports tv_test_count, the first missing id in lookup order.
      id = R.id.view_message_top_bar;
      View viewMessageTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTopBar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewMessageTopBar = ViewTopbarBinding.bind(viewMessageTopBar);

      // The cast to ConstraintLayout runs only after all eight lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id error.
      return new FragmentSyncMessageBinding((ConstraintLayout) rootView, btnMessageAutoTest,
          etTestCount, rbtnPush, rbtnPushAndRemove, rgTestWay, rvMessageInfo, tvTestCount,
          binding_viewMessageTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
