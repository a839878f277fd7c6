/*
 * Gives typed, final references to the children of the QR-code push layout so callers never look
 * views up by id. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * the thirteen required children and builds the object through the private constructor. bind is
 * therefore the only path that produces an instance. The object holds no state beyond these
 * references, each set once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentQrCodePushBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so the layout's top element must
   * be a LinearLayout, or binding ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindStep1Tv;

  @NonNull
  public final TextView bindStep2Tv;

  @NonNull
  public final TextView bindStep3Tv;

  @NonNull
  public final TextView bindStep4Tv;

  @NonNull
  public final TextView bindTitleTv;

  /**
   * Typed TextView, so the view carrying bt_bind must be a TextView or a subclass of it, or the
   * typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btBind;

  @NonNull
  public final CardView cvCardPushBg;

  @NonNull
  public final ImageView ivBusinessCard;

  @NonNull
  public final TextView noticeStep1Tv;

  @NonNull
  public final TextView noticeStep2Tv;

  @NonNull
  public final TextView noticeStep3Tv;

  @NonNull
  public final TextView noticeStep4Tv;

  @NonNull
  public final TextView noticeTitleTv;

  /**
   * Private, so bind, which has already checked every child for null, is the only caller.
   */
  private FragmentQrCodePushBinding(@NonNull LinearLayout rootView, @NonNull TextView bindStep1Tv,
      @NonNull TextView bindStep2Tv, @NonNull TextView bindStep3Tv, @NonNull TextView bindStep4Tv,
      @NonNull TextView bindTitleTv, @NonNull TextView btBind, @NonNull CardView cvCardPushBg,
      @NonNull ImageView ivBusinessCard, @NonNull TextView noticeStep1Tv,
      @NonNull TextView noticeStep2Tv, @NonNull TextView noticeStep3Tv,
      @NonNull TextView noticeStep4Tv, @NonNull TextView noticeTitleTv) {
    this.rootView = rootView;
    this.bindStep1Tv = bindStep1Tv;
    this.bindStep2Tv = bindStep2Tv;
    this.bindStep3Tv = bindStep3Tv;
    this.bindStep4Tv = bindStep4Tv;
    this.bindTitleTv = bindTitleTv;
    this.btBind = btBind;
    this.cvCardPushBg = cvCardPushBg;
    this.ivBusinessCard = ivBusinessCard;
    this.noticeStep1Tv = noticeStep1Tv;
    this.noticeStep2Tv = noticeStep2Tv;
    this.noticeStep3Tv = noticeStep3Tv;
    this.noticeStep4Tv = noticeStep4Tv;
    this.noticeTitleTv = noticeTitleTv;
  }

  /**
   * Returns the root as LinearLayout rather than the plain View the ViewBinding interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodePushBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout attributes are not turned into params and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params, and attach is always false. Attaching
    // happens once, below, and only on request. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_qr_code_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodePushBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Each failed check breaks out of this labelled block to the throw below. Only when all
    // thirteen views are found does the block return. The label and the later String local share a
    // name but live in separate namespaces.
    missingId: {
      id = R.id.bind_step1_tv;
      TextView bindStep1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bindStep1Tv == null) {
        break missingId;
      }

      id = R.id.bind_step2_tv;
      TextView bindStep2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bindStep2Tv == null) {
        break missingId;
      }

      id = R.id.bind_step3_tv;
      TextView bindStep3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bindStep3Tv == null) {
        break missingId;
      }

      id = R.id.bind_step4_tv;
      TextView bindStep4Tv = ViewBindings.findChildViewById(rootView, id);
      if (bindStep4Tv == null) {
        break missingId;
      }

      id = R.id.bind_title_tv;
      TextView bindTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTitleTv == null) {
        break missingId;
      }

      id = R.id.bt_bind;
      TextView btBind = ViewBindings.findChildViewById(rootView, id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.cv_card_push_bg;
      CardView cvCardPushBg = ViewBindings.findChildViewById(rootView, id);
      if (cvCardPushBg == null) {
        break missingId;
      }

      id = R.id.iv_business_card;
      ImageView ivBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCard == null) {
        break missingId;
      }

      id = R.id.notice_step1_tv;
      TextView noticeStep1Tv = ViewBindings.findChildViewById(rootView, id);
      if (noticeStep1Tv == null) {
        break missingId;
      }

      id = R.id.notice_step2_tv;
      TextView noticeStep2Tv = ViewBindings.findChildViewById(rootView, id);
      if (noticeStep2Tv == null) {
        break missingId;
      }

      id = R.id.notice_step3_tv;
      TextView noticeStep3Tv = ViewBindings.findChildViewById(rootView, id);
      if (noticeStep3Tv == null) {
        break missingId;
      }

      id = R.id.notice_step4_tv;
      TextView noticeStep4Tv = ViewBindings.findChildViewById(rootView, id);
      if (noticeStep4Tv == null) {
        break missingId;
      }

      id = R.id.notice_title_tv;
      TextView noticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleTv == null) {
        break missingId;
      }

      return new FragmentQrCodePushBinding((LinearLayout) rootView, bindStep1Tv, bindStep2Tv,
          bindStep3Tv, bindStep4Tv, bindTitleTv, btBind, cvCardPushBg, ivBusinessCard,
          noticeStep1Tv, noticeStep2Tv, noticeStep3Tv, noticeStep4Tv, noticeTitleTv);
    }
    // For example, if bt_bind and notice_title_tv were both absent, checking stops at bt_bind
    // because it comes first. The message then carries its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
