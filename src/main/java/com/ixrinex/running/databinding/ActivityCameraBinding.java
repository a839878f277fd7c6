/*
 * Holds typed references to the camera layout's views. Both inflate overloads build the layout and
 * then hand its root to bind, so every instance comes from bind. bind looks up nine child views by
 * resource ID, and the private constructor stores them in final fields next to the root. If any
 * lookup fails, no object is built and bind throws a NullPointerException that names the absent
 * ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bootomRly;

  @NonNull
  public final ImageButton cameraSwitch;

  @NonNull
  public final View focusIndex;

  @NonNull
  public final ImageView lookPictureIv;

  @NonNull
  public final SurfaceView mySurfaceView;

  @NonNull
  public final ImageButton openLight;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final RelativeLayout topRly;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bootomRly, @NonNull ImageButton cameraSwitch,
      @NonNull View focusIndex, @NonNull ImageView lookPictureIv,
      @NonNull SurfaceView mySurfaceView, @NonNull ImageButton openLight,
      @NonNull Button takePhoto, @NonNull RelativeLayout topRly) {
    this.rootView = rootView;
    this.back = back;
    this.bootomRly = bootomRly;
    this.cameraSwitch = cameraSwitch;
    this.focusIndex = focusIndex;
    this.lookPictureIv = lookPictureIv;
    this.mySurfaceView = mySurfaceView;
    this.openLight = openLight;
    this.takePhoto = takePhoto;
    this.topRly = topRly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. When a parent is given, it still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the ID that failed. The lookups run in a fixed order, so only the first absent
    // view is reported: if both back and takePhoto are missing, the message names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bootomRly;
      RelativeLayout bootomRly = ViewBindings.findChildViewById(rootView, id);
      if (bootomRly == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      ImageButton cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.focus_index;
      View focusIndex = ViewBindings.findChildViewById(rootView, id);
      if (focusIndex == null) {
        break missingId;
      }

      id = R.id.lookPictureIv;
      ImageView lookPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (lookPictureIv == null) {
        break missingId;
      }

      id = R.id.my_surfaceView;
      SurfaceView mySurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mySurfaceView == null) {
        break missingId;
      }

      id = R.id.openLight;
      ImageButton openLight = ViewBindings.findChildViewById(rootView, id);
      if (openLight == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      Button takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.topRly;
      RelativeLayout topRly = ViewBindings.findChildViewById(rootView, id);
      if (topRly == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view. A root that is not a
      // FrameLayout fails here with a ClassCastException.
      return new ActivityCameraBinding((FrameLayout) rootView, back, bootomRly, cameraSwitch,
          focusIndex, lookPictureIv, mySurfaceView, openLight, takePhoto, topRly);
    }
    // Turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
