/*
 * Binds InstallFragment's device-settings screen. Thirty-six views are looked up under the
 * fragment's root and stored in its fields. Twenty-eight views get a click listener that forwards
 * the clicked view to the fragment's single onViewClick method; three of these, the alarm,
 * find-device and take-photo row containers, have no fragment field. Every clickable view is also
 * kept in one of this class's own fields, so unbind can detach its listener. unbind first nulls
 * the fragment's fields, then removes and forgets each listener, and a second call throws
 * IllegalStateException.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class InstallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InstallFragment target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can still reach
   * that view after the fragment's own fields are nulled.
   */
  private View view7f090581;

  private View view7f09056f;

  private View view7f090287;

  private View view7f09057d;

  private View view7f09090e;

  private View view7f090909;

  private View view7f090571;

  private View view7f090575;

  private View view7f09057a;

  private View view7f09057c;

  private View view7f090572;

  private View view7f090579;

  private View view7f090573;

  private View view7f090570;

  private View view7f09057e;

  private View view7f090578;

  private View view7f09057b;

  private View view7f09056a;

  private View view7f090574;

  private View view7f090576;

  private View view7f09056e;

  private View view7f09090f;

  private View view7f090911;

  private View view7f090580;

  private View view7f09056c;

  private View view7f09057f;

  private View view7f09056b;

  private View view7f09056d;

  /**
   * source is the fragment's root view. Every id below must exist in it; a failed lookup throws,
   * and the fields after it are left unset.
   */
  public InstallFragment_ViewBinding(final InstallFragment target, View source) {
    this.target = target;

    // view is reused for each clickable entry: it holds the plain View so the same object can be
    // cast for the fragment field, kept for unbind and given a listener.
    View view;
    // The description string names both the field and the method, so an error for a missing id
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_install_wallet, "field 'llWallet' and method 'onViewClick'");
    target.llWallet = Utils.castView(view, R.id.ll_install_wallet, "field 'llWallet'", LinearLayout.class);
    view7f090581 = view;
    // A click through any DebouncingOnClickListener blocks clicks on every such listener until a
    // re-enable task it posts has run, so two rows tapped together open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. Every listener calls the same method, so
        // onViewClick must tell the entries apart by the view or its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_business_card, "field 'llBusinessCard' and method 'onViewClick'");
    target.llBusinessCard = Utils.castView(view, R.id.ll_install_business_card, "field 'llBusinessCard'", LinearLayout.class);
    view7f09056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // llShaver is only looked up, with no listener; taps inside it reach the fragment only through
    // the switch and shave-record entries bound next.
    target.llShaver = Utils.findRequiredViewAsType(source, R.id.ll_shaver, "field 'llShaver'", LinearLayout.class);
    // The shave switch is an ImageView rather than a row, but it is wired to onViewClick in the
    // same way.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'shaveSwitchImg' and method 'onViewClick'");
    target.shaveSwitchImg = Utils.castView(view, R.id.iv_switch, "field 'shaveSwitchImg'", ImageView.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Text beside the switch: display only, with no listener.
    target.tvShaveSwitch = Utils.findRequiredViewAsType(source, R.id.tv_shave_switch, "field 'tvShaveSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_install_shave_record, "field 'llShaveRecord' and method 'onViewClick'");
    target.llShaveRecord = Utils.castView(view, R.id.ll_install_shave_record, "field 'llShaveRecord'", LinearLayout.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These six device-status views are display only; the fragment writes to them, and no click on
    // them is routed.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_install_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_install_device_state, "field 'tvDeviceState'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_install_battery, "field 'tvBattery'", TextView.class);
    target.imgBattery = Utils.findRequiredViewAsType(source, R.id.img_install_battery, "field 'imgBattery'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_install_ble_address, "field 'tvAddress'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_install_temp, "field 'tvTemp'", TextView.class);
    // Both this text and its row container ll_install_find_device, bound further down, forward to
    // onViewClick, so a tap may arrive with either view.
    view = Utils.findRequiredView(source, R.id.tv_install_find_device, "field 'tvFindDevice' and method 'onViewClick'");
    target.tvFindDevice = Utils.castView(view, R.id.tv_install_find_device, "field 'tvFindDevice'", TextView.class);
    view7f09090e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The alarm text and its row ll_install_alarm are both clickable, like the find-device pair.
    view = Utils.findRequiredView(source, R.id.tv_install_alarm, "field 'tvAlarm' and method 'onViewClick'");
    target.tvAlarm = Utils.castView(view, R.id.tv_install_alarm, "field 'tvAlarm'", TextView.class);
    view7f090909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The binding order here differs from the order of the listener fields above; each view is
    // kept in its own field, so unbind does not depend on this order.
    view = Utils.findRequiredView(source, R.id.ll_install_page_show, "field 'llPageShow' and method 'onViewClick'");
    target.llPageShow = Utils.castView(view, R.id.ll_install_page_show, "field 'llPageShow'", LinearLayout.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_dial, "field 'llDial' and method 'onViewClick'");
    target.llDial = Utils.castView(view, R.id.ll_install_dial, "field 'llDial'", LinearLayout.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_goal, "field 'llGoal' and method 'onViewClick'");
    target.llGoal = Utils.castView(view, R.id.ll_install_goal, "field 'llGoal'", LinearLayout.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The sedentary, do-not-disturb, notify and drink rows follow the same steps: required lookup,
    // cast to LinearLayout, then a listener that calls onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_install_sedentary, "field 'llSedentary' and method 'onViewClick'");
    target.llSedentary = Utils.castView(view, R.id.ll_install_sedentary, "field 'llSedentary'", LinearLayout.class);
    view7f09057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_disturb, "field 'llDisturb' and method 'onViewClick'");
    target.llDisturb = Utils.castView(view, R.id.ll_install_disturb, "field 'llDisturb'", LinearLayout.class);
    view7f090572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_notify, "field 'llNotify' and method 'onViewClick'");
    target.llNotify = Utils.castView(view, R.id.ll_install_notify, "field 'llNotify'", LinearLayout.class);
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_drink, "field 'llDrink' and method 'onViewClick'");
    target.llDrink = Utils.castView(view, R.id.ll_install_drink, "field 'llDrink'", LinearLayout.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_contacts, "field 'llContacts' and method 'onViewClick'");
    target.llContacts = Utils.castView(view, R.id.ll_install_contacts, "field 'llContacts'", LinearLayout.class);
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_sos_contacts, "field 'llSosContacts' and method 'onViewClick'");
    target.llSosContacts = Utils.castView(view, R.id.ll_install_sos_contacts, "field 'llSosContacts'", LinearLayout.class);
    view7f09057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_music, "field 'llMusic' and method 'onViewClick'");
    target.llMusic = Utils.castView(view, R.id.ll_install_music, "field 'llMusic'", LinearLayout.class);
    view7f090578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_record, "field 'llRecord' and method 'onViewClick'");
    target.llRecord = Utils.castView(view, R.id.ll_install_record, "field 'llRecord'", LinearLayout.class);
    view7f09057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_album, "field 'llAlbum' and method 'onViewClick'");
    target.llAlbum = Utils.castView(view, R.id.ll_install_album, "field 'llAlbum'", LinearLayout.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_book, "field 'llBook' and method 'onViewClick'");
    target.llBook = Utils.castView(view, R.id.ll_install_book, "field 'llBook'", LinearLayout.class);
    view7f09056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The detection rows are bound like the other rows; the cast fails if the layout gives one of
    // these ids to a view that is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_install_hr_detection, "field 'llHRDetection' and method 'onViewClick'");
    target.llHRDetection = Utils.castView(view, R.id.ll_install_hr_detection, "field 'llHRDetection'", LinearLayout.class);
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_bp_detection, "field 'llBPDetection' and method 'onViewClick'");
    target.llBPDetection = Utils.castView(view, R.id.ll_install_bp_detection, "field 'llBPDetection'", LinearLayout.class);
    view7f09056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // llTepm is used as it stands; the assignment must match the fragment's field name exactly, or
    // this class no longer compiles.
    view = Utils.findRequiredView(source, R.id.ll_install_temp_detection, "field 'llTepm' and method 'onViewClick'");
    target.llTepm = Utils.castView(view, R.id.ll_install_temp_detection, "field 'llTepm'", LinearLayout.class);
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_bo, "field 'llBo' and method 'onViewClick'");
    target.llBo = Utils.castView(view, R.id.ll_install_bo, "field 'llBo'", LinearLayout.class);
    view7f09056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This take-photo text and the row ll_install_take_photo, bound near the end, both send their
    // clicks to onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_install_take_photo, "field 'tvTakePhoto' and method 'onViewClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_install_take_photo, "field 'tvTakePhoto'", TextView.class);
    view7f09090f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Device icon: display only, with no listener.
    target.iv_device_ico = Utils.findRequiredViewAsType(source, R.id.iv_install_device_ico, "field 'iv_device_ico'", ImageView.class);
    // The unbind entry is wired like the rest; what a tap on it does is decided in onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_install_unbind, "field 'tvUnbind' and method 'onViewClick'");
    target.tvUnbind = Utils.castView(view, R.id.tv_install_unbind, "field 'tvUnbind'", TextView.class);
    view7f090911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // llList1 and adFl are plain containers, bound without a listener.
    target.llList1 = Utils.findRequiredViewAsType(source, R.id.ll_install_list1, "field 'llList1'", LinearLayout.class);
    target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
    // The three row containers from here to the end have no fragment field, so only their listener
    // field keeps them; the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_install_alarm, "method 'onViewClick'");
    view7f09056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_find_device, "method 'onViewClick'");
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_install_take_photo, "method 'onViewClick'");
    view7f09057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * May succeed only once. The fragment's fields are nulled before the listeners are removed.
   */
  @Override
  public void unbind() {
    InstallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    // Nulls all 36 fields that the constructor set in the fragment, display-only views included.
    target.llWallet = null;
    target.llBusinessCard = null;
    target.llShaver = null;
    target.shaveSwitchImg = null;
    target.tvShaveSwitch = null;
    target.llShaveRecord = null;
    target.tvDeviceName = null;
    target.tvDeviceState = null;
    target.tvBattery = null;
    target.imgBattery = null;
    target.tvAddress = null;
    target.tvTemp = null;
    target.tvFindDevice = null;
    target.tvAlarm = null;
    target.llPageShow = null;
    target.llDial = null;
    target.llGoal = null;
    target.llSedentary = null;
    target.llDisturb = null;
    target.llNotify = null;
    target.llDrink = null;
    target.llContacts = null;
    target.llSosContacts = null;
    target.llMusic = null;
    target.llRecord = null;
    target.llAlbum = null;
    target.llBook = null;
    target.llHRDetection = null;
    target.llBPDetection = null;
    target.llTepm = null;
    target.llBo = null;
    target.tvTakePhoto = null;
    target.iv_device_ico = null;
    target.tvUnbind = null;
    target.llList1 = null;
    target.adFl = null;

    // Each listener captured the constructor's final target parameter, not this.target, so
    // removing it is what stops these views from calling into the fragment after unbind.
    view7f090581.setOnClickListener(null);
    view7f090581 = null;

    view7f09056f.setOnClickListener(null);
    view7f09056f = null;

    view7f090287.setOnClickListener(null);
    view7f090287 = null;

    view7f09057d.setOnClickListener(null);
    view7f09057d = null;

    view7f09090e.setOnClickListener(null);
    view7f09090e = null;

    view7f090909.setOnClickListener(null);
    view7f090909 = null;

    view7f090571.setOnClickListener(null);
    view7f090571 = null;

    view7f090575.setOnClickListener(null);
    view7f090575 = null;

    view7f09057a.setOnClickListener(null);
    view7f09057a = null;

    view7f09057c.setOnClickListener(null);
    view7f09057c = null;

    view7f090572.setOnClickListener(null);
    view7f090572 = null;

    view7f090579.setOnClickListener(null);
    view7f090579 = null;

    view7f090573.setOnClickListener(null);
    view7f090573 = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;

    view7f09057e.setOnClickListener(null);
    view7f09057e = null;

    view7f090578.setOnClickListener(null);
    view7f090578 = null;

    view7f09057b.setOnClickListener(null);
    view7f09057b = null;

    // The field-less row containers are detached here too, through the only references this class
    // kept to them.
    view7f09056a.setOnClickListener(null);
    view7f09056a = null;

    view7f090574.setOnClickListener(null);
    view7f090574 = null;

    view7f090576.setOnClickListener(null);
    view7f090576 = null;

    view7f09056e.setOnClickListener(null);
    view7f09056e = null;

    view7f09090f.setOnClickListener(null);
    view7f09090f = null;

    view7f090911.setOnClickListener(null);
    view7f090911 = null;

    view7f090580.setOnClickListener(null);
    view7f090580 = null;

    view7f09056c.setOnClickListener(null);
    view7f09056c = null;

    view7f09057f.setOnClickListener(null);
    view7f09057f = null;

    view7f09056b.setOnClickListener(null);
    view7f09056b = null;

    // The last of the 28 listener fields. Each detach needs its view field still set, so the field
    // is nulled only after its listener is removed.
    view7f09056d.setOnClickListener(null);
    view7f09056d = null;
  }
}
