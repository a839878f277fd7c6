/*
 * Collects a problem report and an optional contact address, then posts them with a device
 * description to the feedback endpoint. The send button runs sendProblem, which hides the
 * keyboard, rejects empty content, shows the loading view, and subscribes on an IO thread with
 * results delivered on the main thread. A parsed result of "0" closes the screen; any other result
 * or any error shows a failure toast. The two text fields' touch listeners hand focus and cursor
 * back and forth between them, and the stored subscription lets onDestroy cancel a request still
 * in flight.
 */
package com.ixrinex.running.function.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.control.mndialoglibrary.MToast;
import com.google.gson.Gson;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.FaceBackBean;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.LoadingView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 问题反馈-界面
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    // TextView
    @BindView(R.id.tv_save_problem)
    TextView saveProblem;
    @BindView(R.id.et_problem_content)
    EditText problemContent;
    @BindView(R.id.et_emall_address)
    EditText emallAddress;
    // Loading
    @BindView(R.id.loading_faceback)
    LoadingView loadingFaceback;

    /**
     * 测试用标记
     */
    private static final String TAG = "FeedbackActivity";

    /**
     * 反馈请求的订阅
     */
    private Disposable feedbackDisposable;

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.feedback_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_feedback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // Touching the address field takes focus mode and cursor away from the content field and
        // gives them to this one; returning false lets the EditText still handle the touch itself.
        emallAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                problemContent.setFocusableInTouchMode(false);
                problemContent.setCursorVisible(false);
                emallAddress.setFocusableInTouchMode(true);
                emallAddress.setCursorVisible(true);
                return false;
            }
        });
        saveProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendProblem();
            }
        });
        // Mirrors the address listener, plus scroll handling: when the content holds more lines
        // than its maximum, the parent is told not to intercept, so the drag scrolls the text
        // instead of the page, and interception is allowed again on ACTION_UP.
        problemContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emallAddress.setFocusableInTouchMode(false);
                emallAddress.setCursorVisible(false);
                problemContent.setFocusableInTouchMode(true);
                problemContent.setCursorVisible(true);
                if (v.getId() == R.id.et_problem_content) {
                    if (canVerticalScroll(problemContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * True only when the text has more lines than maxLines, e.g. 8 lines with maxLines 5; at 5 or
     * fewer lines nothing is hidden and the parent may keep the gesture.
     */
    private boolean canVerticalScroll(EditText editText) {
        int lineCount = editText.getLineCount();
        int maxLines = editText.getMaxLines();
        if (lineCount > maxLines)
            return true;
        else
            return false;
    }

    /**
     * 发送问题建议
     */
    private void sendProblem() {
        hideSoftInputWindow(this);
        // Content is required while the address may be empty and is sent as it is; only the exact
        // empty string is rejected, so text made of spaces still goes out.
        if (problemContent.getText().toString().equals("")) {
            showToast(UIUtils.getString(R.string.contentcannotbeempty));
            return;
        }
        showLoading(UIUtils.getString(R.string.loading));
        String content = problemContent.getText().toString();
        String address = emallAddress.getText().toString();
        String BRAND = android.os.Build.BRAND;//手机品牌
        String MODEL = android.os.Build.MODEL;//手机型号
        String androidVersion = android.os.Build.VERSION.RELEASE;//Android系统版本号
        // Example: brand B, model M and release 13 give "B-M-Android_13".
        String phoneType = BRAND + "-" + MODEL + "-Android_" + androidVersion;// 手机品牌-型号-Android_4.4.2
        // The request runs on the IO scheduler and its callbacks on the main thread, so the
        // callbacks below may update views, show toasts and finish the activity.
        ApiRetrofit.getInstance().getApiServiceUpdate()
                .feedback(phoneType, content, "android", address,"feedback@app.example")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The same handle also goes to the activity field, so onDestroy can cancel
                        // the call if the screen closes first.
                        disposable = d;
                        feedbackDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        hideLoading();
                        try {
                            // body.string() reads the whole response. A read or JSON failure, or a
                            // missing result field that makes equals throw a NullPointerException,
                            // lands in the catch and shows the failure toast.
                            String result = body.string();
                            FaceBackBean faceBackBean = new Gson().fromJson(result, FaceBackBean.class);
                            // Only a result of "0" counts as success and closes the screen;
                            // otherwise the user stays on the form with the text still in place
                            // for another try.
                            if (faceBackBean.getResult().equals("0"))//发送成功
                            {
                                showToast(UIUtils.getString(R.string.feedbacksuccess));
                                finish();
                            } else {
                                showToast(UIUtils.getString(R.string.feedbackfailed));
                            }
                        } catch (Exception e) {
                            showToast(UIUtils.getString(R.string.feedbackfailed));
                            e.printStackTrace();
                        }
                    }

                    // Network and HTTP errors end here: loading is hidden and the form is left
                    // filled in.
                    @Override
                    public void onError(Throwable e) {
                        showToast(UIUtils.getString(R.string.feedbackfailed));
                        hideLoading();

                        Log.e("TAG", "onErrorupdate--" + e.getMessage());

                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {

                            disposable.dispose();
                        }


                    }

                });
    }

    /**
     * 显示Loading动画样式-通过*Loading*
     */
    public void showLoading(String msg) {
        // The binding's unbind sets this field to null, so a late callback then finds nothing to
        // show or hide.
        if (loadingFaceback != null) {
            loadingFaceback.setVisibility(View.VISIBLE);
            loadingFaceback.showLoading();
            loadingFaceback.setText(msg);
        }
    }

    /**
     * 隐藏Loading动画样式-通过*Loading*
     */
    public void hideLoading() {
        if (loadingFaceback != null) {
            loadingFaceback.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出Toast
     */
    public void showToast(String msg) {
        MToast.makeTextShort(this, msg);
    }

    /**
     * 隐藏软键盘
     *
     * @param context
     */
    private void hideSoftInputWindow(Context context) {
        // toggleSoftInput flips the keyboard rather than only hiding it, so it is guarded:
        // toggling while the keyboard is already hidden would open it.
        InputMethodManager manager = ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        if (isInputMethodShowing()) {
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断系统软键盘是否显示
     */
    private boolean isInputMethodShowing() {
        // Keyboard height is the decor height minus the bottom of the visible frame, minus the
        // navigation bar. Example: 2400 - 2280 - 120 = 0, judged hidden. Only a positive result
        // counts as showing.
        int contentHeight = getWindow().getDecorView().getHeight();
        // 应用可使用的高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int windowHeight = rect.bottom;
        int softInputHeight = contentHeight - windowHeight;
        softInputHeight -= getSoftButtonsBarHeight();
        return softInputHeight > 0;
    }

    /**
     * 底部虚拟NavigationBar的高度
     *
     * @return
     */
    private int getSoftButtonsBarHeight() {
        // The navigation bar height is the real display height minus the usable height, e.g. 2340
        // real and 2214 usable give 126; a device without an on-screen bar reports equal heights
        // and gets 0.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a request still running when the screen closes, so its callbacks do not act on a
        // finished activity.
        if (feedbackDisposable != null && !feedbackDisposable.isDisposed()) {
            feedbackDisposable.dispose();
        }
        super.onDestroy();
    }

}
