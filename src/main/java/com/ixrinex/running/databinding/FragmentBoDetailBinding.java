/*
 * Binds the fragment_bo_detail layout's root and seven required child views to final fields: a
 * SemiCircleProgress, two RecyclerViews, three TextViews and a LinearLayout. inflate builds the
 * tree and hands it to bind. bind looks up each ID in turn and constructs the binding only when
 * all seven are present; otherwise it throws with the name of the first missing ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

public final class FragmentBoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SemiCircleProgress progressBoValue;

  @NonNull
  public final RecyclerView rvDetailsBo;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvBoValue;

  @NonNull
  public final TextView tvDetailBoMeasure;

  @NonNull
  public final TextView tvDetailBoTime;

  @NonNull
  public final LinearLayout viewDetailsBoNotData;

  /**
   * Receives the views in the order bind finds them. The three TextView parameters sit next to
   * each other, so argument order, not type, keeps them apart.
   */
  private FragmentBoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SemiCircleProgress progressBoValue, @NonNull RecyclerView rvDetailsBo,
      @NonNull RecyclerView rvTime, @NonNull TextView tvBoValue,
      @NonNull TextView tvDetailBoMeasure, @NonNull TextView tvDetailBoTime,
      @NonNull LinearLayout viewDetailsBoNotData) {
    this.rootView = rootView;
    this.progressBoValue = progressBoValue;
    this.rvDetailsBo = rvDetailsBo;
    this.rvTime = rvTime;
    this.tvBoValue = tvBoValue;
    this.tvDetailBoMeasure = tvDetailBoMeasure;
    this.tvDetailBoTime = tvDetailBoTime;
    this.viewDetailsBoNotData = viewDetailsBoNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still provides layout parameters for root, while attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.fragment_bo_detail, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed check skip to the error path with id unchanged. If rv_details_bo
    // is absent, id holds R.id.rv_details_bo at the break and the five later lookups do not run.
    missingId: {
      id = R.id.progress_bo_value;
      // Assigning the generic result casts it, so a view of another class under progress_bo_value
      // throws ClassCastException instead of yielding null.
      SemiCircleProgress progressBoValue = ViewBindings.findChildViewById(rootView, id);
      if (progressBoValue == null) {
        break missingId;
      }

      id = R.id.rv_details_bo;
      RecyclerView rvDetailsBo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsBo == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_bo_value;
      TextView tvBoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_bo_measure;
      TextView tvDetailBoMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBoMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_bo_time;
      TextView tvDetailBoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBoTime == null) {
        break missingId;
      }

      id = R.id.view_details_bo_not_data;
      LinearLayout viewDetailsBoNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBoNotData == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new FragmentBoDetailBinding((LinearLayout) rootView, progressBoValue, rvDetailsBo,
          rvTime, tvBoValue, tvDetailBoMeasure, tvDetailBoTime, viewDetailsBoNotData);
    }
    // Only the break path reaches this line, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
