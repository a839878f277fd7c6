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

/**
 * A view binding class for the layout resource R.layout.fragment_upgrade.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class FragmentUpgradeBinding implements ViewBinding {
  /**
   * Root of fragment_upgrade. bind() casts the passed view to ConstraintLayout, so the layout's
   * top element must stay a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct reference to the View with the ID btn_ota_upgrade.
   */
  @NonNull
  public final Button btnOtaUpgrade;

  /**
   * A direct reference to the View with the ID cl_auto_test.
   */
  @NonNull
  public final ConstraintLayout clAutoTest;

  /**
   * A direct reference to the View with the ID cl_ota_bottom.
   */
  @NonNull
  public final ConstraintLayout clOtaBottom;

  /**
   * A direct reference to the View with the ID cl_upgrade_topbar.
   */
  @NonNull
  public final ViewTopbarBinding clUpgradeTopbar;

  /**
   * A direct reference to the View with the ID cv_ota_file_selector_bg.
   */
  @NonNull
  public final CardView cvOtaFileSelectorBg;

  /**
   * A direct reference to the View with the ID et_auto_test_loop.
   */
  @NonNull
  public final EditText etAutoTestLoop;

  /**
   * A direct reference to the View with the ID pb_ota_progress.
   */
  @NonNull
  public final ProgressBar pbOtaProgress;

  /**
   * A direct reference to the View with the ID tv_auto_test_loop.
   */
  @NonNull
  public final TextView tvAutoTestLoop;

  /**
   * A direct reference to the View with the ID tv_file_selector.
   */
  @NonNull
  public final TextView tvFileSelector;

  /**
   * A direct reference to the View with the ID tv_ota_message.
   */
  @NonNull
  public final TextView tvOtaMessage;

  /**
   * A direct reference to the View with the ID upgrade_file_selector_view.
   */
  @NonNull
  public final RecyclerView upgradeFileSelectorView;

  /**
   * A direct reference to the View with the ID view_file_selector_line.
   */
  @NonNull
  public final View viewFileSelectorLine;

  /**
   * Private so that instances come only from bind(), which has already found every argument, so no
   * public field is ever null.
   */
  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOtaUpgrade,
      @NonNull ConstraintLayout clAutoTest, @NonNull ConstraintLayout clOtaBottom,
      @NonNull ViewTopbarBinding clUpgradeTopbar, @NonNull CardView cvOtaFileSelectorBg,
      @NonNull EditText etAutoTestLoop, @NonNull ProgressBar pbOtaProgress,
      @NonNull TextView tvAutoTestLoop, @NonNull TextView tvFileSelector,
      @NonNull TextView tvOtaMessage, @NonNull RecyclerView upgradeFileSelectorView,
      @NonNull View viewFileSelectorLine) {
    this.rootView = rootView;
    this.btnOtaUpgrade = btnOtaUpgrade;
    this.clAutoTest = clAutoTest;
    this.clOtaBottom = clOtaBottom;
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
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the root are not resolved against any parent
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent still supplies the root's layout params, and
    // the view returned is the layout root itself, which bind() needs. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. Lookups run
    // in field order, so only the earliest missing view is reported even when several are absent.
    missingId: {
      id = R.id.btn_ota_upgrade;
      Button btnOtaUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaUpgrade == null) {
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

      // The top bar comes from an included layout. The found view is handed to
      // ViewTopbarBinding.bind, so the field holds that binding rather than the View.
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

      // Reached only when all twelve lookups succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, btnOtaUpgrade, clAutoTest,
          clOtaBottom, binding_clUpgradeTopbar, cvOtaFileSelectorBg, etAutoTestLoop, pbOtaProgress,
          tvAutoTestLoop, tvFileSelector, tvOtaMessage, upgradeFileSelectorView, viewFileSelectorLine);
    }
    // Turns the int id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
