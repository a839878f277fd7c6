/*
 * Shows a centred dialog with an optional title, a progress bar and a text value. onCreate reads
 * the title and cancelability once. setMax and setProgressValue drive the bar directly and need
 * the views that onCreate finds, so they only work after show().
 */
package com.ixrinex.running.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;
import com.tool.library.UtilTools;

public class DialogProgress extends Dialog {
    private TextView tvTitle, tvValue;
    private RoundCornerProgressBar progressBar;

    private String title = "";
    private int value = 0;
    private boolean cancelable = true;

    private Context context;

    public DialogProgress(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        tvTitle = findViewById(R.id.tv_dialog_progress_title);
        tvValue = findViewById(R.id.tv_dialog_progress_value);
        progressBar = findViewById(R.id.pb_dialog_progress);


        /*标题*/
        tvTitle.setVisibility((!UtilTools.isNullOrEmpty(title)) ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public void setTitleText(String title){
        this.title = title;
        // Before onCreate the views do not exist, so the title is only stored and applied there.
        // After onCreate the shown dialog updates at once.
        if(tvTitle != null) {
            tvTitle.setVisibility((!UtilTools.isNullOrEmpty(title)) ? View.VISIBLE : View.GONE);
            tvTitle.setText(title);
        }
    }

    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setMax(int max){
        progressBar.setMax(max);
    }

    /**
     * The label is set separately from the bar position, so the caller formats it, for example
     * progress 45 of max 100 shown as "45%".
     */
    public void setProgressValue(int progress, String value){
        this.value = progress;
        tvValue.setText(value);
        progressBar.setProgress(progress);
    }

}
