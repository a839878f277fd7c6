/*
 * Base for screens: each activity is registered with App while it lives, inflates its layout,
 * binds views with ButterKnife and then runs the setup hooks. It also wraps runtime permission
 * requests, asking only for permissions not yet granted and answering through one
 * PermissionListener.
 */
package com.ixrinex.running.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrinex.running.inteface.PermissionListener;
import com.ixrinex.running.main.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 基类
 * onCreate sets the layout, binds the views and then runs init, initToolbar, initView and initEvent in that
 * order: presenters made in initView exist before the fragments' initEvent. A screen asks for its permissions
 * itself (getPermission) when it needs them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * One request code for every request; only the latest listener is kept, so a new request
     * before the last one answers takes over its result.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;

    protected Context mContext;
    private Unbinder mUnbinder;
    private PermissionListener mPermissionListener;
    private List<String> mRequestedPermissions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Paired with removeActivity in onDestroy.
        App.getInstance().addActivity(this);
        setContentView(getContentViewResId());
        // Binding has to follow setContentView, because ButterKnife looks views up in the inflated
        // layout; the hooks below can then use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        initToolbar();
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        App.getInstance().removeActivity(this);
    }

    protected abstract int getContentViewResId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initToolbar();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void getPermission();

    /**
     * 申请运行时权限：全部已授予（或列表为空）时直接 onGranted
     */
    public void requestRuntimePermission(List<String> permissions, PermissionListener listener) {
        mPermissionListener = listener;
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            // Filters to the permissions not yet granted; if none remain, onGranted fires at once
            // without any dialog.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            listener.onGranted();
        } else {
            // Kept so an interrupted request, which returns no results, can still report each
            // asked permission as denied.
            mRequestedPermissions = needed;
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION || mPermissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Empty results mean the request was interrupted, so everything asked counts as denied.
        if (grantResults.length == 0) {
            denied.addAll(mRequestedPermissions);
        }
        // Each result is matched to its permission by index; asking for CAMERA and LOCATION with
        // only CAMERA granted calls onDenied with just LOCATION.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            mPermissionListener.onGranted();
        } else {
            mPermissionListener.onDenied(denied);
        }
    }
}
