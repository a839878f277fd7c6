/*
 * Binds R.layout.text: inflate builds the tree, optionally adds it to a parent, then bind looks up
 * four TextViews below a LinearLayout root and wraps them with the root in one object of final
 * fields. A root of another type or any of the four IDs absent stops binding with an exception,
 * and the constructor is private, so a returned TextBinding has every field set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is the TextView whose ID is its snake-case name, for example
   * R.id.tv_detail_bf_cholesterol; bind looks them up in the order declared here.
   */
  @NonNull
  public final TextView tvDetailBfCholesterol;

  @NonNull
  public final TextView tvDetailBfHighCholesterol;

  @NonNull
  public final TextView tvDetailBfLowCholesterol;

  @NonNull
  public final TextView tvDetailBfTriglyceride;

  private TextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetailBfCholesterol,
      @NonNull TextView tvDetailBfHighCholesterol, @NonNull TextView tvDetailBfLowCholesterol,
      @NonNull TextView tvDetailBfTriglyceride) {
    this.rootView = rootView;
    this.tvDetailBfCholesterol = tvDetailBfCholesterol;
    this.tvDetailBfHighCholesterol = tvDetailBfHighCholesterol;
    this.tvDetailBfLowCholesterol = tvDetailBfLowCholesterol;
    this.tvDetailBfTriglyceride = tvDetailBfTriglyceride;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout attributes without adding it; the addView below does the adding, and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_detail_bf_cholesterol;
      TextView tvDetailBfCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_high_cholesterol;
      TextView tvDetailBfHighCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfHighCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_low_cholesterol;
      TextView tvDetailBfLowCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfLowCholesterol == null) {
        break missingId;
      }

      // If only tv_detail_bf_triglyceride is missing, the first three lookups succeed and id ends
      // as R.id.tv_detail_bf_triglyceride when the break runs.
      id = R.id.tv_detail_bf_triglyceride;
      TextView tvDetailBfTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfTriglyceride == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only detected once all four children
      // were found.
      return new TextBinding((LinearLayout) rootView, tvDetailBfCholesterol,
          tvDetailBfHighCholesterol, tvDetailBfLowCholesterol, tvDetailBfTriglyceride);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
