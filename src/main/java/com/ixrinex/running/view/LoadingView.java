/*
 * A compound view that inflates a spinner, a status icon and a label into itself and switches
 * between a loading state and a success or failure state. Each state method swaps which of the
 * spinner and the icon is visible. The label and the background are set separately.
 */
package com.ixrinex.running.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

/**
 * 加载动画
 */
public class LoadingView extends LinearLayout {

    private ProgressBar progressBar;
    private ImageView iv;
    private TextView tv;
    private LinearLayout load_lin;
    private Context context;

    public LoadingView(Context context) {
        // Every constructor chains to the three-argument one, so init runs once however the view
        // is created.
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root and attachToRoot set to true adds the layout's children
        // to this LinearLayout, so the findViewById calls that follow find them.
        progressBar = inflater.inflate(R.layout.loading_view, this, true)
                .findViewById(R.id.progressBar);
        tv = findViewById(R.id.tv);
        load_lin = findViewById(R.id.load_lin);
        iv = findViewById(R.id.iv);
    }

    public void showLoading() {
        // The icon is hidden while loading and the spinner shown, and the success and fail methods
        // swap the two back.
        iv.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    public void showSuccess() {
        iv.setImageResource(R.mipmap.load_success);
        iv.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void showFail() {
        iv.setImageResource(R.mipmap.load_fail);
        iv.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void setText(String txt) {
        tv.setText(txt);
    }

    public void setText(int txtId) {
        tv.setText(txtId);
    }
    /**
     * bgId is a colour resource id that UIUtils.getColor resolves, not a raw colour value.
     */
    public void setBg(int bgId) {
        load_lin.setBackgroundColor(UIUtils.getColor(bgId));
    }
}
