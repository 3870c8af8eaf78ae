package com.nortevan.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.net.ApiClient;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.AuthLoginResponse;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Starts the stand-in server once, on a free local port, and points the app at it; helpers to sign
 * in, start screens and wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static StubServer server;

    @Before
    public void startServer() {
        synchronized (System.class) {
            if (System.getProperty("api.base.url") == null) {
                server = StubServer.start("127.0.0.1", 0);
                System.setProperty("api.base.url", server.baseUrl());
            }
        }
    }

    /** Signs in through the API, as the login screen does, and keeps the session. */
    protected static void signIn(String username, String password) throws Exception {
        AuthLoginRegister body = new AuthLoginRegister();
        body.setUsername(username);
        body.setPassword(password);
        AuthLoginResponse response = ApiClient.getInstance().getService().login(body).execute().body();
        new SessionManager(RuntimeEnvironment.getApplication()).setUser(response.getResponse());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Every text a view tree shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
