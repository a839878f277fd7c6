/*
 * Hosts the run screen: it binds TrackService for as long as the activity lives, places one
 * TrackFragment in its container and hands it to a new TrackPresenter, and asks for fine location
 * access. The toolbar's back arrow and the history menu both go through onOptionsItemSelected, and
 * the arrow leaves only once the presenter reports the time reset. The system back key does
 * nothing. The binding is made in init and released in onDestroy.
 */
package com.ixrinex.running.function.track;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.function.trackhistory.TrackHistoryActivity;
import com.ixrinex.running.inteface.PermissionListener;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackActivity extends BaseActivity {
    /**
     * Created in initView; onOptionsItemSelected reads it, so the home arrow needs initView to
     * have run first.
     */
    private TrackContract.Presenter mPresenter;

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private TrackFragment mView;
    @Override
    protected void init(Bundle savedInstanceState) {

        initService();
    }

    private void initService(){
        Intent intent = new Intent(this, TrackService.class);
        // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive while this
        // binding lasts; the connection below ignores the binder, so the binding serves to keep
        // the service up.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolbar() {

        // An empty built-in title leaves toolbarTitle as the only visible heading.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Taps on this icon arrive in onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(R.mipmap.gray_back);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbarTitle.setTextColor(getResources().getColor(R.color.textValue));
        toolbarTitle.setText(R.string.track_run_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.track_history, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish happens only when isResetTime is true; otherwise the activity stays and
                // only a toast is shown.
                if (mPresenter.isResetTime()){
                    finish();
                }else {
                    MToast.makeTextShort(this,UIUtils.getString(R.string.track_finish_prompt));
                }
                break;
            case R.id.menu_track_history:
                startActivity(new Intent(this, TrackHistoryActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Reuse a fragment the fragment manager restored, so the container holds it at most once.
        mView = (TrackFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null){
            mView = TrackFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A fresh presenter is built on every initView with the fragment as its view, whether the
        // fragment was new or restored.
        mPresenter = new TrackPresenter(mView);
        getPermissionv();
    }

    private void getPermissionv(){
        Log.e("TAG", "getPermission1");
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.e("TAG", "getPermission2");
        }

        // Only ACCESS_FINE_LOCATION is in the list; the outcome is reported to permissionListener.
        requestRuntimePermission(permissionList, permissionListener);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in init.
        unbindService(connection);
    }

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onGranted() {

        }

        @Override
        public void onDenied(List<String> deniedPermission) {

        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    public void getPermission() {

    }

    @Override
    public void onBackPressed() {
        // 禁止点击返回
    }
}
