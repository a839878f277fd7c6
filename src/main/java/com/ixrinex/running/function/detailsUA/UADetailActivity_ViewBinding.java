/*
 * Binds the activity's toolbar, title TextView and divider view by id with ButterKnife helpers,
 * searching the window's decor view unless another root is given; each lookup fails if the view is
 * missing or of the wrong type.
 */
package com.ixrinex.running.function.detailsUA;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class UADetailActivity_ViewBinding implements Unbinder {
  private UADetailActivity target;

  public UADetailActivity_ViewBinding(UADetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UADetailActivity_ViewBinding(UADetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    target.view_home_top_divier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view_home_top_divier'");
  }

  @Override
  public void unbind() {
    UADetailActivity target = this.target;
    // Unbinding twice throws; the target reference and every bound field are cleared so the
    // activity's views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.view_home_top_divier = null;
  }
}
