/*
 * Holds typed references to the three buttons and two RecyclerViews of the fragment_files layout,
 * so callers need no findViewById calls. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves each required child once and builds the instance, and it also
 * accepts a view inflated elsewhere. A missing child makes bind throw, so no field of a returned
 * binding is ever null.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClusterTest;

  @NonNull
  public final Button btnLookReadDir;

  @NonNull
  public final Button btnNameTest;

  @NonNull
  public final RecyclerView rvDeviceFiles;

  @NonNull
  public final RecyclerView rvFilePathNav;

  private FragmentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClusterTest,
      @NonNull Button btnLookReadDir, @NonNull Button btnNameTest,
      @NonNull RecyclerView rvDeviceFiles, @NonNull RecyclerView rvFilePathNav) {
    this.rootView = rootView;
    this.btnClusterTest = btnClusterTest;
    this.btnLookReadDir = btnLookReadDir;
    this.btnNameTest = btnNameTest;
    this.rvDeviceFiles = rvDeviceFiles;
    this.rvFilePathNav = rvFilePathNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new root rather than parent, while
    // parent still supplies layout params. A true attachToParent therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if btn_look_read_dir is absent, the last three lookups never run.
    missingId: {
      id = R.id.btn_cluster_test;
      Button btnClusterTest = ViewBindings.findChildViewById(rootView, id);
      if (btnClusterTest == null) {
        break missingId;
      }

      id = R.id.btn_look_read_dir;
      Button btnLookReadDir = ViewBindings.findChildViewById(rootView, id);
      if (btnLookReadDir == null) {
        break missingId;
      }

      id = R.id.btn_name_test;
      Button btnNameTest = ViewBindings.findChildViewById(rootView, id);
      if (btnNameTest == null) {
        break missingId;
      }

      id = R.id.rv_device_files;
      RecyclerView rvDeviceFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceFiles == null) {
        break missingId;
      }

      id = R.id.rv_file_path_nav;
      RecyclerView rvFilePathNav = ViewBindings.findChildViewById(rootView, id);
      if (rvFilePathNav == null) {
        break missingId;
      }

      return new FragmentFilesBinding((ConstraintLayout) rootView, btnClusterTest, btnLookReadDir,
          btnNameTest, rvDeviceFiles, rvFilePathNav);
    }
    // getResourceName turns the int id into a name, in that example one ending in
    // id/btn_look_read_dir, so the message names the view. The label and this local can share a
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
