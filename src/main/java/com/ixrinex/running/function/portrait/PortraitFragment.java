/*
 * Shows the portrait chooser: a preview image plus a grid of twelve selectable portraits, each
 * with its own marker image. Clicking a portrait marks it selected, unmarks the other eleven and
 * passes its mipmap id to the presenter, which replies through showPortrait with a rounded bitmap
 * for the preview. The presenter is injected via setPresenter, and initEvent asks it to load any
 * previously saved portrait.
 */
package com.ixrinex.running.function.portrait;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.List;

/**
 * 头像选择
 */
public class PortraitFragment extends BaseFragment implements PortraitContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "PortraitFragment";

    @BindView(R.id.img_portrait_save)
    ImageView imgPortrait;

    /**
     * Cells in a fixed order, female1 to female6 then male1 to male6; index i here, in
     * imgOptionalList and in portraitResId all refer to the same portrait, so the three must keep
     * the same length and order.
     */
    @BindViews({R.id.img_portrait_female1, R.id.img_portrait_female2, R.id.img_portrait_female3, R.id.img_portrait_female4,
            R.id.img_portrait_female5, R.id.img_portrait_female6, R.id.img_portrait_male1, R.id.img_portrait_male2,
            R.id.img_portrait_male3, R.id.img_portrait_male4, R.id.img_portrait_male5, R.id.img_portrait_male6})
    List<ImageView> imgPortraitList;

    @BindViews({R.id.img_portrait_optional_female1, R.id.img_portrait_optional_female2, R.id.img_portrait_optional_female3, R.id.img_portrait_optional_female4,
            R.id.img_portrait_optional_female5, R.id.img_portrait_optional_female6, R.id.img_portrait_optional_male1, R.id.img_portrait_optional_male2,
            R.id.img_portrait_optional_male3, R.id.img_portrait_optional_male4, R.id.img_portrait_optional_male5, R.id.img_portrait_optional_male6})
    List<ImageView> imgOptionalList;

    /**
     * Example: index 7 is portrait_male2, the resource sent to the presenter when
     * img_portrait_male2 is clicked.
     */
    int[] portraitResId = {R.mipmap.portrait_female1, R.mipmap.portrait_female2, R.mipmap.portrait_female3,
            R.mipmap.portrait_female4, R.mipmap.portrait_female5, R.mipmap.portrait_female6,
            R.mipmap.portrait_male1, R.mipmap.portrait_male2, R.mipmap.portrait_male3,
            R.mipmap.portrait_male4, R.mipmap.portrait_male5, R.mipmap.portrait_male6};

    private String mParam1;
    private PortraitContract.Presenter mPresenter;

    public static com.ixrinex.running.function.portrait.PortraitFragment newInstance(String param1) {
        com.ixrinex.running.function.portrait.PortraitFragment fragment = new com.ixrinex.running.function.portrait.PortraitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_portrait;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected void initEvent() {
        // mPresenter must already be set here, or this call throws.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the presenter each time the fragment comes back to the foreground.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.img_portrait_female1, R.id.img_portrait_female2, R.id.img_portrait_female3, R.id.img_portrait_female4,
            R.id.img_portrait_female5, R.id.img_portrait_female6, R.id.img_portrait_male1, R.id.img_portrait_male2,
            R.id.img_portrait_male3, R.id.img_portrait_male4, R.id.img_portrait_male5, R.id.img_portrait_male6})
    public void onViewClick(View view) {
        // Walks every cell so exactly one marker shows selected and the rest are reset; clicking
        // the same cell twice simply reselects it and sends its id again.
        for (int i = 0; i < imgOptionalList.size(); i++) {
            if (view.getId() == imgPortraitList.get(i).getId()) {
                //如果被选中则显示选择头像
                imgOptionalList.get(i).setImageResource(R.mipmap.portrait_selected);
                // Trace: a click on img_portrait_female3 matches at i = 2, sets that marker
                // selected and sends portraitResId[2], which is portrait_female3.
                mPresenter.setPortraitView(portraitResId[i]);
            } else {
                imgOptionalList.get(i).setImageResource(R.mipmap.portrait_unselected);
            }
        }

    }

    @Override
    public void setPresenter(PortraitContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showPortrait(Bitmap bitmap) {
        // Receives the presenter's already rounded bitmap; no further processing is done here.
        imgPortrait.setImageBitmap(bitmap);
    }

    @Override
    public void showToast(String text) {
        MToast.makeTextShort(mActivity, text);
    }
}
