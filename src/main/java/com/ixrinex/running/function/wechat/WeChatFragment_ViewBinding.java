/*
 * Binds the fragment's image, text and save button fields to views under the given root, routes
 * save-button clicks to onViewClick, and undoes both on unbind.
 */
package com.ixrinex.running.function.wechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class WeChatFragment_ViewBinding implements Unbinder {
  private WeChatFragment target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View btSaveView;

  public WeChatFragment_ViewBinding(final WeChatFragment target, View source) {
    this.target = target;

    View view;
    target.imgWeChat = Utils.findRequiredViewAsType(source, R.id.img_wechat_code, "field 'imgWeChat'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_wechat_text, "field 'tvText'", TextView.class);
    // One lookup serves both the btSave field and the click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_wechat_save, "field 'btSave' and method 'onViewClick'");
    target.btSave = Utils.castView(view, R.id.tv_wechat_save, "field 'btSave'", TextView.class);
    btSaveView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so rapid taps
    // reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatFragment target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWeChat = null;
    target.tvText = null;
    target.btSave = null;

    // Removing the listener stops clicks from reaching the fragment after unbind.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
