/*
 * Holds typed references to the picker-image layout's two Buttons and one ImageView. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks the three children up by
 * resource ID in a fixed order and hands them, with the RelativeLayout root, to the private
 * constructor. It stops at the first absent view and throws a NullPointerException naming that ID,
 * so a returned instance always has all three fields set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityPickerimageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPickeimageCamera;

  @NonNull
  public final Button btnPickeimageGally;

  @NonNull
  public final ImageView ivResult;

  private ActivityPickerimageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPickeimageCamera, @NonNull Button btnPickeimageGally,
      @NonNull ImageView ivResult) {
    this.rootView = rootView;
    this.btnPickeimageCamera = btnPickeimageCamera;
    this.btnPickeimageGally = btnPickeimageGally;
    this.ivResult = ivResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. A given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_pickerimage, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerimageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that returned null. With both
    // btn_pickeimage_gally and iv_result missing, only btn_pickeimage_gally is reported, because
    // it is searched first.
    missingId: {
      id = R.id.btn_pickeimage_camera;
      Button btnPickeimageCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnPickeimageCamera == null) {
        break missingId;
      }

      id = R.id.btn_pickeimage_gally;
      Button btnPickeimageGally = ViewBindings.findChildViewById(rootView, id);
      if (btnPickeimageGally == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPickerimageBinding((RelativeLayout) rootView, btnPickeimageCamera,
          btnPickeimageGally, ivResult);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
