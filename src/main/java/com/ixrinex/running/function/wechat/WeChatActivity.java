/*
 * Hosts the QR code screen: it sets up a toolbar with a back arrow and a centred title, places the
 * screen's fragment in the stencil layout's container, and hands that fragment to a new presenter.
 */
package com.ixrinex.running.function.wechat;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class WeChatActivity extends BaseActivity{

	@BindView(R.id.toolbar_theme)
	Toolbar toolbar;
	@BindView(R.id.toolbar_theme_title)
	TextView toolbarTitle;

	private WeChatFragment mView;
	private WeChatPresenter mPresenter;

	@Override
	protected void initToolbar() {
		// Clears the built-in title so only the centred text view shows one.
		toolbar.setTitle("");//通过Toolbar显示的Title
		setSupportActionBar(toolbar);//用Toolbar代替ActionBar
		toolbar.setNavigationIcon(R.mipmap.back);//设置导航按钮
		toolbarTitle.setText(R.string.wechat_title);//中间的标题由自己动态设置
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar back arrow closes the activity; the call still falls through to super.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	protected void init(Bundle savedInstanceState) {

	}

	@Override
	protected void initEvent() {
	}

	@Override
	protected void initView() {
		// Reuses a fragment already in the container, such as one the fragment manager restored
		// after recreation, so a second copy is not added.
		if (mView == null) {
			mView = (WeChatFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
		}
		// A new fragment with an empty argument is created and added only when the container holds
		// none; the presenter below is then built on whichever fragment is in place.
		if (mView == null) {
			// Create the fragment
			mView = WeChatFragment.newInstance("");
			FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView,R.id.fragment_activity_stencil);
		}

		/**
		 * 创建presenter 将view放进去
		 */
		mPresenter = new WeChatPresenter(mView);
	}

	@Override
	protected int getContentViewResId() {
		return R.layout.activity_stencil;
	}

	@Override
	protected void getPermission() {

	}

}
