/*
 * Binds DialEditFragment's image, select and reset fields to the views with the matching ids. Both
 * text views route clicks through debouncing listeners to the fragment's single onViewClick, which
 * tells them apart by view id. unbind clears the three fields, then removes both listeners and
 * releases the stored views. Each lookup is required, so a missing view or a view of the wrong
 * type fails during binding. Calling unbind a second time throws.
 */
package com.ixrinex.running.function.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialEditFragment_ViewBinding implements Unbinder {
  private DialEditFragment target;

  /**
   * The clickable views are kept in their own fields so that unbind can still detach their
   * listeners after the fragment's fields are set to null.
   */
  private View tvSelectView;

  private View tvRestView;

  public DialEditFragment_ViewBinding(final DialEditFragment target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_dial_icon, "field 'imgIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dial_select_image, "field 'tvSelect' and method 'onViewClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_dial_select_image, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // Both listeners call the same onViewClick, passing the clicked view so its id selects the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dial_rest_image, "field 'tvRest' and method 'onViewClick'");
    target.tvRest = Utils.castView(view, R.id.tv_dial_rest_image, "field 'tvRest'", TextView.class);
    tvRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeated unbind is detected by the check above.
    this.target = null;

    target.imgIcon = null;
    target.tvSelect = null;
    target.tvRest = null;

    // Detaching the listeners stops clicks on retained views from reaching a fragment whose
    // bindings have been cleared.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvRestView.setOnClickListener(null);
    tvRestView = null;
  }
}
