/*
 * Shows a camera preview and saves JPEG photos, either from the on-screen button or when a local
 * broadcast asks for a picture; a second local broadcast closes the screen. The camera is opened
 * once the CAMERA permission is granted, both in the request callback and again in onResume, and
 * it is released in onPause. The preview surface is tracked through SurfaceHolder callbacks, so
 * whichever arrives second, camera or surface, starts the preview. A taking flag allows one
 * capture at a time. Photos go to the app's external pictures directory, and the latest one is
 * shown as a thumbnail.
 */
package com.ixrinex.running.function.camera;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.permissions.XXPermissions;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.PermissionInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * 穿戴相机：手表遥控拍照（0x81），ACTION_TAKE_PICTURES 拍一张，ACTION_FINISH 关闭
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Both actions are delivered only through LocalBroadcastManager, so only senders inside this
     * process reach the receiver.
     */
    public static final String ACTION_FINISH = "com.ixrinex.running.camera.ACTION_FINISH";
    public static final String ACTION_TAKE_PICTURES = "com.ixrinex.running.camera.ACTION_TAKE_PICTURES";

    private SurfaceView mySurfaceView;
    private ImageView lookPictureIv;

    private Camera mCamera;
    private SurfaceHolder previewHolder;   // 预览的 surface, 已创建时
    private boolean taking = false;

    /**
     * Registered in init and unregistered in onDestroy, so it still receives broadcasts while the
     * screen is paused. takePicture then returns early, because onPause has set mCamera to null.
     */
    private final BroadcastReceiver cameraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_FINISH.equals(intent.getAction())) {
                finish();
            } else if (ACTION_TAKE_PICTURES.equals(intent.getAction())) {
                takePicture();
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter(ACTION_FINISH);
        filter.addAction(ACTION_TAKE_PICTURES);
        LocalBroadcastManager.getInstance(this).registerReceiver(cameraReceiver, filter);
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initView() {
        mySurfaceView = findViewById(R.id.my_surfaceView);
        lookPictureIv = findViewById(R.id.lookPictureIv);
        mySurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.takePhoto).setOnClickListener(v -> takePicture());
        getPermission();
    }

    @Override
    protected void getPermission() {
        XXPermissions.with(this)
                .permission(Collections.singletonList(Manifest.permission.CAMERA))
                .interceptor(new PermissionInterceptor("用于手表遥控拍照"))
                .request((permissions, all) -> openCamera());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a return from the background, this reopens the camera that onPause released.
        // Before the first grant it does nothing, and the permission callback opens the camera
        // instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    /** 授权后打开相机; surface 已在时 (授权对话框期间已创建) 直接开始预览 */
    private void openCamera() {
        if (mCamera == null) {
            // Camera.open() opens the first back-facing camera and returns null on a device
            // without one.
            mCamera = Camera.open();
            // A surface that already exists will not fire surfaceCreated again, so the callback is
            // invoked by hand here; otherwise the later real callback starts the preview.
            if (previewHolder != null) surfaceCreated(previewHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera for other apps, and setting mCamera to null lets
        // openCamera open it again on resume.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Reset so that a capture cut off by the release cannot leave every later takePicture call
        // blocked.
        taking = false;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cameraReceiver);
        super.onDestroy();
    }

    private void takePicture() {
        // Drops requests while the camera is closed or a capture is in flight, for example a
        // broadcast trigger arriving while a button capture is still being saved.
        if (mCamera == null || taking) {
            return;
        }
        taking = true;
        // The shutter and raw callbacks are null; only the JPEG callback, the third argument,
        // receives data.
        mCamera.takePicture(null, null, (data, camera) -> {
            // Cleared before saving, so the next capture is allowed on both the success and the
            // failure path.
            taking = false;
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The name is built from the current time in milliseconds, so two captures in the same
            // millisecond would write to the same file.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                Toast.makeText(CameraActivity.this, "照片保存失败", Toast.LENGTH_SHORT).show();
                // The preview stops after takePicture, so it is restarted on the error path as
                // well as after a successful save.
                camera.startPreview();
                return;
            }
            // Decodes the file just written and shows it as the thumbnail.
            lookPictureIv.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            camera.startPreview();
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept even when no camera is open yet, so a later openCamera can start the preview on
        // this surface.
        previewHolder = holder;
        try {
            if (mCamera != null) {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that openCamera never hands a destroyed surface to the camera.
        previewHolder = null;
    }
}
