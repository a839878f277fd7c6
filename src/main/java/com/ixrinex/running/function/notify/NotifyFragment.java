/*
 * Shows one toggle per notification source and keeps them in step with a 32-bit switch mask held
 * by the presenter. A toggle change maps the toggle's id to a bit index and calls
 * updataNitificationList, which saves the mask and calls back showNotificationChecked with the
 * whole mask as 32 booleans; that callback resets every toggle and recomputes the all-on state.
 * The all toggle flips 18 bits at once. While a change is being saved a loading view is shown,
 * then hidden one second later from a background thread.
 */
package com.ixrinex.running.function.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.LoadingView;

import java.util.ArrayList;

public class NotifyFragment extends BaseFragment implements NotifyContract.View, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = NotifyFragment.class.getSimpleName();
    @BindView(R.id.loadingview)
    LoadingView loadingView;
    /**
     * Whether all 18 displayed bits were on at the last showNotificationChecked; the all toggle
     * sets every bit to the opposite of it.
     */
    private boolean flag;
    @BindView(R.id.tb_notify_call)
    ToggleButton     tbCall;
    @BindView(R.id.tb_notify_sms)
    ToggleButton     tbSms;
    @BindView(R.id.tb_notify_qq)
    ToggleButton     tbQQ;
    @BindView(R.id.tb_notify_wechat)
    ToggleButton     tbWechat;
    @BindView(R.id.tb_notify_facebook)
    ToggleButton     tbFacebook;
    @BindView(R.id.tb_notify_twitter)
    ToggleButton     tbTwitter;
    @BindView(R.id.tb_notify_whatsapp)
    ToggleButton     tbWhatsapp;
    @BindView(R.id.tb_notify_instagram)
    ToggleButton     tbInstagram;
    @BindView(R.id.tb_notify_linkedin)
    ToggleButton     tbLinkedin;
    @BindView(R.id.tb_notify_messenger)
    ToggleButton     tbMessenger;
    @BindView(R.id.tb_notify_skype)
    ToggleButton     tbSkype;
    @BindView(R.id.tb_notify_line)
    ToggleButton     tbLine;
    @BindView(R.id.tb_notify_alipay)
    ToggleButton     tbAlipay;
    @BindView(R.id.tb_notify_taobao)
    ToggleButton     tbTaobao;
    @BindView(R.id.tb_notify_kakao)
    ToggleButton     tbKakao;
    @BindView(R.id.tb_notify_snapchat)
    ToggleButton     tbSnapchat;
    @BindView(R.id.tb_notify_gmail)
    ToggleButton     tbGmail;
    @BindView(R.id.tb_notify_other)
    ToggleButton     tbOther;
    @BindView(R.id.tb_notify_all)
    ToggleButton     tbAll;
    @BindView(R.id.ll_notify_snapchat)
    LinearLayout     llSnapchat;
    @BindView(R.id.ll_notify_gmail)
    LinearLayout     llGmail;
    @BindView(R.id.ll_notify_other)
    LinearLayout     llOther;
    /**
     * Stays true until the first showNotificationChecked finishes, so toggle events raised while
     * the first states are applied do not show the loading view, and taps on the all toggle before
     * then send nothing.
     */
    private boolean once      = true;
    private static final String       ARG_PARAM1 = "param1";
    private              String       mParam1;
    private              NotifyContract.Presenter mPresenter;

    public NotifyFragment() {

    }

    /**
     * Arguments go through a Bundle so they survive fragment recreation; init reads param1 back
     * from it.
     */
    public static NotifyFragment newInstance(String param1) {
        NotifyFragment fragment = new NotifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {
        // All 18 source toggles share this fragment's onCheckedChanged, which tells them apart by
        // view id.
        tbCall.setOnCheckedChangeListener(this);
        tbSms.setOnCheckedChangeListener(this);
        tbQQ.setOnCheckedChangeListener(this);
        tbWechat.setOnCheckedChangeListener(this);
        tbFacebook.setOnCheckedChangeListener(this);
        tbTwitter.setOnCheckedChangeListener(this);
        tbWhatsapp.setOnCheckedChangeListener(this);
        tbInstagram.setOnCheckedChangeListener(this);
        tbLinkedin.setOnCheckedChangeListener(this);
        tbMessenger.setOnCheckedChangeListener(this);
        tbSkype.setOnCheckedChangeListener(this);
        tbLine.setOnCheckedChangeListener(this);
        tbAlipay.setOnCheckedChangeListener(this);
        tbTaobao.setOnCheckedChangeListener(this);
        tbKakao.setOnCheckedChangeListener(this);
        tbSnapchat.setOnCheckedChangeListener(this);
        tbGmail.setOnCheckedChangeListener(this);
        tbOther.setOnCheckedChangeListener(this);
        // The all toggle uses a click listener, so it reacts only to taps and not to the
        // setChecked call in showNotificationChecked.
        tbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.showLoading();
                loadingView.setText(R.string.saving);
                if (!once) {
                    // Example: if any displayed bit is off, flag is false and all is true, so all
                    // 18 bits are set; if all were on, they are all cleared.
                    boolean all = !flag;
                    mPresenter.updataNitificationList(0, all);
                    mPresenter.updataNitificationList(1, all);
                    mPresenter.updataNitificationList(2, all);
                    mPresenter.updataNitificationList(3, all);
                    mPresenter.updataNitificationList(4, all);
                    mPresenter.updataNitificationList(5, all);
                    mPresenter.updataNitificationList(6, all);
                    mPresenter.updataNitificationList(7, all);
                    mPresenter.updataNitificationList(8, all);
                    mPresenter.updataNitificationList(9, all);
                    mPresenter.updataNitificationList(10, all);
                    mPresenter.updataNitificationList(11, all);
                    mPresenter.updataNitificationList(12, all);
                    mPresenter.updataNitificationList(13, all);
                    // Bit 14 has no toggle here, so it is skipped and keeps its value; the last
                    // call covers tbOther's bit 31.
                    mPresenter.updataNitificationList(15, all);
                    mPresenter.updataNitificationList(16, all);
                    mPresenter.updataNitificationList(17, all);
                    mPresenter.updataNitificationList(31, all);
                    mPresenter.getNitificationList();
                    hideLoading();
                }
            }
        });
    }

    /**
     * Waits one second off the UI thread, then hides the loading view on the UI thread; the
     * activity and view null checks cover the fragment being detached or unbound during the wait.
     */
    private void hideLoading() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    if (mActivity != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(loadingView!=null) {
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notify;
    }

    @Override
    protected void initEvent() {
        // Relies on the presenter having been set through setPresenter before this runs;
        // onLoadData also gives the presenter the preferences every later call needs.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(NotifyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The loading view is shown only for changes after the first states are applied, yet the
        // update below runs for every event.
        if (!once) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showLoading();
            loadingView.setText(R.string.saving);
        }
        int type;
        // Maps each toggle id to its bit index in the mask; the indices skip 14 and jump to 31 for
        // tbOther, and any other id falls back to bit 0.
        switch (buttonView.getId()) {
            case R.id.tb_notify_call:
                type = 0;
                break;
            case R.id.tb_notify_sms:
                type = 1;
                break;
            case R.id.tb_notify_qq:
                type = 2;
                break;
            case R.id.tb_notify_wechat:
                type = 3;
                break;
            case R.id.tb_notify_facebook:
                type = 4;
                break;
            case R.id.tb_notify_twitter:
                type = 5;
                break;
            case R.id.tb_notify_whatsapp:
                type = 6;
                break;
            case R.id.tb_notify_instagram:
                type = 7;
                break;
            case R.id.tb_notify_linkedin:
                type = 8;
                break;
            case R.id.tb_notify_messenger:
                type = 9;
                break;
            case R.id.tb_notify_skype:
                type = 10;
                break;
            case R.id.tb_notify_line:
                type = 11;
                break;
            case R.id.tb_notify_alipay:
                type = 12;
                break;
            case R.id.tb_notify_taobao:
                type = 13;
                break;
            case R.id.tb_notify_kakao:
                type = 15;
                break;
            case R.id.tb_notify_snapchat:
                type = 16;
                break;
            case R.id.tb_notify_gmail:
                type = 17;
                break;
            case R.id.tb_notify_other:
                type = 31;
                break;
            default:
                type = 0;
                break;
        }
        // This saves the mask and, through getNitificationList, calls showNotificationChecked
        // again, which sets the toggles to the values just written.
        mPresenter.updataNitificationList(type, isChecked);
        hideLoading();
    }

    @Override
    public void showNotificationChecked(ArrayList<Boolean> list) {
        // The list must hold at least 32 entries, since index 31 is read; the presenter builds
        // exactly 32.
        tbCall.setChecked(list.get(0));
        tbSms.setChecked(list.get(1));
        tbQQ.setChecked(list.get(2));
        tbWechat.setChecked(list.get(3));
        tbFacebook.setChecked(list.get(4));
        tbTwitter.setChecked(list.get(5));
        tbWhatsapp.setChecked(list.get(6));
        tbInstagram.setChecked(list.get(7));
        tbLinkedin.setChecked(list.get(8));
        tbMessenger.setChecked(list.get(9));
        tbSkype.setChecked(list.get(10));
        tbLine.setChecked(list.get(11));
        tbAlipay.setChecked(list.get(12));
        tbTaobao.setChecked(list.get(13));
        tbKakao.setChecked(list.get(15));
        tbSnapchat.setChecked(list.get(16));
        tbGmail.setChecked(list.get(17));
        tbOther.setChecked(list.get(31));
        // flag is recomputed from the mask on every refresh, so the all toggle follows changes
        // made by single toggles.
        flag = isCheckedAll(list);
        tbAll.setChecked(flag);
        // Only from here on do toggle events show the loading view and does the all toggle act.
        once = false;
    }

    // Checks the 18 switch bits shown on screen: 0..13, 15..17 and 31
    private boolean isCheckedAll(ArrayList<Boolean> list) {
        for (int i = 0; i < 18; i++) {
            int index = i;
            // Loop positions 14, 15 and 16 read bits 15, 16 and 17, and position 17 reads bit 31,
            // skipping bit 14, which has no toggle.
            if (14 <= i && i <= 16) {
                index = i + 1;
            } else if (i == 17) {
                index = i + 14;
            }
            Boolean checked = list.get(index);
            if (!checked) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showOtherApp(boolean is18) {
        if (is18) {
            llSnapchat.setVisibility(View.VISIBLE);
            llGmail.setVisibility(View.VISIBLE);
            llOther.setVisibility(View.VISIBLE);
        } else {
            llSnapchat.setVisibility(View.GONE);
            llGmail.setVisibility(View.GONE);
            llOther.setVisibility(View.GONE);
        }
    }
}
