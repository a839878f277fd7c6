/*
 * Shows and changes the watch's SOS switch and opens the SOS contact list. The switch state lives
 * in sosEnable: a tap flips it and sends it to the watch at once, while a "sosSwitch" event from
 * EventBus overwrites it with what the watch reports, and showSosState draws whichever value
 * holds. initEvent registers for events and then asks the watch for its state, and onDestroy
 * unregisters. The contact list is one SOSSelectFragment kept for this screen's life, and its
 * pause triggers sendDevice.
 */
package com.ixrinex.running.function.sos;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.EventMessage;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The SOS screen: the watch's SOS switch and the row that opens the SOS contact list
 * (SOSSelectFragment, in this activity's container). The switch shows the state the watch
 * reports ("sosSwitch", 1 on); each time the list is left, its SOS contact is sent to the watch.
 */
public class SOSFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    Button btSosState;
    LinearLayout llSwitch;
    LinearLayout settingSosLl;
    ImageView sosLogo;

    /**
     * Starts off until the watch reports; a tap or a "sosSwitch" event changes it, and the
     * button's background follows.
     */
    private boolean sosEnable = false;
    /**
     * Null until the contact row is first tapped, then kept, so the lifecycle callback is
     * registered once and compares against this same instance.
     */
    private SOSSelectFragment selectFragment;

    public SOSFragment() {
        // Required empty public constructor
    }

    public static SOSFragment newInstance(String param1) {
        SOSFragment fragment = new SOSFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sos;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {
        btSosState = rootView.findViewById(R.id.bt_sos_state);
        llSwitch = rootView.findViewById(R.id.ll_switch);
        settingSosLl = rootView.findViewById(R.id.setting_sos_ll);
        sosLogo = rootView.findViewById(R.id.sos_logo);
        // Draws the value held in sosEnable, so a rebuilt view shows the last known state rather
        // than the layout default.
        showSosState(sosEnable);
    }

    @Override
    protected void initEvent() {
        btSosState.setOnClickListener(v -> switchSos());
        llSwitch.setOnClickListener(v -> switchSos());
        settingSosLl.setOnClickListener(v -> showSelect());
        // Registered before the state request below, so a "sosSwitch" event sent after the request
        // can reach onEvent.
        registerEventBus(this);
        BTCommandManager.getInstance().command_a2d_getSosContactsSwitchState();
    }

    private void switchSos() {
        // Without a BLE connection the tap only shows a toast; sosEnable and the switch stay as
        // they were.
        if (!Utils.isConnectBle()) {
            MToast.makeTextShort(mActivity, UIUtils.getString(R.string.device_not_connect));
            return;
        }
        // Flipped and drawn at once without waiting for the watch; a later "sosSwitch" event
        // overwrites it.
        sosEnable = !sosEnable;
        BTCommandManager.getInstance().command_a2d_setSosContactsSwitchState(sosEnable);
        showSosState(sosEnable);
    }

    private void showSosState(boolean enable) {
        btSosState.setBackgroundResource(enable ? R.mipmap.switch_bg_on : R.mipmap.switch_bg_off);
    }

    /**
     * The list replaces this screen until back; it is made once and watched so that each time it
     * pauses (back, the activity closing, or SOSAddActivity opening) its SOS contact is sent.
     */
    private void showSelect() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (selectFragment == null) {
            selectFragment = SOSSelectFragment.newInstance("");
            // false limits the callbacks to fragments of this manager itself, not their children;
            // onFragmentPaused fires for every such fragment, hence the identity check.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f == selectFragment) {
                        selectFragment.sendDevice();
                    }
                }
            }, false);
        }
        // replace plus addToBackStack means back pops the list and restores this screen.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_activity_stencil, selectFragment)
                .addToBackStack(null)
                .commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if ("sosSwitch".equals(eventMessage.getType())) {
            // The event's object is read as an int; 1 means on, any other value off.
            sosEnable = (int) eventMessage.getObject() == 1;
            // Before initView the button is null; the value is still kept and initView draws it.
            if (btSosState != null) {
                showSosState(sosEnable);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }
}
