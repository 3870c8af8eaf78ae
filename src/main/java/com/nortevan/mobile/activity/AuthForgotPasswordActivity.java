/*
 * Shows a single email field and a submit button for the forgot-password request. Typing in the
 * field is watched by SearchTextWatcher with code 8. The button goes to ScreenClickListener with
 * code 6, which can reach the public API service, loading helper and email views on this activity.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.listeners.ScreenClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.search.SearchTextWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class AuthForgotPasswordActivity extends BaseActivity {

    public TextInputLayout emailLayout;
    public EditText emailField;
    public Button forgotPasswordButton;
    public ApiService apiService;
    public LoadingHelper loadingHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_forgot_password);

        emailLayout = findViewById(R.id.email_til);
        emailField = findViewById(R.id.email);
        forgotPasswordButton = findViewById(R.id.btn_forgot_password);
        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(this);
        loadingHelper = new LoadingHelper(this);
        SessionManager sessionManager = new SessionManager(this);
        // The same watcher class serves other screens under different codes, and 8 selects this
        // screen's email field.
        emailField.addTextChangedListener(new SearchTextWatcher(this, 8));
        forgotPasswordButton.setOnClickListener(new ScreenClickListener(6, this));
    }
}
