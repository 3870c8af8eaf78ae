package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OneSignal's push SDK entry point (com.onesignal:OneSignal 4.x). There is no push
 * service here: the stand-in records the settings the app makes (log levels, context, app id)
 * and logs them at the chosen logcat level. Only the members the app calls.
 */
public class OneSignal {

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    private static Context appContext;
    private static String appId;

    public static synchronized void setLogLevel(LOG_LEVEL inLogCatLevel, LOG_LEVEL inVisualLogLevel) {
        logCatLevel = inLogCatLevel;
        visualLogLevel = inVisualLogLevel;
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        log(LOG_LEVEL.DEBUG, "initWithContext: " + appContext.getPackageName());
    }

    public static synchronized void setAppId(String newAppId) {
        appId = newAppId;
        log(LOG_LEVEL.DEBUG, "setAppId: " + newAppId);
    }

    /**
     * Stand-in only, for tests: the app id set, null before setAppId.
     */
    public static synchronized String getAppId() {
        return appId;
    }

    /**
     * Stand-in only, for tests: true once both a context and an app id were given.
     */
    public static synchronized boolean isInitialized() {
        return appContext != null && appId != null;
    }

    private static void log(LOG_LEVEL level, String message) {
        if (level.compareTo(logCatLevel) <= 0 && level != LOG_LEVEL.NONE) {
            Log.println(level == LOG_LEVEL.VERBOSE ? Log.VERBOSE : Log.DEBUG, "OneSignal", message);
        }
    }
}
