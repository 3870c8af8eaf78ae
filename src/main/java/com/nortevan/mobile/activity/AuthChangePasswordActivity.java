/*
 * Shows a form of up to three password fields with a submit button, and reads its mode from the
 * launching intent. The extras "otp", "kode_otp" and "email" fill isOtpMode, otpCode and email. In
 * OTP mode the first password field is hidden. Each field gets its own ErrorClearWatcher, and the
 * button is handled by ScreenClickListener with code 5, which has access to this activity's public
 * fields.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.listeners.ScreenClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import app.listeners.ErrorClearWatcher;

import app.net.ApiClient;
import app.net.ApiService;

public class AuthChangePasswordActivity extends BaseActivity {

    public TextInputLayout password1Layout;
    public EditText password1Field;
    public TextInputLayout password2Layout;
    public EditText password2Field;
    public TextInputLayout password3Layout;
    public EditText password3Field;
    public Button changePasswordButton;
    public ApiService apiService;
    public LoadingHelper loadingHelper;
    public SessionManager sessionManager;
    /**
     * These keep their defaults, false and empty strings, when the activity is started without
     * extras.
     */
    public boolean isOtpMode = false;
    public String otpCode = "";
    public String email = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_change_password);

        password1Layout = findViewById(R.id.password1_til);
        password1Field = findViewById(R.id.password1);
        password2Layout = findViewById(R.id.password2_til);
        password2Field = findViewById(R.id.password2);
        password3Layout = findViewById(R.id.password3_til);
        password3Field = findViewById(R.id.password3);
        changePasswordButton = findViewById(R.id.btn_change_password);
        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(this);
        loadingHelper = new LoadingHelper(this);
        sessionManager = new SessionManager(this);

        // getExtras returns null when the intent has no extras, which is why the read is guarded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isOtpMode = bundle.getBoolean("otp", false);
            // Missing keys give the defaults passed here, not null.
            otpCode = bundle.getString("kode_otp", "");
            email = bundle.getString("email", "");
        }

        // with an OTP the current password is not asked for
        if (isOtpMode) {
            password1Layout.setVisibility(View.GONE);
        }

        // Each field's watcher gets its own code, 0 to 2, in the same order as the fields.
        password1Field.addTextChangedListener(new ErrorClearWatcher(this, 0));
        password2Field.addTextChangedListener(new ErrorClearWatcher(this, 1));
        password3Field.addTextChangedListener(new ErrorClearWatcher(this, 2));
        changePasswordButton.setOnClickListener(new ScreenClickListener(5, this));
    }
}
