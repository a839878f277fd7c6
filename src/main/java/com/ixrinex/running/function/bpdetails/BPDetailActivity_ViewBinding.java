/*
 * ButterKnife binding that fills the activity's three @BindView fields from its view tree and
 * clears them again on unbind.
 */
package com.ixrinex.running.function.bpdetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BPDetailActivity_ViewBinding implements Unbinder {
  private BPDetailActivity target;

  public BPDetailActivity_ViewBinding(BPDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole layout, toolbar
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BPDetailActivity_ViewBinding(BPDetailActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has the wrong type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    target.view_home_top_divier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view_home_top_divier'");
  }

  @Override
  public void unbind() {
    BPDetailActivity target = this.target;
    // A second unbind throws, because the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.view_home_top_divier = null;
  }
}
