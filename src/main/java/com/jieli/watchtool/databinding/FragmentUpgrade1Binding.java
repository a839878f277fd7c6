/*
 * Binds the fragment_upgrade1 layout: two buttons, three nested ConstraintLayouts, a CardView, an
 * EditText, a ProgressBar, three TextViews, a RecyclerView, a plain View and an included top bar.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, and hands
 * the root to bind. bind resolves fourteen ids in declaration order and wraps the top bar in a
 * ViewTopbarBinding as soon as it is found. The constructor runs only when every lookup succeeds,
 * and a failed lookup ends in a NullPointerException that names the id.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentUpgrade1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOtaUpgrade;

  @NonNull
  public final Button btnUpdateCheck;

  /**
   * The three ConstraintLayout fields are containers nested inside the root. They are separate
   * from rootView, which is itself a ConstraintLayout reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout clAutoTest;

  @NonNull
  public final ConstraintLayout clOtaBottom;

  @NonNull
  public final ConstraintLayout clUpgradeCheck;

  /**
   * This field is typed as a ViewTopbarBinding, not a view. The top bar's inner views are reached
   * through it, and its root view through that binding's getRoot.
   */
  @NonNull
  public final ViewTopbarBinding clUpgradeTopbar;

  @NonNull
  public final CardView cvOtaFileSelectorBg;

  @NonNull
  public final EditText etAutoTestLoop;

  @NonNull
  public final ProgressBar pbOtaProgress;

  @NonNull
  public final TextView tvAutoTestLoop;

  @NonNull
  public final TextView tvFileSelector;

  @NonNull
  public final TextView tvOtaMessage;

  @NonNull
  public final RecyclerView upgradeFileSelectorView;

  /**
   * Declared as a plain View, so bind accepts any view type under view_file_selector_line without
   * a type check.
   */
  @NonNull
  public final View viewFileSelectorLine;

  private FragmentUpgrade1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOtaUpgrade, @NonNull Button btnUpdateCheck,
      @NonNull ConstraintLayout clAutoTest, @NonNull ConstraintLayout clOtaBottom,
      @NonNull ConstraintLayout clUpgradeCheck, @NonNull ViewTopbarBinding clUpgradeTopbar,
      @NonNull CardView cvOtaFileSelectorBg, @NonNull EditText etAutoTestLoop,
      @NonNull ProgressBar pbOtaProgress, @NonNull TextView tvAutoTestLoop,
      @NonNull TextView tvFileSelector, @NonNull TextView tvOtaMessage,
      @NonNull RecyclerView upgradeFileSelectorView, @NonNull View viewFileSelectorLine) {
    this.rootView = rootView;
    this.btnOtaUpgrade = btnOtaUpgrade;
    this.btnUpdateCheck = btnUpdateCheck;
    this.clAutoTest = clAutoTest;
    this.clOtaBottom = clOtaBottom;
    this.clUpgradeCheck = clUpgradeCheck;
    this.clUpgradeTopbar = clUpgradeTopbar;
    this.cvOtaFileSelectorBg = cvOtaFileSelectorBg;
    this.etAutoTestLoop = etAutoTestLoop;
    this.pbOtaProgress = pbOtaProgress;
    this.tvAutoTestLoop = tvAutoTestLoop;
    this.tvFileSelector = tvFileSelector;
    this.tvOtaMessage = tvOtaMessage;
    this.upgradeFileSelectorView = upgradeFileSelectorView;
    this.viewFileSelectorLine = viewFileSelectorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgrade1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgrade1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, which bind needs.
    // parent only lends layout params, and the addView below attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgrade1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order. If both btn_update_check and pb_ota_progress are missing, id
    // stops at R.id.btn_update_check, the second lookup, and the error names only that view.
    missingId: {
      id = R.id.btn_ota_upgrade;
      Button btnOtaUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_update_check;
      Button btnUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCheck == null) {
        break missingId;
      }

      id = R.id.cl_auto_test;
      ConstraintLayout clAutoTest = ViewBindings.findChildViewById(rootView, id);
      if (clAutoTest == null) {
        break missingId;
      }

      id = R.id.cl_ota_bottom;
      ConstraintLayout clOtaBottom = ViewBindings.findChildViewById(rootView, id);
      if (clOtaBottom == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_check;
      ConstraintLayout clUpgradeCheck = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeCheck == null) {
        break missingId;
      }

      // The top bar is found as a plain View and wrapped at once. ViewTopbarBinding.bind runs
      // before cv_ota_file_selector_bg is searched, so an exception from that bind ends this
      // method before the remaining eight lookups.
      id = R.id.cl_upgrade_topbar;
      View clUpgradeTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_clUpgradeTopbar = ViewTopbarBinding.bind(clUpgradeTopbar);

      id = R.id.cv_ota_file_selector_bg;
      CardView cvOtaFileSelectorBg = ViewBindings.findChildViewById(rootView, id);
      if (cvOtaFileSelectorBg == null) {
        break missingId;
      }

      id = R.id.et_auto_test_loop;
      EditText etAutoTestLoop = ViewBindings.findChildViewById(rootView, id);
      if (etAutoTestLoop == null) {
        break missingId;
      }

      id = R.id.pb_ota_progress;
      ProgressBar pbOtaProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOtaProgress == null) {
        break missingId;
      }

      id = R.id.tv_auto_test_loop;
      TextView tvAutoTestLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTestLoop == null) {
        break missingId;
      }

      id = R.id.tv_file_selector;
      TextView tvFileSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSelector == null) {
        break missingId;
      }

      id = R.id.tv_ota_message;
      TextView tvOtaMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaMessage == null) {
        break missingId;
      }

      id = R.id.upgrade_file_selector_view;
      RecyclerView upgradeFileSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeFileSelectorView == null) {
        break missingId;
      }

      id = R.id.view_file_selector_line;
      View viewFileSelectorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFileSelectorLine == null) {
        break missingId;
      }

      // The root cast is the last step that can fail. All fourteen children have been found by
      // this point, so a ClassCastException here means only the root's type differs from
      // ConstraintLayout.
      return new FragmentUpgrade1Binding((ConstraintLayout) rootView, btnOtaUpgrade, btnUpdateCheck,
          clAutoTest, clOtaBottom, clUpgradeCheck, binding_clUpgradeTopbar, cvOtaFileSelectorBg,
          etAutoTestLoop, pbOtaProgress, tvAutoTestLoop, tvFileSelector, tvOtaMessage,
          upgradeFileSelectorView, viewFileSelectorLine);
    }
    // getResourceName converts the int left in id into a readable name. For example, it ends in
    // id/tv_ota_message when that text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
