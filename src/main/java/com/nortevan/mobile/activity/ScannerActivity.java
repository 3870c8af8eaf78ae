package com.nortevan.mobile.activity;

import android.os.Bundle;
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

    public boolean flashOn = false;

    public SessionManager sessionManager;

    public ZXingScannerView cameraView;

    @Override
    public final void onPause() {
        super.onPause();

        // Releases the camera; onResume opens it again.
        cameraView.stopCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();

        cameraView.setResultHandler(this);
        cameraView.setAspectTolerance(0.2f);
        // Prefer the first back-facing camera, otherwise fall back to the last one checked
        cameraView.startCamera();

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
