/*
 * Hosts the e-book fragment in the shared stencil layout and pairs it with a BookPresenter. The
 * toolbar holds a back icon and a text menu that toggles the fragment's edit mode. Leaving, by
 * toolbar back or system back, is blocked with a toast while the presenter's get_dost() is
 * non-zero.
 */
package com.ixrinex.running.function.e_book;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

public class BookActivity extends BaseActivity {
    private BookFragment mView;
    private BookPresenter mPresenter;
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);//设置返回图标
        toolbarTitle.setText(R.string.install_e_book);
        toolbarMenu.setText(R.string.dial_edit);
    }

    /**
     * Edit mode is entered when the label still reads the edit string. The fragment then relabels
     * it to cancel, so the next tap exits edit mode.
     */
    @OnClick(R.id.toolbar_theme_menu)
    public void onViewClick(View view) {
        String menuCon = toolbarMenu.getText().toString();
        mView.setListEditState(menuCon.equals(UIUtils.getString(R.string.dial_edit)));
    }

    /**
     * Called by the fragment to relabel the menu and to hide it (INVISIBLE keeps its space) when
     * there are no files to edit.
     */
    public void setMenu(boolean res, String text) {
        toolbarMenu.setText(text);
        toolbarMenu.setVisibility(res ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) { //返回图标: android.R.id.home
            // Finishes only when get_dost() is 0, and otherwise stays open with a toast. The call
            // falls through to super in both cases.
            if (mPresenter.get_dost() == 0) {
                finish();
            } else {
                mView.showToast("Transferring...");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initView() {
        // Reuses a fragment already attached, for example after recreation, and adds a new one
        // only when none is found.
        if (mView == null) {
            mView = (BookFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = BookFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // The presenter's constructor is given the fragment; the fragment's setPresenter must have
        // set mPresenter before its initEvent calls onLoadData.
        mPresenter = new BookPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onBackPressed() {
        if (mPresenter.get_dost() == 0) {
            super.onBackPressed();
        } else {
            mView.showToast("Transferring...");
        }
    }
}
