/*
 * Holds typed references to the QR code list layout's root LinearLayout and six child
 * LinearLayouts. inflate builds the tree from R.layout.fragment_qr_code_list and passes it to
 * bind, which can also be called directly on a tree that is already inflated. bind finds each ID
 * in a fixed order and either returns a complete binding or throws a NullPointerException that
 * names the first missing ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

/**
 * Only bind constructs this class, so all six public fields are non-null.
 */
public final class FragmentQrCodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessCardLl;

  @NonNull
  public final LinearLayout llBusinessCardQq;

  @NonNull
  public final LinearLayout llBusinessCardWechat;

  @NonNull
  public final LinearLayout llWalletAlipay;

  @NonNull
  public final LinearLayout llWalletWechat;

  @NonNull
  public final LinearLayout walletLl;

  /**
   * Stores the root and the six containers in bind's lookup order.
   */
  private FragmentQrCodeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessCardLl, @NonNull LinearLayout llBusinessCardQq,
      @NonNull LinearLayout llBusinessCardWechat, @NonNull LinearLayout llWalletAlipay,
      @NonNull LinearLayout llWalletWechat, @NonNull LinearLayout walletLl) {
    this.rootView = rootView;
    this.businessCardLl = businessCardLl;
    this.llBusinessCardQq = llBusinessCardQq;
    this.llBusinessCardWechat = llBusinessCardWechat;
    this.llWalletAlipay = llWalletAlipay;
    this.llWalletWechat = llWalletWechat;
    this.walletLl = walletLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentQrCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for the addView call.
   */
  @NonNull
  public static FragmentQrCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; the root is attached
    // separately below.
    View root = inflater.inflate(R.layout.fragment_qr_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's LinearLayout root, or the cast in the return statement fails.
   */
  @NonNull
  public static FragmentQrCodeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the most recent lookup, which is the one reported when a view is
    // missing.
    missingId: {
      id = R.id.business_card_ll;
      LinearLayout businessCardLl = ViewBindings.findChildViewById(rootView, id);
      if (businessCardLl == null) {
        break missingId;
      }

      id = R.id.ll_business_card_qq;
      LinearLayout llBusinessCardQq = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCardQq == null) {
        break missingId;
      }

      id = R.id.ll_business_card_wechat;
      LinearLayout llBusinessCardWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCardWechat == null) {
        break missingId;
      }

      id = R.id.ll_wallet_alipay;
      LinearLayout llWalletAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llWalletAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wallet_wechat;
      LinearLayout llWalletWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWalletWechat == null) {
        break missingId;
      }

      // Checked last: if only this view is absent, the block is left here with id equal to
      // R.id.wallet_ll.
      id = R.id.wallet_ll;
      LinearLayout walletLl = ViewBindings.findChildViewById(rootView, id);
      if (walletLl == null) {
        break missingId;
      }

      // Reached only when all six containers were found under rootView.
      return new FragmentQrCodeListBinding((LinearLayout) rootView, businessCardLl,
          llBusinessCardQq, llBusinessCardWechat, llWalletAlipay, llWalletWechat, walletLl);
    }
    // Builds the message from the entry name of the missing ID, such as one ending in
    // id/business_card_ll, instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
