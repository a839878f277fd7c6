/*
 * Binds the views of the fragment_install layout to typed fields, so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the two inflate methods, which
 * build the view tree from R.layout.fragment_install, or from bind, which takes a tree that
 * already exists. Both inflate paths end in bind. bind looks up each required child by id in a
 * fixed order, then either passes all of them to the private constructor or throws on the first
 * one that is absent. The object holds no state beyond final references to the root LinearLayout
 * and its descendants, all fixed at construction.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

/**
 * Implements ViewBinding so generic code can call getRoot on it. Instances only hold references:
 * nothing here listens to or changes the views.
 */
public final class FragmentInstallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it with the view it was given, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final field like this one is assigned once in the constructor and never
   * reassigned. It keeps pointing at the tree this binding was built from, so a freshly inflated
   * layout needs a new binding.
   */
  @NonNull
  public final FrameLayout adFl;

  @NonNull
  public final ImageView imgInstallBattery;

  @NonNull
  public final ImageView ivInstallDeviceIco;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * The LinearLayout fields from here down to llShaver share one rule: bind requires each to exist
   * in the layout under the matching snake_case id, such as ll_install_alarm, or the whole binding
   * fails.
   */
  @NonNull
  public final LinearLayout llInstallAlarm;

  @NonNull
  public final LinearLayout llInstallAlbum;

  @NonNull
  public final LinearLayout llInstallBo;

  @NonNull
  public final LinearLayout llInstallBook;

  @NonNull
  public final LinearLayout llInstallBpDetection;

  @NonNull
  public final LinearLayout llInstallBusinessCard;

  @NonNull
  public final LinearLayout llInstallContacts;

  @NonNull
  public final LinearLayout llInstallDial;

  @NonNull
  public final LinearLayout llInstallDisturb;

  @NonNull
  public final LinearLayout llInstallDrink;

  @NonNull
  public final LinearLayout llInstallFindDevice;

  @NonNull
  public final LinearLayout llInstallGoal;

  @NonNull
  public final LinearLayout llInstallHrDetection;

  @NonNull
  public final LinearLayout llInstallList1;

  @NonNull
  public final LinearLayout llInstallMusic;

  @NonNull
  public final LinearLayout llInstallNotify;

  @NonNull
  public final LinearLayout llInstallPageShow;

  @NonNull
  public final LinearLayout llInstallRecord;

  @NonNull
  public final LinearLayout llInstallSedentary;

  @NonNull
  public final LinearLayout llInstallShaveRecord;

  @NonNull
  public final LinearLayout llInstallSosContacts;

  @NonNull
  public final LinearLayout llInstallTakePhoto;

  @NonNull
  public final LinearLayout llInstallTempDetection;

  @NonNull
  public final LinearLayout llInstallWallet;

  @NonNull
  public final LinearLayout llShaver;

  /**
   * The TextView fields are looked up after every LinearLayout field in bind, so a missing
   * TextView is reported only when all earlier views were found.
   */
  @NonNull
  public final TextView tvInstallAlarm;

  @NonNull
  public final TextView tvInstallBattery;

  @NonNull
  public final TextView tvInstallBleAddress;

  @NonNull
  public final TextView tvInstallDeviceName;

  @NonNull
  public final TextView tvInstallDeviceState;

  @NonNull
  public final TextView tvInstallFindDevice;

  @NonNull
  public final TextView tvInstallTakePhoto;

  @NonNull
  public final TextView tvInstallTemp;

  @NonNull
  public final TextView tvInstallUnbind;

  @NonNull
  public final TextView tvShaveSwitch;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * succeeded, so each argument is non-null, which matches the NonNull annotations.
   */
  private FragmentInstallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFl,
      @NonNull ImageView imgInstallBattery, @NonNull ImageView ivInstallDeviceIco,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llInstallAlarm,
      @NonNull LinearLayout llInstallAlbum, @NonNull LinearLayout llInstallBo,
      @NonNull LinearLayout llInstallBook, @NonNull LinearLayout llInstallBpDetection,
      @NonNull LinearLayout llInstallBusinessCard, @NonNull LinearLayout llInstallContacts,
      @NonNull LinearLayout llInstallDial, @NonNull LinearLayout llInstallDisturb,
      @NonNull LinearLayout llInstallDrink, @NonNull LinearLayout llInstallFindDevice,
      @NonNull LinearLayout llInstallGoal, @NonNull LinearLayout llInstallHrDetection,
      @NonNull LinearLayout llInstallList1, @NonNull LinearLayout llInstallMusic,
      @NonNull LinearLayout llInstallNotify, @NonNull LinearLayout llInstallPageShow,
      @NonNull LinearLayout llInstallRecord, @NonNull LinearLayout llInstallSedentary,
      @NonNull LinearLayout llInstallShaveRecord, @NonNull LinearLayout llInstallSosContacts,
      @NonNull LinearLayout llInstallTakePhoto, @NonNull LinearLayout llInstallTempDetection,
      @NonNull LinearLayout llInstallWallet, @NonNull LinearLayout llShaver,
      @NonNull TextView tvInstallAlarm, @NonNull TextView tvInstallBattery,
      @NonNull TextView tvInstallBleAddress, @NonNull TextView tvInstallDeviceName,
      @NonNull TextView tvInstallDeviceState, @NonNull TextView tvInstallFindDevice,
      @NonNull TextView tvInstallTakePhoto, @NonNull TextView tvInstallTemp,
      @NonNull TextView tvInstallUnbind, @NonNull TextView tvShaveSwitch) {
    // Plain assignments in declaration order. No lookup or validation happens here, because bind
    // has already done it.
    this.rootView = rootView;
    this.adFl = adFl;
    this.imgInstallBattery = imgInstallBattery;
    this.ivInstallDeviceIco = ivInstallDeviceIco;
    this.ivSwitch = ivSwitch;
    this.llInstallAlarm = llInstallAlarm;
    this.llInstallAlbum = llInstallAlbum;
    this.llInstallBo = llInstallBo;
    this.llInstallBook = llInstallBook;
    this.llInstallBpDetection = llInstallBpDetection;
    this.llInstallBusinessCard = llInstallBusinessCard;
    this.llInstallContacts = llInstallContacts;
    this.llInstallDial = llInstallDial;
    this.llInstallDisturb = llInstallDisturb;
    this.llInstallDrink = llInstallDrink;
    this.llInstallFindDevice = llInstallFindDevice;
    this.llInstallGoal = llInstallGoal;
    this.llInstallHrDetection = llInstallHrDetection;
    this.llInstallList1 = llInstallList1;
    this.llInstallMusic = llInstallMusic;
    this.llInstallNotify = llInstallNotify;
    this.llInstallPageShow = llInstallPageShow;
    this.llInstallRecord = llInstallRecord;
    this.llInstallSedentary = llInstallSedentary;
    this.llInstallShaveRecord = llInstallShaveRecord;
    this.llInstallSosContacts = llInstallSosContacts;
    this.llInstallTakePhoto = llInstallTakePhoto;
    this.llInstallTempDetection = llInstallTempDetection;
    this.llInstallWallet = llInstallWallet;
    this.llShaver = llShaver;
    this.tvInstallAlarm = tvInstallAlarm;
    this.tvInstallBattery = tvInstallBattery;
    this.tvInstallBleAddress = tvInstallBleAddress;
    this.tvInstallDeviceName = tvInstallDeviceName;
    this.tvInstallDeviceState = tvInstallDeviceState;
    this.tvInstallFindDevice = tvInstallFindDevice;
    this.tvInstallTakePhoto = tvInstallTakePhoto;
    this.tvInstallTemp = tvInstallTemp;
    this.tvInstallUnbind = tvInstallUnbind;
    this.tvShaveSwitch = tvShaveSwitch;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate. It is typed as
   * LinearLayout because the constructor receives the root already cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no parent-supplied LayoutParams and
   * is not placed in any hierarchy; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. The LayoutInflater still uses parent
    // to build LayoutParams for the root, but returns the layout root itself rather than the
    // parent. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_install, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root as the parent's last child. This runs after
      // inflation, so bind below still receives the layout root.
      parent.addView(root);
    }
    // A required view missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and wraps them in a new binding. Every id
   * looked up below must be present somewhere under rootView, and each view found must have the
   * declared class.
   */
  @NonNull
  public static FragmentInstallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the one error path with a single break,
    // while id keeps the last id tried. Leaving the block without a break is impossible, because
    // it ends in a return.
    missingId: {
      // id is set before each lookup, not after, so when a lookup fails it still holds that view's
      // id for the error message.
      id = R.id.ad_fl;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is assigned to the declared type, so a view with the right id but a
      // different class throws ClassCastException here rather than reaching the null check.
      FrameLayout adFl = ViewBindings.findChildViewById(rootView, id);
      if (adFl == null) {
        break missingId;
      }

      id = R.id.img_install_battery;
      ImageView imgInstallBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgInstallBattery == null) {
        break missingId;
      }

      id = R.id.iv_install_device_ico;
      ImageView ivInstallDeviceIco = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallDeviceIco == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_install_alarm;
      LinearLayout llInstallAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llInstallAlarm == null) {
        break missingId;
      }

      id = R.id.ll_install_album;
      LinearLayout llInstallAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llInstallAlbum == null) {
        break missingId;
      }

      id = R.id.ll_install_bo;
      LinearLayout llInstallBo = ViewBindings.findChildViewById(rootView, id);
      if (llInstallBo == null) {
        break missingId;
      }

      id = R.id.ll_install_book;
      LinearLayout llInstallBook = ViewBindings.findChildViewById(rootView, id);
      if (llInstallBook == null) {
        break missingId;
      }

      id = R.id.ll_install_bp_detection;
      LinearLayout llInstallBpDetection = ViewBindings.findChildViewById(rootView, id);
      if (llInstallBpDetection == null) {
        break missingId;
      }

      id = R.id.ll_install_business_card;
      LinearLayout llInstallBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (llInstallBusinessCard == null) {
        break missingId;
      }

      id = R.id.ll_install_contacts;
      LinearLayout llInstallContacts = ViewBindings.findChildViewById(rootView, id);
      if (llInstallContacts == null) {
        break missingId;
      }

      id = R.id.ll_install_dial;
      LinearLayout llInstallDial = ViewBindings.findChildViewById(rootView, id);
      if (llInstallDial == null) {
        break missingId;
      }

      id = R.id.ll_install_disturb;
      LinearLayout llInstallDisturb = ViewBindings.findChildViewById(rootView, id);
      if (llInstallDisturb == null) {
        break missingId;
      }

      id = R.id.ll_install_drink;
      LinearLayout llInstallDrink = ViewBindings.findChildViewById(rootView, id);
      if (llInstallDrink == null) {
        break missingId;
      }

      id = R.id.ll_install_find_device;
      LinearLayout llInstallFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (llInstallFindDevice == null) {
        break missingId;
      }

      id = R.id.ll_install_goal;
      LinearLayout llInstallGoal = ViewBindings.findChildViewById(rootView, id);
      if (llInstallGoal == null) {
        break missingId;
      }

      id = R.id.ll_install_hr_detection;
      LinearLayout llInstallHrDetection = ViewBindings.findChildViewById(rootView, id);
      if (llInstallHrDetection == null) {
        break missingId;
      }

      id = R.id.ll_install_list1;
      LinearLayout llInstallList1 = ViewBindings.findChildViewById(rootView, id);
      if (llInstallList1 == null) {
        break missingId;
      }

      id = R.id.ll_install_music;
      LinearLayout llInstallMusic = ViewBindings.findChildViewById(rootView, id);
      if (llInstallMusic == null) {
        break missingId;
      }

      id = R.id.ll_install_notify;
      LinearLayout llInstallNotify = ViewBindings.findChildViewById(rootView, id);
      if (llInstallNotify == null) {
        break missingId;
      }

      id = R.id.ll_install_page_show;
      LinearLayout llInstallPageShow = ViewBindings.findChildViewById(rootView, id);
      if (llInstallPageShow == null) {
        break missingId;
      }

      id = R.id.ll_install_record;
      LinearLayout llInstallRecord = ViewBindings.findChildViewById(rootView, id);
      if (llInstallRecord == null) {
        break missingId;
      }

      id = R.id.ll_install_sedentary;
      LinearLayout llInstallSedentary = ViewBindings.findChildViewById(rootView, id);
      if (llInstallSedentary == null) {
        break missingId;
      }

      id = R.id.ll_install_shave_record;
      LinearLayout llInstallShaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (llInstallShaveRecord == null) {
        break missingId;
      }

      id = R.id.ll_install_sos_contacts;
      LinearLayout llInstallSosContacts = ViewBindings.findChildViewById(rootView, id);
      if (llInstallSosContacts == null) {
        break missingId;
      }

      id = R.id.ll_install_take_photo;
      LinearLayout llInstallTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInstallTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_install_temp_detection;
      LinearLayout llInstallTempDetection = ViewBindings.findChildViewById(rootView, id);
      if (llInstallTempDetection == null) {
        break missingId;
      }

      id = R.id.ll_install_wallet;
      LinearLayout llInstallWallet = ViewBindings.findChildViewById(rootView, id);
      if (llInstallWallet == null) {
        break missingId;
      }

      // ll_shaver is the last LinearLayout checked. Its id lacks the ll_install_ prefix the others
      // use, so searching the layout for that prefix will not turn it up.
      id = R.id.ll_shaver;
      LinearLayout llShaver = ViewBindings.findChildViewById(rootView, id);
      if (llShaver == null) {
        break missingId;
      }

      id = R.id.tv_install_alarm;
      TextView tvInstallAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallAlarm == null) {
        break missingId;
      }

      id = R.id.tv_install_battery;
      TextView tvInstallBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallBattery == null) {
        break missingId;
      }

      id = R.id.tv_install_ble_address;
      TextView tvInstallBleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallBleAddress == null) {
        break missingId;
      }

      id = R.id.tv_install_device_name;
      TextView tvInstallDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_install_device_state;
      TextView tvInstallDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_install_find_device;
      TextView tvInstallFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallFindDevice == null) {
        break missingId;
      }

      id = R.id.tv_install_take_photo;
      TextView tvInstallTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_install_temp;
      TextView tvInstallTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTemp == null) {
        break missingId;
      }

      id = R.id.tv_install_unbind;
      TextView tvInstallUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallUnbind == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every check passed.
      id = R.id.tv_shave_switch;
      TextView tvShaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvShaveSwitch == null) {
        break missingId;
      }

      // rootView is cast only after all lookups. A root that is not a LinearLayout but contains
      // every id therefore fails here with ClassCastException, while a missing id is reported
      // before the cast is reached.
      return new FragmentInstallBinding((LinearLayout) rootView, adFl, imgInstallBattery,
          ivInstallDeviceIco, ivSwitch, llInstallAlarm, llInstallAlbum, llInstallBo, llInstallBook,
          llInstallBpDetection, llInstallBusinessCard, llInstallContacts, llInstallDial,
          llInstallDisturb, llInstallDrink, llInstallFindDevice, llInstallGoal, llInstallHrDetection,
          llInstallList1, llInstallMusic, llInstallNotify, llInstallPageShow, llInstallRecord,
          llInstallSedentary, llInstallShaveRecord, llInstallSosContacts, llInstallTakePhoto,
          llInstallTempDetection, llInstallWallet, llShaver, tvInstallAlarm, tvInstallBattery,
          tvInstallBleAddress, tvInstallDeviceName, tvInstallDeviceState, tvInstallFindDevice,
          tvInstallTakePhoto, tvInstallTemp, tvInstallUnbind, tvShaveSwitch);
    }
    // Reached only through a break. getResourceName turns the int id into its full name of the
    // form package:type/entry. For example, a missing ll_install_alarm yields
    // com.ixrinex.running:id/ll_install_alarm, which is easier to read in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. Other absent views go unreported until this one is added
    // and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
