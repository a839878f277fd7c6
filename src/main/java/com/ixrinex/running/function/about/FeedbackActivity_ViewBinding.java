/*
 * Connects FeedbackActivity's annotated view fields to the views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view. The two-argument one fills
 * each field from the given root, and findRequiredViewAsType fails when an id is absent or its
 * view has another type. unbind nulls every field and may run only once.
 */
package com.ixrinex.running.function.about;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;
import com.ixrinex.running.view.LoadingView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    target.saveProblem = Utils.findRequiredViewAsType(source, R.id.tv_save_problem, "field 'saveProblem'", TextView.class);
    target.problemContent = Utils.findRequiredViewAsType(source, R.id.et_problem_content, "field 'problemContent'", EditText.class);
    target.emallAddress = Utils.findRequiredViewAsType(source, R.id.et_emall_address, "field 'emallAddress'", EditText.class);
    target.loadingFaceback = Utils.findRequiredViewAsType(source, R.id.loading_faceback, "field 'loadingFaceback'", LoadingView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.saveProblem = null;
    target.problemContent = null;
    target.emallAddress = null;
    target.loadingFaceback = null;
  }
}
