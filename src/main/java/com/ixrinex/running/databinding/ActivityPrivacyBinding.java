/*
 * Holds a typed reference to the privacy layout's LinearLayout root and to its single WebView
 * child. Both inflate overloads create the view tree and then call bind. bind finds the WebView by
 * ID and builds the instance, or throws a NullPointerException naming that ID when the WebView is
 * absent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvPrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull WebView wvPrivacy) {
    this.rootView = rootView;
    this.wvPrivacy = wvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is the break taken when the WebView lookup
    // returns null.
    missingId: {
      id = R.id.wv_privacy;
      WebView wvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacy == null) {
        break missingId;
      }

      // The cast raises ClassCastException for a root that is not a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, wvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
