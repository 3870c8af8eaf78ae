/*
 * Crash handler. It writes the throwable's stack trace, the device's Build fields and the app's
 * versionName into extras for HandlingErrorActivity, starts that screen, and then kills the
 * current process.
 */
package com.nortevan.mobile.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.nortevan.mobile.activity.HandlingErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler of the app: instead of the system crash dialog it opens
 * HandlingErrorActivity with the stack trace and the device details (extras logstr, brand, device,
 * model, productid, product, sdk, release, incremental, appversion), where the user can send them,
 * and then ends the crashed process.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Serves both as the Context that launches the error screen and as the source of the package
     * version.
     */
    private final Activity activity;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter stackTrace = new StringWriter();
        // printStackTrace also writes the chained causes, so the whole chain ends up in logstr.
        exception.printStackTrace(new PrintWriter(stackTrace));

        String appVersion;
        try {
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If no package info is found, the appversion extra is null instead of a string.
            appVersion = null;
        }

        Intent intent = new Intent(activity, HandlingErrorActivity.class);
        intent.putExtra("logstr", stackTrace.toString());
        intent.putExtra("brand", Build.BRAND);
        intent.putExtra("device", Build.DEVICE);
        intent.putExtra("model", Build.MODEL);
        intent.putExtra("productid", Build.ID);
        intent.putExtra("product", Build.PRODUCT);
        // SDK_INT is an int, so it is turned into text to match the other extras.
        intent.putExtra("sdk", String.valueOf(Build.VERSION.SDK_INT));
        intent.putExtra("release", Build.VERSION.RELEASE);
        intent.putExtra("incremental", Build.VERSION.INCREMENTAL);
        intent.putExtra("appversion", appVersion);
        // CLEAR_TASK drops the crashed screens from the task and takes effect only together with
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);

        // Comes after startActivity so the launch request is already made when the process ends.
        Process.killProcess(Process.myPid());
    }
}
