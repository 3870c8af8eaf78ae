/*
 * Runs the registration screen, which offers two routes: a form (name, email, phone, password,
 * confirmation) and Google sign-in. onCreate binds the views and creates the API service, loading
 * helper and session. It then builds a Google sign-in client that asks for an ID token and the
 * email, and attaches a text watcher to each form field and click listeners to the register
 * button, the login text and the Google button. A Google result comes back through
 * onActivityResult, where its ID token is wrapped in an AuthLoginRegister and sent to the server's
 * Google login endpoint, with the reply going to an AuthResponseCallback.
 */
package com.nortevan.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;

import base.BaseActivity;
import base.GoogleLoginClickListener;

import app.listeners.AuthRegisterClickListener;
import app.listeners.AuthResponseCallback;
import app.listeners.AuthFieldErrorWatcher;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.common.api.ApiException;

import app.net.ApiService;
import app.net.ApiClient;

import com.google.android.gms.tasks.Task;


public class AuthRegisterActivity extends BaseActivity {
    public ApiService apiService;
    public LoadingHelper loading;
    public SessionManager session;

    public GoogleSignInClient googleSignInClient;
    /**
     * onActivityResult acts only on results carrying this request code; any other code gets just
     * the superclass handling.
     */
    private static final int RC_SIGN_IN = 9001;

    public TextInputLayout nameLayout;
    public EditText nameField;
    public TextInputLayout emailLayout;
    public EditText emailField;
    public TextInputLayout phoneLayout;
    public EditText phoneField;
    public TextInputLayout passwordLayout;
    public EditText passwordField;
    public TextInputLayout passwordConfirmationLayout;
    public EditText passwordConfirmationField;
    public Button registerButton;
    public TextView loginText;
    public Button googleLoginButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in did not succeed, so the loading
                // indicator and the token request below run only for a signed-in account, and a
                // failure is only logged.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String idToken = account.getIdToken();
                loading.showLoading();
                AuthLoginRegister auth = new AuthLoginRegister();
                auth.setToken(idToken);
                // The ID token is the only value set on the request body; the server's reply goes
                // to an AuthResponseCallback built with this activity and index 0.
                apiService.loginWithGoogle(auth).enqueue(new AuthResponseCallback(this, 0));
            } catch (ApiException e) {
                Log.w("AuthRegisterActivity", "Google sign in failed", e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_register);

        nameLayout = findViewById(R.id.name_til);
        nameField = findViewById(R.id.name);
        emailLayout = findViewById(R.id.email_til);
        emailField = findViewById(R.id.email);
        phoneLayout = findViewById(R.id.nomor_tlp_til);
        phoneField = findViewById(R.id.nomor_tlp);
        passwordLayout = findViewById(R.id.password_til);
        passwordField = findViewById(R.id.password);
        passwordConfirmationLayout = findViewById(R.id.password_confirmation_til);
        passwordConfirmationField = findViewById(R.id.password_confirmation);
        registerButton = findViewById(R.id.btn_daftar);
        loginText = findViewById(R.id.login);
        googleLoginButton = findViewById(R.id.btn_login_google);

        // The services are created after every view is bound and before any listener is attached,
        // so no user action can reach these fields while they are unset.
        apiService = ApiClient.getInstance().getService();
        loading = new LoadingHelper(this);
        session = new SessionManager(this);

        // Derive sign-in options from the base options, requesting an ID token for the server client
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();

        // The client is stored in a public field before the Google button gets its listener, which
        // is given this activity, so a click after that point finds the client set.
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
        googleLoginButton.setOnClickListener(new GoogleLoginClickListener(6, this));

        // Each form field gets its own watcher carrying this activity and an index from 0 to 4 in
        // form order: name, email, phone, password, confirmation.
        nameField.addTextChangedListener(new AuthFieldErrorWatcher(this, 0));
        emailField.addTextChangedListener(new AuthFieldErrorWatcher(this, 1));
        phoneField.addTextChangedListener(new AuthFieldErrorWatcher(this, 2));
        passwordField.addTextChangedListener(new AuthFieldErrorWatcher(this, 3));
        passwordConfirmationField.addTextChangedListener(new AuthFieldErrorWatcher(this, 4));

        // Both click targets share one listener class, told apart by index: 0 for the register
        // button and 1 for the login text.
        registerButton.setOnClickListener(new AuthRegisterClickListener(this, 0));
        loginText.setOnClickListener(new AuthRegisterClickListener(this, 1));
    }
}
