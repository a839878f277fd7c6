/*
 * Holds typed references to the feedback layout's views: two EditTexts, a LoadingView and a
 * TextView. Both inflate overloads build the tree and pass its root to bind. bind resolves the
 * four children in a fixed order and gives them, with the root, to the private constructor. When
 * one is absent, bind stops at that view and throws a NullPointerException naming its resource ID,
 * so an instance is never partly filled.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;
import com.ixrinex.running.view.LoadingView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmallAddress;

  @NonNull
  public final EditText etProblemContent;

  @NonNull
  public final LoadingView loadingFaceback;

  @NonNull
  public final TextView tvSaveProblem;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmallAddress, @NonNull EditText etProblemContent,
      @NonNull LoadingView loadingFaceback, @NonNull TextView tvSaveProblem) {
    this.rootView = rootView;
    this.etEmallAddress = etEmallAddress;
    this.etProblemContent = etProblemContent;
    this.loadingFaceback = loadingFaceback;
    this.tvSaveProblem = tvSaveProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs. A
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Needs a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the failing ID. If
    // et_problem_content and tv_save_problem are both missing, the search stops at
    // et_problem_content and only that ID is reported.
    missingId: {
      id = R.id.et_emall_address;
      EditText etEmallAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmallAddress == null) {
        break missingId;
      }

      id = R.id.et_problem_content;
      EditText etProblemContent = ViewBindings.findChildViewById(rootView, id);
      if (etProblemContent == null) {
        break missingId;
      }

      id = R.id.loading_faceback;
      LoadingView loadingFaceback = ViewBindings.findChildViewById(rootView, id);
      if (loadingFaceback == null) {
        break missingId;
      }

      id = R.id.tv_save_problem;
      TextView tvSaveProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveProblem == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etEmallAddress, etProblemContent,
          loadingFaceback, tvSaveProblem);
    }
    // Converts the numeric ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
