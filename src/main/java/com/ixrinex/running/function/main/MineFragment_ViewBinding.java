/*
 * Connects a MineFragment to the views of its layout: the constructor finds each view under the
 * given root, stores it in the matching fragment field, and attaches a click listener that
 * forwards to the fragment's single onViewClick method. Every tap on any of the 18 clickable views
 * reaches that one method, so the fragment must tell them apart by the View it receives. Each
 * clickable view is also kept in a private field here, because three of them have no fragment
 * field and unbind must still reach all of them. unbind is meant to run once after the
 * constructor; it clears the 22 fragment fields and detaches all 18 listeners.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * As an Unbinder, this object is the handle the fragment keeps so it can later undo the binding;
 * it holds the fragment and every clickable view until unbind runs.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and unbind checks it to refuse a second call.
   */
  private MineFragment target;

  /**
   * Keeps the portrait image so unbind can remove its listener; each View field below does the
   * same for one other clickable view.
   */
  private View view7f0901f4;

  private View view7f09096b;

  private View view7f0901f3;

  private View view7f09096a;

  private View view7f090583;

  private View view7f09058c;

  private View view7f090587;

  private View view7f090585;

  private View view7f09058d;

  private View view7f09058b;

  private View view7f090582;

  private View view7f09058e;

  private View view7f090589;

  private View view7f09008b;

  private View view7f09008a;

  private View view7f090584;

  private View view7f090588;

  private View view7f090286;

  /**
   * source must be the inflated root containing every listed id. A missing view, or one of the
   * wrong class, makes the lookup throw with the quoted field or method description in its
   * message, and fields assigned before that point stay set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching private field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_mine_portrait, "field 'imgPortrait' and method 'onViewClick'");
    target.imgPortrait = Utils.castView(view, R.id.img_mine_portrait, "field 'imgPortrait'", ImageView.class);
    view7f0901f4 = view;
    // The listener captures target, so the view keeps a reference to the fragment until unbind
    // removes it. The debouncing base class drops taps that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_user_name, "field 'tvName' and method 'onViewClick'");
    target.tvName = Utils.castView(view, R.id.tv_mine_user_name, "field 'tvName'", TextView.class);
    view7f09096b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_gender, "field 'imgGender' and method 'onViewClick'");
    target.imgGender = Utils.castView(view, R.id.img_mine_gender, "field 'imgGender'", ImageView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_user_info, "field 'tvUserInfo' and method 'onViewClick'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_mine_user_info, "field 'tvUserInfo'", TextView.class);
    view7f09096a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two rows are bound as fields only: no listener is attached and nothing is kept here,
    // so unbind only nulls their fragment fields. Their taps are not forwarded; the raise-hand and
    // Google Fit buttons further down carry those clicks.
    target.llRaiseHand = Utils.findRequiredViewAsType(source, R.id.ll_mine_raise_hand, "field 'llRaiseHand'", LinearLayout.class);
    target.llGoogleFit = Utils.findRequiredViewAsType(source, R.id.ll_mine_googlefit, "field 'llGoogleFit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_dormant, "field 'llDormant' and method 'onViewClick'");
    target.llDormant = Utils.castView(view, R.id.ll_mine_dormant, "field 'llDormant'", LinearLayout.class);
    view7f090583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_time, "field 'llTime' and method 'onViewClick'");
    target.llTime = Utils.castView(view, R.id.ll_mine_time, "field 'llTime'", LinearLayout.class);
    view7f09058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_metric, "field 'llMetric' and method 'onViewClick'");
    target.llMetric = Utils.castView(view, R.id.ll_mine_metric, "field 'llMetric'", LinearLayout.class);
    view7f090587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_firmware, "field 'llFirmware' and method 'onViewClick'");
    target.llFirmware = Utils.castView(view, R.id.ll_mine_firmware, "field 'llFirmware'", LinearLayout.class);
    view7f090585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_ui, "field 'llUI' and method 'onViewClick'");
    target.llUI = Utils.castView(view, R.id.ll_mine_ui, "field 'llUI'", LinearLayout.class);
    view7f09058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_restore, "field 'llRestore' and method 'onViewClick'");
    target.llRestore = Utils.castView(view, R.id.ll_mine_restore, "field 'llRestore'", LinearLayout.class);
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_about, "field 'llAbout' and method 'onViewClick'");
    target.llAbout = Utils.castView(view, R.id.ll_mine_about, "field 'llAbout'", LinearLayout.class);
    view7f090582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_wechat, "field 'llWeChat' and method 'onViewClick'");
    target.llWeChat = Utils.castView(view, R.id.ll_mine_wechat, "field 'llWeChat'", LinearLayout.class);
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_qr_code, "field 'llQRCode' and method 'onViewClick'");
    target.llQRCode = Utils.castView(view, R.id.ll_mine_qr_code, "field 'llQRCode'", LinearLayout.class);
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only text views, found and cast in one call with no listener attached.
    target.tvDormant = Utils.findRequiredViewAsType(source, R.id.tv_mine_dormant, "field 'tvDormant'", TextView.class);
    target.tvTimeMode = Utils.findRequiredViewAsType(source, R.id.tv_mine_time_mode, "field 'tvTimeMode'", TextView.class);
    target.tvMetricMode = Utils.findRequiredViewAsType(source, R.id.tv_mine_metric_mode, "field 'tvMetricMode'", TextView.class);
    target.tvFirmware = Utils.findRequiredViewAsType(source, R.id.tv_mine_firmware, "field 'tvFirmware'", TextView.class);
    target.tvUI = Utils.findRequiredViewAsType(source, R.id.tv_mine_ui, "field 'tvUI'", TextView.class);
    // Cast to Button, so a layout that declares this id with another view class fails here rather
    // than later in the fragment.
    view = Utils.findRequiredView(source, R.id.bt_mine_raise_hand, "field 'btRaiseHand' and method 'onViewClick'");
    target.btRaiseHand = Utils.castView(view, R.id.bt_mine_raise_hand, "field 'btRaiseHand'", Button.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_googlefit, "field 'btGooglefit' and method 'onViewClick'");
    target.btGooglefit = Utils.castView(view, R.id.bt_mine_googlefit, "field 'btGooglefit'", Button.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These last three clickable views have no fragment field; the listener and the private field
    // here are their only trace, which is why unbind works through these fields rather than
    // through the fragment.
    view = Utils.findRequiredView(source, R.id.ll_mine_feedback, "method 'onViewClick'");
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_problem, "method 'onViewClick'");
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_userinfo, "method 'onViewClick'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fragment is still at hand for the nulling below after the field
    // is cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above even if this call
    // stops partway.
    this.target = null;

    // Nulling these 22 fields leaves no references from the fragment to views it no longer shows.
    target.imgPortrait = null;
    target.tvName = null;
    target.imgGender = null;
    target.tvUserInfo = null;
    target.llRaiseHand = null;
    target.llGoogleFit = null;
    target.llDormant = null;
    target.llTime = null;
    target.llMetric = null;
    target.llFirmware = null;
    target.llUI = null;
    target.llRestore = null;
    target.llAbout = null;
    target.llWeChat = null;
    target.llQRCode = null;
    target.tvDormant = null;
    target.tvTimeMode = null;
    target.tvMetricMode = null;
    target.tvFirmware = null;
    target.tvUI = null;
    target.btRaiseHand = null;
    target.btGooglefit = null;

    // Each listener holds the fragment, so detaching it breaks the link from the view back to it.
    // The private field is nulled straight after, so these lines could not run a second time
    // anyway.
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f09096b.setOnClickListener(null);
    view7f09096b = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f09096a.setOnClickListener(null);
    view7f09096a = null;
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f090587.setOnClickListener(null);
    view7f090587 = null;
    view7f090585.setOnClickListener(null);
    view7f090585 = null;
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
    view7f090582.setOnClickListener(null);
    view7f090582 = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
