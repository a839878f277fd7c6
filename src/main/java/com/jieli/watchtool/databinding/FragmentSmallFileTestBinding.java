/*
 * Gives typed access to the fragment_small_file_test layout: three buttons, a RecyclerView, a
 * Spinner and a TextView under a LinearLayout root. Callers either inflate it or call bind on an
 * existing view, then use the public final fields. bind checks all six children in declaration
 * order before the constructor runs, so a returned instance never holds a null view.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentSmallFileTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final Button btnClearLog;

  @NonNull
  public final Button btnQueryIds;

  @NonNull
  public final RecyclerView rvIds;

  @NonNull
  public final Spinner spTestType;

  @NonNull
  public final TextView tvCmdLog;

  private FragmentSmallFileTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFile,
      @NonNull Button btnClearLog, @NonNull Button btnQueryIds, @NonNull RecyclerView rvIds,
      @NonNull Spinner spTestType, @NonNull TextView tvCmdLog) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnClearLog = btnClearLog;
    this.btnQueryIds = btnQueryIds;
    this.rvIds = rvIds;
    this.spTestType = spTestType;
    this.tvCmdLog = tvCmdLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallFileTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so the root's
    // layout_width and layout_height from the XML are dropped and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallFileTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps the return value of inflate as the layout's own root.
    // With inflate's attach flag set to true it would return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_small_file_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallFileTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups, each followed by a break if the view is absent. With rv_ids missing,
    // id holds R.id.rv_ids, and sp_test_type and tv_cmd_log are never searched.
    missingId: {
      id = R.id.btn_add_file;
      Button btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_clear_log;
      Button btnClearLog = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btn_query_ids;
      Button btnQueryIds = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryIds == null) {
        break missingId;
      }

      id = R.id.rv_ids;
      RecyclerView rvIds = ViewBindings.findChildViewById(rootView, id);
      if (rvIds == null) {
        break missingId;
      }

      id = R.id.sp_test_type;
      Spinner spTestType = ViewBindings.findChildViewById(rootView, id);
      if (spTestType == null) {
        break missingId;
      }

      id = R.id.tv_cmd_log;
      TextView tvCmdLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCmdLog == null) {
        break missingId;
      }

      return new FragmentSmallFileTestBinding((LinearLayout) rootView, btnAddFile, btnClearLog,
          btnQueryIds, rvIds, spTestType, tvCmdLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
