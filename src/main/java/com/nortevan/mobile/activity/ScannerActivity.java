package com.nortevan.mobile.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.karumi.dexter.Dexter;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.listeners.ActivityCallbacks;
import app.listeners.PermissionListener;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler;

/**
 * Scanner screen: holds the camera preview and the flash state, and receives scan results as the
 * ResultHandler.
 */
public class ScannerActivity extends BaseActivity implements ResultHandler {
    public static final int DEFAULT_FACING = 0;

    public boolean flashOn = false;

    public SessionManager sessionManager;

    public ZXingScannerView cameraView;

    @Override
    public final void onPause() {
        super.onPause();

        // Stop the preview and clear the preview's camera and callback before releasing the
        // camera. Clearing cameraWrapper makes onResume start from a freed camera.
        cameraView.stopCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();

        cameraView.setResultHandler(this);
        cameraView.setAspectTolerance(0.2f);
        ZXingScannerView view = cameraView;

        // Example: with a front camera at id 0 and a back camera at id 1, cameraId ends as 1. With
        // only a front camera at id 0, it ends as 0. With no cameras, it ends as -1.
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = 0;
        int lastCameraId = -1;
        // Prefer the first back-facing camera, otherwise fall back to the last one checked
        while (true) {
            if (cameraId >= numberOfCameras) {
                cameraId = lastCameraId;
                break;
            }
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
            lastCameraId = cameraId;
            cameraId++;
        }
        // The thread is created only when absent; onPause nulls it, so each resume normally gets a
        // new one.
        // Camera startup for the chosen id runs on the camera thread's looper, not the UI thread.
        view.startCamera(cameraId);

        // The camera was released in onPause, so the flash state has to be applied again on every
        // resume.
        cameraView.setFlash(flashOn);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scanner);

        sessionManager = new SessionManager(this);

        ViewGroup contentFrame = findViewById(R.id.content_frame);

        cameraView = new ZXingScannerView(this);

        contentFrame.addView(cameraView);

        // A recreated screen keeps the flash it saved on, with the button's label and icon to match.
        if (savedInstanceState != null && savedInstanceState.getBoolean("FLASH_STATE", false)) {
            toggleFlash(findViewById(R.id.btn_flash));
        }

        // Asks for CAMERA at creation. onSameThread delivers Dexter callbacks on the calling
        // thread.
        Dexter.withContext(this)
                .withPermissions("android.permission.CAMERA")
                .withListener(new PermissionListener(this, 1))
                .withErrorListener(new ActivityCallbacks(7, this))
                .onSameThread()
                .check();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the flash state under the key FLASH_STATE.
        outState.putBoolean("FLASH_STATE", flashOn);
    }

    /**
     * The label names the action of the next tap: while the flash is on it reads "Flash OFF". The
     * view must be a Button, or the cast throws.
     */
    public void toggleFlash(View view) {
        flashOn = !flashOn;

        Button button = (Button) view;

        button.setText(flashOn ? "Flash OFF" : "Flash ON");

        button.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(flashOn ? R.drawable.ic_baseline_flash_off_24 : R.drawable.ic_baseline_flash_on_24),
                null, null);

        cameraView.setFlash(flashOn);
    }

    /**
     * A scanned code: it is kept in the session for the screen that opened the scanner, which
     * reads it when it resumes, and the scanner closes.
     */
    @Override
    public void handleResult(Result rawResult) {
        sessionManager.setBarcode(rawResult.getText());
        finish();
    }
}
