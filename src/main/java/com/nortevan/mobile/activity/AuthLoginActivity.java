/*
 * Login screen with username and password fields, Google sign-in, and links to forgot-password and
 * registration. Google sign-in starts from GoogleLoginClickListener. Its result comes back to
 * onActivityResult under RC_SIGN_IN, where the account's ID token is sent to loginWithGoogle and
 * the reply is handled by AuthLoginCallback with code 1. The username and password login and the
 * two links go through AuthLoginClickListener with codes 0 to 2. When launched with the
 * "change_pass" extra, the screen first shows a confirmation snackbar asking the user to log in
 * again.
 */
package com.nortevan.mobile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;

import base.BaseActivity;
import base.GoogleLoginClickListener;

import app.listeners.AuthLoginClickListener;
import app.listeners.AuthLoginTextWatcher;
import app.listeners.AuthLoginCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.common.api.ApiException;

import app.net.ApiClient;
import app.net.ApiService;

import snackbar.Snackbar;

import com.google.android.gms.tasks.Task;


public class AuthLoginActivity extends BaseActivity {

    public TextInputLayout usernameLayout;
    public EditText usernameField;
    public TextInputLayout passwordLayout;
    public EditText passwordField;
    public Button loginButton;
    public Button googleButton;
    public TextView forgotPasswordText;
    public TextView registerText;
    public ApiService apiService;
    public GoogleSignInClient googleSignInClient;
    public LoadingHelper loadingHelper;
    public SessionManager sessionManager;
    /**
     * Set from the "change_pass" extra, and false when there are no extras or the key is missing.
     */
    public boolean isPasswordChanged = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_login);

        usernameLayout = findViewById(R.id.username_til);
        usernameField = findViewById(R.id.username);
        passwordLayout = findViewById(R.id.password_til);
        passwordField = findViewById(R.id.password);
        loginButton = findViewById(R.id.btn_login);
        forgotPasswordText = findViewById(R.id.lupa_password);
        registerText = findViewById(R.id.daftar);
        googleButton = findViewById(R.id.btn_login_google);

        // Google sign-in options derived from the default sign-in configuration
        GoogleSignInOptions defaultOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();

        // The client is built from these options, and requestIdToken is what makes the signed-in
        // account carry the ID token read in onActivityResult.
        this.googleSignInClient = GoogleSignIn.getClient(this, defaultOptions);
        googleButton.setOnClickListener(new GoogleLoginClickListener(5, this));
        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(this);
        loadingHelper = new LoadingHelper(this);
        sessionManager = new SessionManager(this);
        // getExtras returns null when the intent has no extras, which is why the read is guarded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPasswordChanged = bundle.getBoolean("change_pass", false);
        }
        if (isPasswordChanged) {
            // The snackbar is attached to the content root and shown only after a password change.
            Snackbar messageBar = Snackbar.make(findViewById(android.R.id.content), "Berhasil, silahkan login kembali dengan password baru");
            messageBar.setActionTextColorWhite();
            int color = getResources().getColor(R.color.primary);
            // The bar is restyled after it is made: primary-colour background, a 50 px top
            // padding, and white message text.
            View snackbarView = messageBar.view;
            snackbarView.setBackgroundColor(color);
            snackbarView.setPadding(1, 50, 1, 1);
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            messageBar.show();
        }
        // The two field watchers share one class, told apart by the codes 0 and 1.
        usernameField.addTextChangedListener(new AuthLoginTextWatcher(this, 0));
        passwordField.addTextChangedListener(new AuthLoginTextWatcher(this, 1));
        loginButton.setOnClickListener(new AuthLoginClickListener(this, 0));
        forgotPasswordText.setOnClickListener(new AuthLoginClickListener(this, 1));
        registerText.setOnClickListener(new AuthLoginClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The superclass still receives every result before the sign-in code is checked.
        super.onActivityResult(requestCode, resultCode, intent);
        // Result of the Google sign-in screen
        if (requestCode == GoogleLoginClickListener.RC_SIGN_IN) {
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // A failed sign-in throws ApiException. The catch below only logs it, and
                // because loading has not been shown yet there is nothing to dismiss.
                GoogleSignInAccount googleSignInAccount = signInTask.getResult(ApiException.class);
                // The Google ID token is sent to the backend inside an AuthLoginRegister body
                // instead of any password.
                String token = googleSignInAccount.getIdToken();
                loadingHelper.showLoading();
                AuthLoginRegister authLoginRegister = new AuthLoginRegister();
                authLoginRegister.setToken(token);
                // Code 1 routes the reply to the Google-login branch of the shared callback class.
                apiService.loginWithGoogle(authLoginRegister).enqueue(new AuthLoginCallback(this, 1));
            } catch (ApiException e) {
                Log.w("AuthLoginActivity", "Google sign in failed", e);
            }
        }
    }
}
