/*
 * Builds a centred confirm dialog with an optional title, a message and up to two buttons.
 * onCreate reads all of these from fields once, so every setter must run before show(). A null or
 * empty title or button label hides that view along with its divider. Clicking a button passes
 * true for positive or false for negative to the listener, then dismisses.
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.UtilTools;

public class AlertDialogText extends Dialog implements View.OnClickListener {

    private OnDialogButtonClickListener listener;

    private String title = "";
    private String message = "";
    private String strPositive;
    private String strNegative;
    private boolean cancelable = true;
    private Context context;

    public AlertDialogText(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // These defaults let a dialog without a setButton call still show OK and Cancel. setButton
        // overrides both labels and also supplies the listener.
        this.strPositive = UIUtils.getString(R.string.ok);
        this.strNegative = UIUtils.getString(R.string.cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_text);
        // Cancelability is applied only here, so a setDialogCancelable call after show() has no
        // effect.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        TextView tvMessage = findViewById(R.id.tv_dialog_message);
        TextView btnPositive = findViewById(R.id.tv_dialog_positive);
        TextView btnNegative = findViewById(R.id.tv_dialog_negative);
        View divideBtn = findViewById(R.id.view_dialog_bt_divider);
        View divideTitle = findViewById(R.id.view_dialog_title_divider);

        //标题
        if (!UtilTools.isNullOrEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
            divideTitle.setVisibility(View.GONE);
        }

        //确认按钮
        if (!UtilTools.isNullOrEmpty(strPositive)) {
            btnPositive.setText(strPositive);
            btnPositive.setOnClickListener(this);
        }else {
            // Hiding either button also hides the single divider between the two, so a one-button
            // dialog has no stray separator line.
            btnPositive.setVisibility(View.GONE);
            divideBtn.setVisibility(View.GONE);
        }

        //取消按钮
        if (!UtilTools.isNullOrEmpty(strNegative)) {
            btnNegative.setText(strNegative);
            btnNegative.setOnClickListener(this);
        }else {
            btnNegative.setVisibility(View.GONE);
            divideBtn.setVisibility(View.GONE);
        }

        //主要内容
        tvMessage.setText(message);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);


    }


    @Override
    public void onClick(View v) {
        // The listener comes only from setButton, so setButton must be called before either button
        // can be clicked.
        if (v.getId() == R.id.tv_dialog_positive) {
            listener.onDialogButtonClick(true);
        }else if(v.getId() == R.id.tv_dialog_negative){
            listener.onDialogButtonClick(false);
        }
        dismiss();
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessageText(String message) {
        this.message = message;
    }

    public void setButton(String positive, String negative, OnDialogButtonClickListener listener) {
        this.strPositive = positive;
        this.strNegative = negative;
        this.listener = listener;
    }

    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(boolean confirm);
    }
}
