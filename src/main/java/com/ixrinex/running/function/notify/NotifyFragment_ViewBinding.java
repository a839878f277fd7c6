/*
 * Assigns each of NotifyFragment's bound fields (nineteen toggles, the loading view and three row
 * layouts) from views found under a given root, and sets them all back to null on unbind. The
 * string passed with each lookup names the field in the error ButterKnife raises when a view with
 * that id is missing or has another type, so a layout lacking any of these ids fails at bind time
 * rather than later inside the fragment.
 */
package com.ixrinex.running.function.notify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;
import com.ixrinex.running.view.LoadingView;

public class NotifyFragment_ViewBinding implements Unbinder {
  private NotifyFragment target;

  /**
   * Unlike the activity binding there is no one-argument constructor, so the caller must pass the
   * inflated fragment root as source.
   */
  public NotifyFragment_ViewBinding(NotifyFragment target, View source) {
    this.target = target;

    target.tbCall = Utils.findRequiredViewAsType(source, R.id.tb_notify_call, "field 'tbCall'", ToggleButton.class);
    target.tbSms = Utils.findRequiredViewAsType(source, R.id.tb_notify_sms, "field 'tbSms'", ToggleButton.class);
    target.tbQQ = Utils.findRequiredViewAsType(source, R.id.tb_notify_qq, "field 'tbQQ'", ToggleButton.class);
    target.tbWechat = Utils.findRequiredViewAsType(source, R.id.tb_notify_wechat, "field 'tbWechat'", ToggleButton.class);
    target.tbFacebook = Utils.findRequiredViewAsType(source, R.id.tb_notify_facebook, "field 'tbFacebook'", ToggleButton.class);
    target.tbTwitter = Utils.findRequiredViewAsType(source, R.id.tb_notify_twitter, "field 'tbTwitter'", ToggleButton.class);
    target.tbWhatsapp = Utils.findRequiredViewAsType(source, R.id.tb_notify_whatsapp, "field 'tbWhatsapp'", ToggleButton.class);
    target.tbInstagram = Utils.findRequiredViewAsType(source, R.id.tb_notify_instagram, "field 'tbInstagram'", ToggleButton.class);
    target.tbLinkedin = Utils.findRequiredViewAsType(source, R.id.tb_notify_linkedin, "field 'tbLinkedin'", ToggleButton.class);
    target.tbMessenger = Utils.findRequiredViewAsType(source, R.id.tb_notify_messenger, "field 'tbMessenger'", ToggleButton.class);
    target.tbSkype = Utils.findRequiredViewAsType(source, R.id.tb_notify_skype, "field 'tbSkype'", ToggleButton.class);
    target.tbLine = Utils.findRequiredViewAsType(source, R.id.tb_notify_line, "field 'tbLine'", ToggleButton.class);
    target.tbAlipay = Utils.findRequiredViewAsType(source, R.id.tb_notify_alipay, "field 'tbAlipay'", ToggleButton.class);
    target.tbTaobao = Utils.findRequiredViewAsType(source, R.id.tb_notify_taobao, "field 'tbTaobao'", ToggleButton.class);
    target.tbKakao = Utils.findRequiredViewAsType(source, R.id.tb_notify_kakao, "field 'tbKakao'", ToggleButton.class);
    target.tbSnapchat = Utils.findRequiredViewAsType(source, R.id.tb_notify_snapchat, "field 'tbSnapchat'", ToggleButton.class);
    target.tbGmail = Utils.findRequiredViewAsType(source, R.id.tb_notify_gmail, "field 'tbGmail'", ToggleButton.class);
    target.tbOther = Utils.findRequiredViewAsType(source, R.id.tb_notify_other, "field 'tbOther'", ToggleButton.class);
    // tbAll is bound like the other toggles, but the fragment gives it a click listener instead of
    // the checked-change listener.
    target.tbAll = Utils.findRequiredViewAsType(source, R.id.tb_notify_all, "field 'tbAll'", ToggleButton.class);
    // loadingView must be a LoadingView, the custom type the fragment calls showLoading and
    // setText on.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingView'", LoadingView.class);
    // These three rows are the ones showOtherApp hides or shows as a group.
    target.llSnapchat = Utils.findRequiredViewAsType(source, R.id.ll_notify_snapchat, "field 'llSnapchat'", LinearLayout.class);
    target.llGmail = Utils.findRequiredViewAsType(source, R.id.ll_notify_gmail, "field 'llGmail'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_notify_other, "field 'llOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotifyFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this has run, hideLoading's delayed runnable depends on its null check of loadingView
    // before touching it.
    target.tbCall = null;
    target.tbSms = null;
    target.tbQQ = null;
    target.tbWechat = null;
    target.tbFacebook = null;
    target.tbTwitter = null;
    target.tbWhatsapp = null;
    target.tbInstagram = null;
    target.tbLinkedin = null;
    target.tbMessenger = null;
    target.tbSkype = null;
    target.tbLine = null;
    target.tbAlipay = null;
    target.tbTaobao = null;
    target.tbKakao = null;
    target.tbSnapchat = null;
    target.tbGmail = null;
    target.tbOther = null;
    target.tbAll = null;
    target.loadingView = null;
    target.llSnapchat = null;
    target.llGmail = null;
    target.llOther = null;
  }
}
