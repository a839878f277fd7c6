/*
 * Looks up QRCodeFragment's eleven views under a root view: the save container, import scroll
 * view, preview image, four QR section containers and four import text views. All four import text
 * views send clicks to the same onViewClick through debouncing listeners, and onViewClick tells
 * them apart by view id. Each clickable view is also kept in its own field so that unbind can
 * remove its listener. unbind nulls all eleven fragment fields and the four kept views. Calling it
 * a second time throws.
 */
package com.ixrinex.running.function.qr_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodeFragment_ViewBinding implements Unbinder {
  private QRCodeFragment target;

  private View view7f090989;

  private View view7f09098a;

  private View view7f090987;

  private View view7f090988;

  /**
   * There is no single-argument constructor, so the caller must supply the fragment's inflated
   * root view.
   */
  public QRCodeFragment_ViewBinding(final QRCodeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or of the
    // wrong type, instead of leaving null.
    target.llSaveView = Utils.findRequiredViewAsType(source, R.id.ll_qr_code_save, "field 'llSaveView'", LinearLayout.class);
    target.svImportView = Utils.findRequiredViewAsType(source, R.id.sv_qr_code_import, "field 'svImportView'", NestedScrollView.class);
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code_save, "field 'imgQRCode'", ImageView.class);
    target.llHealthy = Utils.findRequiredViewAsType(source, R.id.ll_qr_healthy, "field 'llHealthy'", LinearLayout.class);
    target.llAlipayCollect = Utils.findRequiredViewAsType(source, R.id.ll_qr_alipay_collect, "field 'llAlipayCollect'", LinearLayout.class);
    target.llWechatCollect = Utils.findRequiredViewAsType(source, R.id.ll_qr_wechat_collect, "field 'llWechatCollect'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_qr_wechat, "field 'llWechat'", LinearLayout.class);
    // Each import text view is fetched once, cast into its field, kept, and given a listener; the
    // same four steps repeat for the other three ids.
    view = Utils.findRequiredView(source, R.id.tv_qr_code_wechat_card, "field 'tvImportWechatCard' and method 'onViewClick'");
    target.tvImportWechatCard = Utils.castView(view, R.id.tv_qr_code_wechat_card, "field 'tvImportWechatCard'", TextView.class);
    view7f090989 = view;
    // Debouncing drops a rapid second tap, so that the picker is not opened twice from a double
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code_wechat_pay, "field 'tvImportWechatPay' and method 'onViewClick'");
    target.tvImportWechatPay = Utils.castView(view, R.id.tv_qr_code_wechat_pay, "field 'tvImportWechatPay'", TextView.class);
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code_alipay_pay, "field 'tvImportAlipayPay' and method 'onViewClick'");
    target.tvImportAlipayPay = Utils.castView(view, R.id.tv_qr_code_alipay_pay, "field 'tvImportAlipayPay'", TextView.class);
    view7f090987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code_healthy, "field 'tvImportHealthy' and method 'onViewClick'");
    target.tvImportHealthy = Utils.castView(view, R.id.tv_qr_code_healthy, "field 'tvImportHealthy'", TextView.class);
    view7f090988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeFragment target = this.target;
    // Guards against a second unbind, since target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSaveView = null;
    target.svImportView = null;
    target.imgQRCode = null;
    target.llHealthy = null;
    target.llAlipayCollect = null;
    target.llWechatCollect = null;
    target.llWechat = null;
    target.tvImportWechatCard = null;
    target.tvImportWechatPay = null;
    target.tvImportAlipayPay = null;
    target.tvImportHealthy = null;

    // Listeners are removed so that the views no longer hold a reference to the fragment through
    // the anonymous listener.
    view7f090989.setOnClickListener(null);
    view7f090989 = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
    view7f090987.setOnClickListener(null);
    view7f090987 = null;
    view7f090988.setOnClickListener(null);
    view7f090988 = null;
  }
}
