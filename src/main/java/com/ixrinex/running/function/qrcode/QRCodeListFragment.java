/*
 * Shows either the wallet rows or the business-card rows, depending on the type passed to
 * newInstance. The rows shown come from bit flags in PreferencesHelper. A tap stores a code from 0
 * to 3 and opens QRCodePushActivity with both the type and that code.
 */
package com.ixrinex.running.function.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.data.PreferencesHelper;

public class QRCodeListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String WALLET = "wallet";
    private static final String BUSINESS_CARD = "business_card";

    @BindView(R.id.wallet_ll)
    LinearLayout wallet_ll;
    @BindView(R.id.business_card_ll)
    LinearLayout business_card_ll;
    // 名片
    @BindView(R.id.ll_business_card_wechat)
    LinearLayout ll_business_card_wechat;
    @BindView(R.id.ll_business_card_qq)
    LinearLayout ll_business_card_qq;
    //  钱包
    @BindView(R.id.ll_wallet_wechat)
    LinearLayout ll_wallet_wechat;
    @BindView(R.id.ll_wallet_alipay)
    LinearLayout ll_wallet_alipay;

    /** 点击的码 */
    private int qrCode = 0;
    private String type = WALLET;

    /**
     * Passes the type through the fragment arguments, so it survives recreation; init reads it
     * back under the same key.
     */
    public static QRCodeListFragment newInstance(String param1) {
        QRCodeListFragment fragment = new QRCodeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_qr_code_list;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getArguments().getString(ARG_PARAM1);
        // "wallet" shows only the wallet section; any other value shows the business-card section.
        if (type.equals(WALLET)) {
            wallet_ll.setVisibility(View.VISIBLE);
            business_card_ll.setVisibility(View.GONE);
            initWalletView();
        } else {
            wallet_ll.setVisibility(View.GONE);
            business_card_ll.setVisibility(View.VISIBLE);
            initBCView();
        }
    }

    @Override
    protected void initEvent() { }


    private void initBCView() {
        // Bit value 1 shows the wechat row and bit value 2 shows the qq row; for example, config 3
        // shows both, 2 shows only qq, and 0 hides both.
        int config = PreferencesHelper.getInstance().getBcQRCodeTypeConfig();
        boolean wechat = (config &1) != 0;
        boolean QQ = (config &2) != 0;

        if (wechat) {
            ll_business_card_wechat.setVisibility(View.VISIBLE);
        } else {
            ll_business_card_wechat.setVisibility(View.GONE);
        }
        if (QQ) {
            ll_business_card_qq.setVisibility(View.VISIBLE);
        } else {
            ll_business_card_qq.setVisibility(View.GONE);
        }
    }


    private void initWalletView() {
        // Uses bit values 1 and 8, so config 9 shows both wallet rows, while bits 2 and 4 have no
        // effect here.
        int config = PreferencesHelper.getInstance().getWalletQRCodeTypeConfig();
        boolean wechat = (config &1) != 0;
        boolean alipay = (config &8) != 0;

        if (wechat) {
            ll_wallet_wechat.setVisibility(View.VISIBLE);
        } else {
            ll_wallet_wechat.setVisibility(View.GONE);
        }
        if (alipay) {
            ll_wallet_alipay.setVisibility(View.VISIBLE);
        } else {
            ll_wallet_alipay.setVisibility(View.GONE);
        }
    }




    @OnClick({R.id.ll_business_card_qq, R.id.ll_business_card_wechat, R.id.ll_wallet_alipay, R.id.ll_wallet_wechat})
    public void onClick(View v) {
        // The codes 0 to 3 set here are the ones QRCodePushActivity maps to its title; qrCode is
        // written before enterQrCodePushActivity reads it.
        switch (v.getId()) {
            case R.id.ll_wallet_wechat:
                qrCode = 0;
                enterQrCodePushActivity();
                break;
            case R.id.ll_wallet_alipay:
                qrCode = 1;
                enterQrCodePushActivity();
                break;
            case R.id.ll_business_card_wechat:
                qrCode = 2;
                enterQrCodePushActivity();
                break;
            case R.id.ll_business_card_qq:
                qrCode = 3;
                enterQrCodePushActivity();
                break;
        }
    }

    private void enterQrCodePushActivity() {
        Intent intent = new Intent(requireContext(), QRCodePushActivity.class);
        // Sends the section type and the tapped row code under the extra keys that
        // QRCodePushActivity reads.
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_qr_code", qrCode);
        startActivity(intent);
    }
}
