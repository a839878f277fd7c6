/*
 * Finds the fragment's card image, three step text views and bind button in the given root view
 * and assigns them to its fields. Clicks on the bind button and the card area are routed through
 * debouncing listeners to the fragment's onClick. unbind clears the fields and listeners and may
 * run only once.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodePushFragment_ViewBinding implements Unbinder {
    private QRCodePushFragment target;

    private View btBindView;
    private View cvCardPushBgView;

    public QRCodePushFragment_ViewBinding(final QRCodePushFragment target, View source) {
        this.target = target;

        target.cvCardPushBg = Utils.findRequiredViewAsType(source, R.id.iv_business_card, "field 'cvCardPushBg'", ImageView.class);
        target.bindStep1Tv = Utils.findRequiredViewAsType(source, R.id.bind_step1_tv, "field 'bindStep1Tv'", TextView.class);
        target.bindStep2Tv = Utils.findRequiredViewAsType(source, R.id.bind_step2_tv, "field 'bindStep2Tv'", TextView.class);
        target.bindStep3Tv = Utils.findRequiredViewAsType(source, R.id.bind_step3_tv, "field 'bindStep3Tv'", TextView.class);

        View view;
        // The bind button is both a field and a click target, so it is found once, cast to
        // TextView for the field and kept in btBindView for unbind.
        view = Utils.findRequiredView(source, R.id.bt_bind, "field 'btBind' and method 'onClick'");
        target.btBind = Utils.castView(view, R.id.bt_bind, "field 'btBind'", TextView.class);
        btBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The card area is only a click target, so no field is set and only the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.cv_card_push_bg, "method 'onClick'");
        cvCardPushBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QRCodePushFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvCardPushBg = null;
        target.bindStep1Tv = null;
        target.bindStep2Tv = null;
        target.bindStep3Tv = null;
        target.btBind = null;

        // Removing the listeners stops later clicks from calling onClick on the released fragment.
        btBindView.setOnClickListener(null);
        btBindView = null;
        cvCardPushBgView.setOnClickListener(null);
        cvCardPushBgView = null;
    }
}
