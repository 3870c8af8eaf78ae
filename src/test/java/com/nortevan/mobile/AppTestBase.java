/*
 * Base for the Robolectric tests. A StubServer is started once per JVM, and its address is
 * published in the api.base.url system property. The helpers drive the main looper until server
 * answers arrive: a test signs in with signIn, opens screens with start, then waits with waitFor
 * or waitForBar. answerInFlightCalls and the reset of SnackbarManager.instance keep one test's
 * answers and top bars from reaching the next. failing builds an ApiService whose calls never
 * reach a server, for screens whose service field a test replaces.
 */
package com.nortevan.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Handler;
import app.net.ApiService;
import java.io.IOException;
import java.lang.reflect.Proxy;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.net.ApiClient;
import app.snackbar.SnackbarManager;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.AuthLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.StubServer;

/**
 * Starts the stand-in server once, on a free local port, and points the app at it; helpers to sign
 * in, start screens and wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so it outlives each test instance; only the first test to run in the JVM sets it, and
     * later ones find the property already set.
     */
    private static StubServer server;

    /**
     * Each test starts with no top bar on record: the looper of an earlier test is gone with the
     * timeout of a bar it left up, and the manager would keep that bar current.
     */
    @Before
    public void noBarLeftUp() {
        SnackbarManager.instance = null;
    }

    @Before
    public void startServer() {
        // Locking on System.class makes the check and the start one step, so test classes on
        // parallel threads start at most one server; port 0 leaves the choice of port to
        // StubServer.
        synchronized (System.class) {
            if (System.getProperty("api.base.url") == null) {
                server = StubServer.start("127.0.0.1", 0);
                System.setProperty("api.base.url", server.baseUrl());
            }
        }
    }

    /**
     * Lets the calls a test leaves in flight answer within that test: an answer that came during the
     * next one would reach a screen whose window is gone.
     */
    @After
    public void answerInFlightCalls() throws InterruptedException {
        // Ten rounds with a 20 ms sleep each give other threads about 200 ms of real time to post
        // their answers, and each round runs whatever they posted.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** An ApiService whose calls answer, on the main thread, with this HTTP status, or fail as with no server (0). */
    protected static ApiService failing(int status) {
        // Every method of the interface, whatever its arguments, gives a new FailingCall with this
        // status.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> new FailingCall(status));
    }

    private static final class FailingCall implements Call<Object> {
        final int status;

        FailingCall(int status) {
            this.status = status;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void enqueue(Callback callback) {
            // Posted rather than called at once, so the callback comes after enqueue returns, on
            // the main looper; a test sees it only after idling that looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (status == 0) {
                    callback.onFailure(this, new IOException("Failed to connect"));
                } else {
                    // Retrofit's Response.error refuses codes below 400, so a status from 1 to 399
                    // throws on the main looper instead of answering.
                    callback.onResponse(this, Response.error(status, ResponseBody.create(MediaType.parse("application/json"), "{}")));
                }
            });
        }

        @Override
        public Response<Object> execute() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<Object> clone() {
            return new FailingCall(status);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://127.0.0.1/").build();
        }

        @Override
        public okio.Timeout timeout() {
            return okio.Timeout.NONE;
        }
    }

    /** Signs in through the API, as the login screen does, and keeps the session. */
    protected static void signIn(String username, String password) throws Exception {
        // Runs the login call synchronously on the calling thread; a refused login gives a null
        // body, so getResponse then throws a NullPointerException.
        AuthLoginRegister body = new AuthLoginRegister();
        body.setUsername(username);
        body.setPassword(password);
        AuthLoginResponse response = ApiClient.getInstance().getService().login(body).execute().body();
        new SessionManager(RuntimeEnvironment.getApplication()).setUser(response.getResponse());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the screen through create, start, resume and visible before handing it back.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive on other threads). The
     * clock moves on by a frame each round, so that views lay out and report their new selection.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10 s real-time deadline: each round moves the looper clock 16 ms and then sleeps 20
        // ms, so a condition that never holds fails with timed out after at most about 500 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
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

    /** The text of the screen's top bar, the newest one when several are up; null when none is. */
    protected static String bar(Activity a) {
        // Collects every snackbar text view in depth-first order; the last one found counts as the
        // newest, which holds while newer bars sit later among their parent's children.
        List<View> bars = new ArrayList<>();
        find(a.getWindow().getDecorView(), R.id.snackbar_text, bars);
        return bars.isEmpty() ? null : ((TextView) bars.get(bars.size() - 1)).getText().toString();
    }

    private static void find(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Waits for the screen's top bar to read as wanted, the clock moving on meanwhile (a bar waits
     * for the one before it to time out), then lets it time out and leave, so that the next bar is
     * not queued behind it: the manager holds a queued bar only weakly.
     */
    protected static void waitForBar(Activity a, Predicate<String> wanted) {
        long end = System.currentTimeMillis() + 10000;
        // The loop ends once a bar is up and its text passes the test.
        for (int i = 0; bar(a) == null || !wanted.test(bar(a)); i++) {
            // Bounded by both clocks: a busy machine runs fewer rounds of the looper in 10 s.
            if (System.currentTimeMillis() > end && i > 200) {
                throw new AssertionError("top bar: " + bar(a));
            }
            // Each round gives 50 ms of looper time, so an earlier bar can time out and a queued
            // one appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    protected static void waitForBar(Activity a, String text) {
        // Exact match on the whole text.
        waitForBar(a, text::equals);
    }

    /** Every text a view tree shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible text inside a hidden parent is
        // still listed; buttons and edit fields count as TextViews too.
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
