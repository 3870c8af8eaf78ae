/*
 * Runs the one-time-code check screen with a per-second countdown driven by a Handler. The wait in
 * seconds and the email come from the launching intent, and a saved instance state takes
 * precedence over the intent's wait. A DelayedTask is posted one second after onCreate and after
 * each onResume, and removed in onStop and onDestroy. The current waitSeconds is written out on
 * save. The resend and verify buttons share one click listener class, told apart by index.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import app.listeners.DelayedTask;

import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.LoadingHelper;

import base.BaseActivity;

import app.listeners.VerifyOtpClickListener;

import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class AuthVerifyPasswordActivity extends BaseActivity {
    public ApiService apiService;
    public LoadingHelper loading;

    /**
     * Created in the constructor, so it exists before onCreate runs; onDestroy removes the pending
     * countdown and then sets it to null.
     */
    public Handler handler;
    public int waitSeconds;

    public TextInputLayout otpLayout;
    public EditText otpInput;
    public Button resendButton;
    public Button verifyButton;

    public String email;

    public AuthVerifyPasswordActivity() {
        handler = new Handler();
        waitSeconds = 0;
        email = "";
    }

    /**
     * Shared runnable; every post first removes any pending copy from the handler, so at most one
     * is queued at a time.
     */
    public final DelayedTask countdownRunnable = new DelayedTask(28, this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        handler = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.removeCallbacks(countdownRunnable);
        handler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key onCreate reads back; for example, a wait of 60 from the
        // intent with 42 saved here restarts at 42.
        outState.putInt("WAIT_STATE",waitSeconds);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_verify_password);

        otpLayout = findViewById(R.id.kode_otp_til);
        otpInput = findViewById(R.id.kode_otp);
        resendButton = findViewById(R.id.btn_resend_password);
        verifyButton = findViewById(R.id.btn_verify_password);

        apiService = ApiClient.getInstance().getService();
        loading = new LoadingHelper(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing "wait" and "email" keys fall back to 0 and the empty string, the same values
            // the constructor set.
            waitSeconds = extras.getInt("wait",0);
            email = extras.getString("email","");
        }
        // A recreated screen goes on from the seconds it saved.
        if (savedInstanceState != null) {
            waitSeconds = savedInstanceState.getInt("WAIT_STATE", waitSeconds);
        }

        handler.removeCallbacks(countdownRunnable);
        handler.postDelayed(countdownRunnable, 1000);

        otpInput.addTextChangedListener(new SearchTextWatcher(this, 9));

        resendButton.setOnClickListener(new VerifyOtpClickListener(this, 0));
        verifyButton.setOnClickListener(new VerifyOtpClickListener(this, 1));
    }
}
