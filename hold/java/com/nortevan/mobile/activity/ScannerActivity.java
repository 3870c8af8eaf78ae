package com.nortevan.mobile.activity;

import callbacks.ApiCallback;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.karumi.dexter.Dexter;
import com.onesignal.n0_2;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.listeners.ActivityCallbacks;
import app.listeners.PermissionListener;

import scanner.BaseScanner;
import scanner.ConnectionMonitor;

import scannerview.CameraView;
import scannerview.ResultHandler;

/**
 * Scanner screen: holds the camera preview and the flash state, and receives scan results as the
 * ResultHandler.
 */
public class ScannerActivity extends BaseActivity implements ResultHandler {
    public static final int DEFAULT_FACING = 0;

    public boolean flashOn = false;

    public SessionManager sessionManager;

    public CameraView cameraView;

    @Override
    public final void onPause() {
        super.onPause();

        // The CameraView is handled through its BaseScanner fields for the release sequence.
        BaseScanner scanner = cameraView;
        // Stop the preview and clear the preview's camera and callback before releasing the
        // camera. Clearing cameraWrapper makes onResume start from a freed camera.
        if (scanner.cameraWrapper != null) {
            scanner.preview.stopPreview();
            ConnectionMonitor preview = scanner.preview;
            preview.cameraWrapper = null;
            preview.previewCallback = null;
            scanner.cameraWrapper.camera.release();
            scanner.cameraWrapper = null;
        }
        // Quit the camera thread and drop it, so the next onResume creates a new one.
        HandlerThread handlerThread = scanner.cameraHandlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
            scanner.cameraHandlerThread = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        cameraView.setResultHandler(this);
        cameraView.setAspectTolerance(0.2f);
        CameraView view = cameraView;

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
        if (view.cameraHandlerThread == null) {
            view.cameraHandlerThread = new n0_2(view);
        }
        HandlerThread handlerThread = view.cameraHandlerThread;
        // Camera startup for the chosen id runs on the camera thread's looper, not the UI thread.
        new Handler(handlerThread.getLooper()).post(new ApiCallback(cameraId, 6, handlerThread));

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

        cameraView = new CameraView(this);

        contentFrame.addView(cameraView);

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
}
