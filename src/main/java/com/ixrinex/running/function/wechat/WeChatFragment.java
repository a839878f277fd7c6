/*
 * Shows a QR code image with a status line and a save button, and forwards loading, visibility and
 * save actions to the contract's presenter. That presenter arrives only through setPresenter and
 * is used by initEvent, onResume and the save click, so it must be set before any of these run.
 * showQRImage and showQRCodeStata are the view side that updates the image, the text and the
 * button.
 */
package com.ixrinex.running.function.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.net.NetWorkUtils;
import com.ixrinex.running.utils.UIUtils;

/**
 * 微信 View
 */
public class WeChatFragment extends BaseFragment implements WeChatContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "WeChatFragment";

    @BindView(R.id.img_wechat_code)
    ImageView  imgWeChat;
    @BindView(R.id.tv_wechat_text)
    TextView  tvText;
    @BindView(R.id.tv_wechat_save)
    TextView  btSave;

    private String mParam1;

    /**
     * Cached from mActivity in init so the toasts below have a context.
     */
    private Context          mActivityContext;

    private WeChatContract.Presenter mPresenter;

    public WeChatFragment() {
        // Required empty public constructor
    }

    /**
     * 初始化 控件
     * @param rootView 布局
     */
    @Override
    public void initView(View rootView) {
        // Without a network connection only a toast is shown; the view setup carries on.
        if (!NetWorkUtils.isConnect(mActivityContext)){
            MToast.makeTextShort(mActivityContext, UIUtils.getString(R.string.network_not));
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        mActivityContext=mActivity;
    }

    @OnClick(R.id.tv_wechat_save)
    public void onViewClick(View view) {
        // A success toast appears only when saveImages returns true; a false result shows nothing.
        if (mPresenter.saveImages()){
            MToast.makeTextShort(mActivityContext, UIUtils.getString(R.string.save_ok));
        }
    }


    @Override
    protected void initEvent() {
        // Asks the presenter to load its data once events are set up.
        mPresenter.onLoadData();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment WeChatFragment.
     */
    public static WeChatFragment newInstance(String param1) {
        // The parameter goes into the argument bundle, which Android keeps when the fragment is
        // recreated, instead of into a constructor.
        WeChatFragment fragment = new WeChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wechat;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is told on every resume, not only the first.
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(WeChatContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public void showQRImage(Bitmap bitmap) {
        imgWeChat.setImageBitmap(bitmap);
    }

    @Override
    public void showQRCodeStata(boolean isOk) {
      // Success and failure swap both the status text and the save button's background.
      if (isOk){
          tvText.setText(R.string.wechat_generate_success);
          btSave.setBackgroundResource(R.drawable.update_bt_bg);
      }else {
          tvText.setText(R.string.wechat_generate_fail);
          btSave.setBackgroundResource(R.mipmap.wechat_bt_pressed);
      }
    }
}
