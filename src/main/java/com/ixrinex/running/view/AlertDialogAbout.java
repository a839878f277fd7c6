/*
 * Shows a centred "about" dialog. onCreate copies the title, the message and the privacy-link
 * visibility from fields into the views once, so callers must use the setters before show(); later
 * calls change nothing on screen. The positive button calls the listener and then closes the
 * dialog. The privacy link calls the listener and leaves the dialog open.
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

public class AlertDialogAbout extends Dialog implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvPrivacy;
    private TextView tvMessage;
    private TextView btnPositive;

    private OnDialogButtonClickListener listener;

    private String title = "";
    private String message = "";
    /**
     * No setter changes this, so the dialog can always be closed by back press or by a touch
     * outside it.
     */
    private boolean cancelable = true;
    private boolean privacyPolicy = false;
    private Context context;
    private String strPositive;

    public AlertDialogAbout(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.strPositive = UIUtils.getString(R.string.ok);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about);

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        tvTitle = findViewById(R.id.tv_dialog_about_title);
        tvMessage = findViewById(R.id.tv_dialog_about_message);
        tvPrivacy = findViewById(R.id.tv_dialog_about_privacy);
        btnPositive = findViewById(R.id.tv_dialog_about_positive);

        tvPrivacy.setOnClickListener(this);
        btnPositive.setOnClickListener(this);

        /*标题*/
        tvTitle.setVisibility((!UtilTools.isNullOrEmpty(title)) ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);

        /*隐私说明*/
        tvPrivacy.setVisibility(privacyPolicy?View.VISIBLE:View.GONE);

        /*主要内容*/
        tvMessage.setText(message);

        // Gravity is read from the window's own attributes and written back, so the other window
        // settings are kept while the dialog is centred.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_about_positive) {
            // Every click calls the listener directly, so setOnDialogClickListener must run before
            // the user can tap. The listener runs before dismiss(), while the dialog is still
            // showing.
            listener.onDialogButtonClick();
            dismiss();
        }else if(v.getId() == R.id.tv_dialog_about_privacy){
            // Unlike the positive button, this path does not dismiss, so the dialog stays visible
            // after the callback.
            listener.onDialogPrivacyClick();
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessageText(String message) {
        this.message = message;
    }

    /**
     * This takes effect only if called before the dialog is first shown, because onCreate reads
     * the flag once.
     */
    public void setPrivacyVisible(boolean visible) {
        this.privacyPolicy = visible;
    }

    public void setOnDialogClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick();
        void onDialogPrivacyClick();
    }
}
