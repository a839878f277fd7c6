/*
 * Shows a centred dialog that hosts a caller-supplied view between an optional title and unit
 * label and above up to two buttons. Callers set the content view, texts, colours and listener
 * before show(), because onCreate reads those fields once and adds the content view to its
 * container. setViewGone works on the views found in onCreate, so it must run after show(). A
 * button click passes true or false to the listener and then dismisses.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.UtilTools;

public class AlertDialogView extends Dialog implements View.OnClickListener {

    private TextView tvTitle, tvUnit, btnPositive, btnNegative;
    private LinearLayout llValue,lin_alert_bottom;
    /**
     * viewValue holds the caller's content view. The other views are the dividers and the button
     * bar that setViewGone can hide.
     */
    private View viewValue, viewDeliver,view_dialog_div;

    private OnDialogButtonClickListener listener;

    private String title = "";
    private String unit = "";
    private String strPositive;
    private String strNegative;
    private boolean cancelable = true;

    /**
     * Zero means keep the layout's own text colour, so the colour value 0 cannot be chosen as a
     * custom colour.
     */
    private int colorPositive = 0;
    private int colorNegative = 0;

    private Context context;

    public AlertDialogView(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.strPositive = UIUtils.getString(R.string.ok);
        this.strNegative = UIUtils.getString(R.string.cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_view);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        tvTitle = findViewById(R.id.tv_dialog_view_title);
        tvUnit = findViewById(R.id.tv_dialog_view_unit);
        llValue = findViewById(R.id.view_dialog_view_value);
        btnPositive = findViewById(R.id.tv_dialog_view_positive);
        btnNegative = findViewById(R.id.tv_dialog_view_negative);
        viewDeliver = findViewById(R.id.view_dialog_view_deliver);
        view_dialog_div = findViewById(R.id.view_dialog_div);
        lin_alert_bottom = findViewById(R.id.lin_alert_bottom);


        /*标题*/
        tvTitle.setVisibility((!UtilTools.isNullOrEmpty(title)) ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);

        /*单位*/
        tvUnit.setVisibility(UtilTools.isNullOrEmpty(unit) ? View.GONE : View.VISIBLE);
        tvUnit.setText(unit);

        //确认按钮
        if (colorPositive != 0) {
            btnPositive.setTextColor(colorPositive);
        }

        //取消按钮
        if (colorNegative != 0) {
            btnNegative.setTextColor(colorNegative);
        }

        //确认按钮
        if (!UtilTools.isNullOrEmpty(strPositive)) {
            btnPositive.setText(strPositive);
            btnPositive.setOnClickListener(this);
        }else {
            // An empty label hides its button and the shared divider viewDeliver, so a dialog with
            // one button has no stray separator.
            btnPositive.setVisibility(View.GONE);
            viewDeliver.setVisibility(View.GONE);
        }

        //取消按钮
        if (!UtilTools.isNullOrEmpty(strNegative)) {
            btnNegative.setText(strNegative);
            btnNegative.setOnClickListener(this);
        }else {
            btnNegative.setVisibility(View.GONE);
            viewDeliver.setVisibility(View.GONE);
        }

        /*显示的控件*/
        llValue.addView(viewValue);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_view_positive) {
            listener.onDialogButtonClick( true);
        } else if(v.getId() == R.id.tv_dialog_view_negative){
            listener.onDialogButtonClick( false);
        }
        dismiss();
    }

    /**
     * Hides every part except the hosted view. The fields stay null until onCreate runs, so this
     * must be called after show().
     */
    public void setViewGone(){
        tvTitle.setVisibility(View.GONE);
        btnPositive.setVisibility(View.GONE);
        btnNegative.setVisibility(View.GONE);
        viewDeliver.setVisibility(View.GONE);
        tvUnit.setVisibility(View.GONE);
        lin_alert_bottom.setVisibility(View.GONE);
        view_dialog_div.setVisibility(View.GONE);
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setUnitText(String unit) {
        this.unit = unit;
    }

    public void setInflateVeiw(View view) {
        viewValue = view;
    }

    /**
     * Null or empty labels hide the matching button, and the listener given here is the only one
     * the dialog calls.
     */
    public void setButton(String positive, String negative, OnDialogButtonClickListener listener) {
        this.strPositive = positive;
        this.strNegative = negative;
        this.listener = listener;
    }

    public void setPositiveTextColor(int color){
        colorPositive = color;
    }

    public void setNegativeTextColor(int color){
        colorNegative = color;
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean confirm);
    }
}
