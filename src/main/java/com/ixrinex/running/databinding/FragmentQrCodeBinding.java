/*
 * Holds typed references to the QR code layout's root LinearLayout and 11 child views: one
 * ImageView, five LinearLayouts, one NestedScrollView and four TextViews. inflate builds the tree
 * from R.layout.fragment_qr_code and passes it to bind; bind can also be called on a tree that is
 * already inflated. bind finds each required ID in a fixed order and throws a NullPointerException
 * that names the first one missing, so the object is created only when every view exists. The
 * references are final and are set once in the private constructor.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

/**
 * Created only by bind, so every public field of an instance refers to a view found in the tree.
 */
public final class FragmentQrCodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the child views below are all found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrCodeSave;

  @NonNull
  public final LinearLayout llQrAlipayCollect;

  @NonNull
  public final LinearLayout llQrCodeSave;

  @NonNull
  public final LinearLayout llQrHealthy;

  @NonNull
  public final LinearLayout llQrWechat;

  @NonNull
  public final LinearLayout llQrWechatCollect;

  /**
   * Typed as NestedScrollView, so a view with this ID of any other type would not match this
   * field's type at run time.
   */
  @NonNull
  public final NestedScrollView svQrCodeImport;

  @NonNull
  public final TextView tvQrCodeAlipayPay;

  @NonNull
  public final TextView tvQrCodeHealthy;

  @NonNull
  public final TextView tvQrCodeWechatCard;

  @NonNull
  public final TextView tvQrCodeWechatPay;

  /**
   * Arguments arrive in bind's lookup order and are stored as passed.
   */
  private FragmentQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrCodeSave,
      @NonNull LinearLayout llQrAlipayCollect, @NonNull LinearLayout llQrCodeSave,
      @NonNull LinearLayout llQrHealthy, @NonNull LinearLayout llQrWechat,
      @NonNull LinearLayout llQrWechatCollect, @NonNull NestedScrollView svQrCodeImport,
      @NonNull TextView tvQrCodeAlipayPay, @NonNull TextView tvQrCodeHealthy,
      @NonNull TextView tvQrCodeWechatCard, @NonNull TextView tvQrCodeWechatPay) {
    this.rootView = rootView;
    this.imgQrCodeSave = imgQrCodeSave;
    this.llQrAlipayCollect = llQrAlipayCollect;
    this.llQrCodeSave = llQrCodeSave;
    this.llQrHealthy = llQrHealthy;
    this.llQrWechat = llQrWechat;
    this.llQrWechatCollect = llQrWechatCollect;
    this.svQrCodeImport = svQrCodeImport;
    this.tvQrCodeAlipayPay = tvQrCodeAlipayPay;
    this.tvQrCodeHealthy = tvQrCodeHealthy;
    this.tvQrCodeWechatCard = tvQrCodeWechatCard;
    this.tvQrCodeWechatPay = tvQrCodeWechatPay;
  }

  /**
   * Always returns the root stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used with addView after
   * inflation.
   */
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while the attach flag stays false, so adding
    // the root is left to the check below.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return statement requires rootView to be a LinearLayout; the child lookups do
   * not check this.
   */
  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id holds the ID of the current lookup, so leaving the block early reports that ID.
    missingId: {
      id = R.id.img_qr_code_save;
      ImageView imgQrCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeSave == null) {
        break missingId;
      }

      id = R.id.ll_qr_alipay_collect;
      LinearLayout llQrAlipayCollect = ViewBindings.findChildViewById(rootView, id);
      if (llQrAlipayCollect == null) {
        break missingId;
      }

      id = R.id.ll_qr_code_save;
      LinearLayout llQrCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeSave == null) {
        break missingId;
      }

      id = R.id.ll_qr_healthy;
      LinearLayout llQrHealthy = ViewBindings.findChildViewById(rootView, id);
      if (llQrHealthy == null) {
        break missingId;
      }

      id = R.id.ll_qr_wechat;
      LinearLayout llQrWechat = ViewBindings.findChildViewById(rootView, id);
      if (llQrWechat == null) {
        break missingId;
      }

      id = R.id.ll_qr_wechat_collect;
      LinearLayout llQrWechatCollect = ViewBindings.findChildViewById(rootView, id);
      if (llQrWechatCollect == null) {
        break missingId;
      }

      // For example, if the first six views are found but this one is not, the block is left here
      // and the message names sv_qr_code_import.
      id = R.id.sv_qr_code_import;
      NestedScrollView svQrCodeImport = ViewBindings.findChildViewById(rootView, id);
      if (svQrCodeImport == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_alipay_pay;
      TextView tvQrCodeAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeAlipayPay == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_healthy;
      TextView tvQrCodeHealthy = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeHealthy == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_wechat_card;
      TextView tvQrCodeWechatCard = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeWechatCard == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_wechat_pay;
      TextView tvQrCodeWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeWechatPay == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed.
      return new FragmentQrCodeBinding((LinearLayout) rootView, imgQrCodeSave, llQrAlipayCollect,
          llQrCodeSave, llQrHealthy, llQrWechat, llQrWechatCollect, svQrCodeImport,
          tvQrCodeAlipayPay, tvQrCodeHealthy, tvQrCodeWechatCard, tvQrCodeWechatPay);
    }
    // The numeric ID becomes a name such as one ending in id/ll_qr_code_save before it is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
