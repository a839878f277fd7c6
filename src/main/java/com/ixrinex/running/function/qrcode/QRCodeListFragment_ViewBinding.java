/*
 * ButterKnife binding for QRCodeListFragment that finds the two section containers and the four
 * tappable rows in the inflated view. Each row's click is routed to the fragment's onClick. unbind
 * clears the fields and removes the listeners.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodeListFragment_ViewBinding implements Unbinder {
    private QRCodeListFragment target;

    /**
     * Keeps each clickable row so unbind can remove its listener after the fragment's own fields
     * have been cleared.
     */
    private View businessCardWechatView;
    private View businessCardQqView;
    private View walletWechatView;
    private View walletAlipayView;

    public QRCodeListFragment_ViewBinding(final QRCodeListFragment target, View source) {
        this.target = target;

        target.wallet_ll = Utils.findRequiredViewAsType(source, R.id.wallet_ll, "field 'wallet_ll'", LinearLayout.class);
        target.business_card_ll = Utils.findRequiredViewAsType(source, R.id.business_card_ll, "field 'business_card_ll'", LinearLayout.class);
        View view;
        // The rows are found as plain Views first, so the same reference can take the click
        // listener after being cast into the typed field.
        view = Utils.findRequiredView(source, R.id.ll_business_card_wechat, "field 'll_business_card_wechat' and method 'onClick'");
        target.ll_business_card_wechat = Utils.castView(view, R.id.ll_business_card_wechat, "field 'll_business_card_wechat'", LinearLayout.class);
        businessCardWechatView = view;
        // DebouncingOnClickListener passes the tapped view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onClick(p0); }
        });
        view = Utils.findRequiredView(source, R.id.ll_business_card_qq, "field 'll_business_card_qq' and method 'onClick'");
        target.ll_business_card_qq = Utils.castView(view, R.id.ll_business_card_qq, "field 'll_business_card_qq'", LinearLayout.class);
        businessCardQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onClick(p0); }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet_wechat, "field 'll_wallet_wechat' and method 'onClick'");
        target.ll_wallet_wechat = Utils.castView(view, R.id.ll_wallet_wechat, "field 'll_wallet_wechat'", LinearLayout.class);
        walletWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onClick(p0); }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet_alipay, "field 'll_wallet_alipay' and method 'onClick'");
        target.ll_wallet_alipay = Utils.castView(view, R.id.ll_wallet_alipay, "field 'll_wallet_alipay'", LinearLayout.class);
        walletAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onClick(p0); }
        });
    }

    @Override
    public void unbind() {
        QRCodeListFragment target = this.target;
        // A second call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wallet_ll = null;
        target.business_card_ll = null;
        target.ll_business_card_wechat = null;
        target.ll_business_card_qq = null;
        target.ll_wallet_wechat = null;
        target.ll_wallet_alipay = null;

        // Removing the listeners drops the reference each one holds to the fragment.
        businessCardWechatView.setOnClickListener(null);
        businessCardWechatView = null;
        businessCardQqView.setOnClickListener(null);
        businessCardQqView = null;
        walletWechatView.setOnClickListener(null);
        walletWechatView = null;
        walletAlipayView.setOnClickListener(null);
        walletAlipayView = null;
    }
}
