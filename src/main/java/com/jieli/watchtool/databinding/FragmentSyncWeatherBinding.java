/*
 * Binds the fragment_sync_weather layout: a button, a count EditText and its TextView, a
 * RecyclerView and an included top bar held as a ViewTopbarBinding. inflate creates the view tree
 * and passes its root to bind. bind finds the five children in order, wraps the top bar and builds
 * the immutable binding. Any absent child stops the process with a NullPointerException naming
 * that id.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentSyncWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWeatherAutoTest;

  @NonNull
  public final EditText etTestCount;

  @NonNull
  public final RecyclerView rvWeatherInfo;

  @NonNull
  public final TextView tvTestCount;

  /**
   * The included top bar is held through its own binding, so its inner views are reached through
   * that object rather than through fields here.
   */
  @NonNull
  public final ViewTopbarBinding viewWeatherTopbar;

  private FragmentSyncWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWeatherAutoTest, @NonNull EditText etTestCount,
      @NonNull RecyclerView rvWeatherInfo, @NonNull TextView tvTestCount,
      @NonNull ViewTopbarBinding viewWeatherTopbar) {
    this.rootView = rootView;
    this.btnWeatherAutoTest = btnWeatherAutoTest;
    this.etTestCount = etTestCount;
    this.rvWeatherInfo = rvWeatherInfo;
    this.tvTestCount = tvTestCount;
    this.viewWeatherTopbar = viewWeatherTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate result is the layout root because attachToRoot is false, and parent, when given,
    // only supplies layout params. A true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_sync_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_weather_auto_test;
      AppCompatButton btnWeatherAutoTest = ViewBindings.findChildViewById(rootView, id);
      if (btnWeatherAutoTest == null) {
        break missingId;
      }

      id = R.id.et_test_count;
      EditText etTestCount = ViewBindings.findChildViewById(rootView, id);
      if (etTestCount == null) {
        break missingId;
      }

      id = R.id.rv_weather_info;
      RecyclerView rvWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.view_weather_topbar;
      View viewWeatherTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherTopbar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the constructor, so the instance is
      // built only after the top bar's own bind has returned.
      ViewTopbarBinding binding_viewWeatherTopbar = ViewTopbarBinding.bind(viewWeatherTopbar);

      return new FragmentSyncWeatherBinding((ConstraintLayout) rootView, btnWeatherAutoTest,
          etTestCount, rvWeatherInfo, tvTestCount, binding_viewWeatherTopbar);
    }
    // This is reached only by a break from the block above. For example, with rv_weather_info
    // missing, id still equals R.id.rv_weather_info, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
