/*
 * Drives the account screens end to end under Robolectric through the same API client the app
 * uses. Each test starts a screen, types into its fields and clicks. It then waits for the next
 * activity to start, for a snackbar text or for a dialog. newAccount makes fresh accounts with
 * unique emails so tests never share an account. failing(code) swaps a screen's apiService to
 * check how HTTP errors and an absent server, which the tests expect to appear as 503, are
 * reported. A new SessionManager is read back to confirm whether anyone is logged in.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.nortevan.mobile.activity.AuthChangePasswordActivity;
import com.nortevan.mobile.activity.AuthForgotPasswordActivity;
import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.activity.AuthRegisterActivity;
import com.nortevan.mobile.activity.AuthVerifyPasswordActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.activity.ProfilActivity;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.AuthLoginResponseItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.ApiClient;

/** Login, Google login, register, forgot password, change password, logout, session dialogs. */
public class AccountJobsTest extends AppTestBase {
    /**
     * Shared by every newAccount call; atomic, so accounts made from different threads still get
     * distinct numbers.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Registers a fresh account through the API (as the register screen does); gives its email. */
    private static String newAccount(String password) throws Exception {
        // nanoTime joined with the counter gives an address no earlier call produced, so the
        // server never refuses it as already registered.
        String email = "akun" + System.nanoTime() + SEQ.incrementAndGet() + "@mail.test";
        AuthLoginRegister body = new AuthLoginRegister();
        body.setName("Akun Uji");
        body.setEmail(email);
        body.setUsername(email.split("@")[0]);
        body.setHp("0812345678");
        body.setPassword(password);
        // execute runs the call synchronously on the test thread, and the test fails at once
        // unless the metadata code is 200.
        assertEquals(200, (int) ApiClient.getInstance().getService().registerUser(body).execute().body().getMetadata().getCode());
        return email;
    }

    /**
     * Sets the text directly; the asserts after each call expect this alone to clear a field's
     * error, so the screens react to text changes and not only to clicks.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Gives the TextInputLayout's current error, or null when none is shown.
     */
    private static CharSequence error(Activity a, int layoutId) {
        return ((TextInputLayout) a.findViewById(layoutId)).getError();
    }


    /**
     * Polls until the screen has started some activity, then fails unless it is of the given type.
     * Each poll takes the next started intent off the queue, so an earlier unrelated start would
     * be consumed and fail the check.
     */
    private static Intent waitForStart(Activity a, Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }


    // Login ------------------------------------------------------------------------------------

    @Test
    public void loginOpensHome() {
        // A correct login is expected to open home with FLAG_ACTIVITY_CLEAR_TASK, so pressing back
        // cannot return to the login screen.
        AuthLoginActivity login = start(AuthLoginActivity.class, new Intent());
        type(login, R.id.username, "budi");
        type(login, R.id.password, "rahasia1");
        login.findViewById(R.id.btn_login).performClick();
        Intent home = waitForStart(login, MainActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A new SessionManager on the same context sees the session that the login stored.
        SessionManager session = new SessionManager(login);
        assertTrue(session.isLoggedIn());
        assertEquals("budi", session.getUser().getUser().getUsername());
    }

    @Test
    public void loginFormChecksItsFieldsAndShowsTheServersRefusal() throws Exception {
        AuthLoginActivity login = start(AuthLoginActivity.class, new Intent());
        // An empty submit marks both fields as required before any request is sent.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("*required", error(login, R.id.username_til));
        assertEquals("*required", error(login, R.id.password_til));
        type(login, R.id.username, "budi");
        assertNull(error(login, R.id.username_til));
        // Five characters: the screen rejects it as shorter than six without contacting the
        // server.
        type(login, R.id.password, "rahas");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("*password min 6 karakter", error(login, R.id.password_til));

        // Long enough to pass the screen's own checks, so this attempt reaches the server, which
        // refuses it.
        type(login, R.id.password, "salah99");
        login.findViewById(R.id.btn_login).performClick();
        waitForBar(login, "Username atau password salah");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new SessionManager(login).isLoggedIn());
    }

    @Test
    public void loginReportsHttpErrorAndNoServer() throws Exception {
        AuthLoginActivity login = start(AuthLoginActivity.class, new Intent());
        type(login, R.id.username, "budi");
        type(login, R.id.password, "rahasia1");
        // With failing(500) the call comes back as HTTP 500, and the bar is expected to show that
        // code.
        login.apiService = failing(500);
        login.findViewById(R.id.btn_login).performClick();
        waitForBar(login, "500");
        // With failing(0) the test expects the screen to report 503.
        login.apiService = failing(0);
        login.findViewById(R.id.btn_login).performClick();
        waitForBar(login, "503");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // Google login -----------------------------------------------------------------------------

    /** Runs the sign-in screen the button started and hands its result back. */
    private static void signInWithGoogle(Activity screen) {
        screen.findViewById(R.id.btn_login_google).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        // setup drives the hub through its lifecycle; the result code and intent it sets are
        // passed back to the screen unchanged.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, request).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    @Test
    public void googleLoginOnLoginAndRegisterScreensOpensHome() {
        String email = "google" + System.nanoTime() + "@gmail.test";
        // The sign-in account is set for the whole test and cleared in finally, so later tests see
        // no account.
        GoogleSignIn.setTestAccount(email);
        try {
            AuthLoginActivity login = start(AuthLoginActivity.class, new Intent());
            signInWithGoogle(login);
            waitForStart(login, MainActivity.class);
            assertEquals(email, new SessionManager(login).getUser().getUser().getEmail());

            // The same account signs in again from the register screen, and both screens are
            // expected to end at home with that email.
            AuthRegisterActivity register = start(AuthRegisterActivity.class, new Intent());
            signInWithGoogle(register);
            waitForStart(register, MainActivity.class);
            assertEquals(email, new SessionManager(register).getUser().getUser().getEmail());
        } finally {
            GoogleSignIn.setTestAccount(null);
        }
    }

    @Test
    public void googleLoginWithoutAccountSendsNothingAndWithoutServerShows503() throws Exception {
        AuthLoginActivity login = start(AuthLoginActivity.class, new Intent());
        // The server failure is set first, so the first half shows that no request went out: with
        // no test account, no 503 ever appears.
        login.apiService = failing(0);
        signInWithGoogle(login);
        // Idles the main looper so that any pending work would already have shown its bar before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(login.findViewById(android.R.id.content)).contains("503"));
        assertFalse(new SessionManager(login).isLoggedIn());

        GoogleSignIn.setTestAccount("google" + System.nanoTime() + "@gmail.test");
        try {
            signInWithGoogle(login);
            waitForBar(login, "503");
            // After the failed backend login, the Google account is expected to be signed out as
            // well.
            assertNull(GoogleSignIn.getLastSignedInAccount(login));
        } finally {
            GoogleSignIn.setTestAccount(null);
        }
    }

    // Register ---------------------------------------------------------------------------------

    private static AuthRegisterActivity fillRegister(String email, String password, String confirmation) {
        return fillRegister(new Intent(), email, password, confirmation);
    }

    /**
     * Fills every field and submits in one go; the caller then checks the errors, the bar text or
     * whether the screen is finishing.
     */
    private static AuthRegisterActivity fillRegister(Intent intent, String email, String password, String confirmation) {
        AuthRegisterActivity register = start(AuthRegisterActivity.class, intent);
        type(register, R.id.name, "Dewi Lestari");
        type(register, R.id.email, email);
        type(register, R.id.nomor_tlp, "081299990000");
        type(register, R.id.password, password);
        type(register, R.id.password_confirmation, confirmation);
        register.findViewById(R.id.btn_daftar).performClick();
        return register;
    }

    @Test
    public void registerCreatesAccountAndGoesBack() throws Exception {
        String email = "dewi" + System.nanoTime() + "@mail.test";
        AuthLoginActivity login = start(AuthLoginActivity.class, new Intent());
        login.findViewById(R.id.daftar).performClick();
        // The register screen is started from the intent the login link produced, just as the app
        // would start it.
        AuthRegisterActivity register = fillRegister(waitForStart(login, AuthRegisterActivity.class), email, "dewi1234", "dewi1234");
        // A successful registration ends by finishing the screen, which returns to login.
        waitFor(register::isFinishing);
        // Signing in with the username part proves the account exists with that password.
        signIn(email.split("@")[0], "dewi1234");
        assertEquals(email, new SessionManager(register).getUser().getUser().getEmail());
    }

    @Test
    public void registerFormChecksAndServerRefusal() throws Exception {
        // A malformed email and mismatched passwords in one submit, so all three errors come from
        // a single click.
        AuthRegisterActivity register = fillRegister("dewi.mail.test", "dewi1234", "dewi12345");
        assertEquals("*email tidak sesuai", error(register, R.id.email_til));
        type(register, R.id.email, "dewi@mail.test");
        // Fixing the email clears only its own error; both mismatch errors stay.
        assertNull(error(register, R.id.email_til));
        assertEquals("*password tidak sama", error(register, R.id.password_til));
        assertEquals("*password tidak sama", error(register, R.id.password_confirmation_til));
        // An empty email with a four-character password; only the length error is asserted here.
        register = fillRegister("", "dewi", "dewi");
        assertEquals("*password min 6 karakter", error(register, R.id.password_til));

        // The account already exists through the API, so the server refuses the same email again.
        String taken = newAccount("ada12345");
        register = fillRegister(taken, "dewi1234", "dewi1234");
        waitForBar(register, "Email sudah terdaftar");
        // A refused registration keeps the form open.
        assertFalse(register.isFinishing());
        register.apiService = failing(0);
        register.findViewById(R.id.btn_daftar).performClick();
        waitForBar(register, "503");
    }

    // Forgot password --------------------------------------------------------------------------

    /** Clicks, and reads the OTP that the stand-in server "mails" (it prints each one). */
    private static String clickForOtp(View button, String email) {
        // System.out is swapped only for the click and restored in finally, so a failure never
        // leaves output captured.
        PrintStream original = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Autoflush is on and every line is also echoed to the real output, so the test log still
        // shows it.
        System.setOut(new PrintStream(seen, true) {
            @Override
            public void println(String line) {
                original.println(line);
                super.println(line);
            }
        });
        // The email is lowercased and quoted so that dots or capitals in it still match literally;
        // the code is taken as exactly six digits.
        Pattern otp = Pattern.compile("OTP for " + Pattern.quote(email.toLowerCase()) + ": (\\d{6})");
        try {
            button.performClick();
            Matcher[] m = new Matcher[1];
            // Polls the captured text until the line with the code for this email appears.
            waitFor(() -> (m[0] = otp.matcher(seen.toString())).find());
            return m[0].group(1);
        } finally {
            System.setOut(original);
        }
    }

    @Test
    public void forgotPasswordSendsOtpVerifiesItAndSetsNewPassword() throws Exception {
        String email = newAccount("lama1234");
        AuthLoginActivity start = start(AuthLoginActivity.class, new Intent());
        start.findViewById(R.id.lupa_password).performClick();
        // Each step starts the next screen from the very intent the previous one launched, so
        // extras travel as they do in the app.
        AuthForgotPasswordActivity forgot = start(AuthForgotPasswordActivity.class, waitForStart(start, AuthForgotPasswordActivity.class));
        type(forgot, R.id.email, email);
        String code = clickForOtp(forgot.findViewById(R.id.btn_forgot_password), email);
        Intent next = waitForStart(forgot, AuthVerifyPasswordActivity.class);
        assertEquals(email, next.getStringExtra("email"));

        AuthVerifyPasswordActivity verify = start(AuthVerifyPasswordActivity.class, next);
        type(verify, R.id.kode_otp, code);
        verify.findViewById(R.id.btn_verify_password).performClick();
        next = waitForStart(verify, AuthChangePasswordActivity.class);
        // The otp flag and the code are handed on; that is why the change screen hides the
        // old-password field, as asserted next.
        assertTrue(next.getBooleanExtra("otp", false));
        assertEquals(code, next.getStringExtra("kode_otp"));

        AuthChangePasswordActivity change = start(AuthChangePasswordActivity.class, next);
        assertEquals(View.GONE, change.findViewById(R.id.password1_til).getVisibility());
        type(change, R.id.password2, "baru5678");
        type(change, R.id.password3, "baru5678");
        change.findViewById(R.id.btn_change_password).performClick();
        next = waitForStart(change, AuthLoginActivity.class);

        AuthLoginActivity login = start(AuthLoginActivity.class, next);
        // The login screen opened after a reset is expected to show the success notice and then
        // accept the new password.
        waitForBar(login, "Berhasil, silahkan login kembali dengan password baru");
        type(login, R.id.username, email);
        type(login, R.id.password, "baru5678");
        login.findViewById(R.id.btn_login).performClick();
        waitForStart(login, MainActivity.class);
    }

    @Test
    public void otpScreenCountsDownThenResendsAndChecksTheCode() throws Exception {
        String email = newAccount("lama1234");
        // wait sets the countdown length in seconds; three keeps the test short.
        Intent intent = new Intent().putExtra("email", email).putExtra("wait", 3);
        AuthVerifyPasswordActivity verify = start(AuthVerifyPasswordActivity.class, intent);
        Button resend = verify.findViewById(R.id.btn_resend_password);
        String label = resend.getText().toString();
        // One of three seconds has passed, so the button is still disabled and shows the 2 seconds
        // left in parentheses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(resend.isEnabled());
        assertEquals(label + " (2)", resend.getText().toString());
        // Two more seconds bring the count to zero: the button is enabled and shows its plain
        // label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(resend.isEnabled());
        assertEquals(label, resend.getText().toString());

        // A screen recreated mid-countdown goes on from the seconds left.
        ActivityController<AuthVerifyPasswordActivity> turned = Robolectric.buildActivity(AuthVerifyPasswordActivity.class,
                new Intent().putExtra("email", email).putExtra("wait", 30)).setup();
        // 30 minus the 10 idled seconds gives the 20 asserted after recreation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        turned.recreate();
        assertEquals(20, turned.get().waitSeconds);
        // Torn down so this extra instance's countdown stops and does not run beside verify.
        turned.pause().stop().destroy();

        // A resend mails a new code and is expected to restart the countdown at 60 seconds.
        String code = clickForOtp(resend, email);
        waitFor(() -> verify.waitSeconds == 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(resend.isEnabled());

        // Three digits fail the screen's own check before any request is made.
        type(verify, R.id.kode_otp, "123");
        verify.findViewById(R.id.btn_verify_password).performClick();
        assertEquals("*kode otp invalid", error(verify, R.id.kode_otp_til));
        // A six-digit code chosen to differ from the real one, so the server is sure to refuse it.
        type(verify, R.id.kode_otp, code.equals("000000") ? "111111" : "000000");
        assertNull(error(verify, R.id.kode_otp_til));
        verify.findViewById(R.id.btn_verify_password).performClick();
        waitForBar(verify, "Kode OTP salah");
        verify.apiService = failing(0);
        verify.findViewById(R.id.btn_verify_password).performClick();
        waitForBar(verify, "503");
        // None of the failed attempts may open the change-password screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordChecksEmailAndReportsRefusalAndErrors() throws Exception {
        AuthForgotPasswordActivity forgot = start(AuthForgotPasswordActivity.class, new Intent());
        forgot.findViewById(R.id.btn_forgot_password).performClick();
        assertEquals("*required", error(forgot, R.id.email_til));
        type(forgot, R.id.email, "bukan-email");
        forgot.findViewById(R.id.btn_forgot_password).performClick();
        assertEquals("*email tidak sesuai", error(forgot, R.id.email_til));
        // A well-formed address made unique with nanoTime, so it cannot belong to any account.
        type(forgot, R.id.email, "tidakada" + System.nanoTime() + "@mail.test");
        assertNull(error(forgot, R.id.email_til));
        forgot.findViewById(R.id.btn_forgot_password).performClick();
        waitForBar(forgot, "Email belum terdaftar");
        // failing(502) checks that the bar shows the HTTP code exactly as returned.
        forgot.apiService = failing(502);
        forgot.findViewById(R.id.btn_forgot_password).performClick();
        waitForBar(forgot, "502");
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    // Change password --------------------------------------------------------------------------

    @Test
    public void changePasswordFromProfileLogsOutWithNotice() throws Exception {
        String email = newAccount("lama1234");
        // signIn is given the full email as the username, which the tests expect the server to
        // accept as well.
        signIn(email, "lama1234");
        ProfilActivity profil = start(ProfilActivity.class, new Intent());
        profil.findViewById(R.id.ubah_password).performClick();
        // The profile screen starts change-password directly on click, so no wait is needed here.
        Intent next = shadowOf(profil).getNextStartedActivity();
        assertEquals(AuthChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        AuthChangePasswordActivity change = start(AuthChangePasswordActivity.class, next);
        type(change, R.id.password1, "lama1234");
        type(change, R.id.password2, "baru5678");
        type(change, R.id.password3, "baru5678");
        change.findViewById(R.id.btn_change_password).performClick();
        next = waitForStart(change, AuthLoginActivity.class);
        // change_pass marks the login screen as opened after a password change, and the session
        // must be cleared by then.
        assertTrue(next.getBooleanExtra("change_pass", false));
        assertFalse(new SessionManager(change).isLoggedIn());
        // The new password now works for signing in.
        signIn(email, "baru5678");
    }

    @Test
    public void changePasswordChecksFieldsAndReportsRefusalAndErrors() throws Exception {
        String email = newAccount("lama1234");
        signIn(email, "lama1234");
        AuthChangePasswordActivity change = start(AuthChangePasswordActivity.class, new Intent());
        // One submit triggers all three checks: a missing old password, a short new one and a
        // mismatch.
        type(change, R.id.password2, "baru");
        type(change, R.id.password3, "baru99");
        change.findViewById(R.id.btn_change_password).performClick();
        assertEquals("*required", error(change, R.id.password1_til));
        assertEquals("*password min 6 karakter", error(change, R.id.password2_til));
        assertEquals("*password tidak sama", error(change, R.id.password3_til));

        // A wrong old password passes the screen's checks and is then refused by the server.
        type(change, R.id.password1, "keliru99");
        assertNull(error(change, R.id.password1_til));
        type(change, R.id.password2, "baru5678");
        type(change, R.id.password3, "baru5678");
        change.findViewById(R.id.btn_change_password).performClick();
        waitForBar(change, "Password lama salah");
        change.apiService = failing(404);
        change.findViewById(R.id.btn_change_password).performClick();
        waitForBar(change, "404");
        change.apiService = failing(0);
        change.findViewById(R.id.btn_change_password).performClick();
        waitForBar(change, "503");
        // None of these failures may log the user out.
        assertTrue(new SessionManager(change).isLoggedIn());
    }

    // Logout -----------------------------------------------------------------------------------

    @Test
    public void logoutFromProfileSignsOutAndOpensLogin() throws Exception {
        signIn("sari", "rahasia2");
        // Read before the click, so the assert below sees exactly one sign-out caused by logout.
        int signOuts = FirebaseAuth.getInstance().getSignOutCount();
        ProfilActivity profil = start(ProfilActivity.class, new Intent());
        profil.findViewById(R.id.logout).performClick();
        Intent next = waitForStart(profil, AuthLoginActivity.class);
        // The default is true, so this passes only when the extra is present and set to false.
        assertFalse(next.getBooleanExtra("change_pass", true));
        assertEquals(signOuts + 1, FirebaseAuth.getInstance().getSignOutCount());
        assertFalse(new SessionManager(profil).isLoggedIn());
    }

    // Session dialogs --------------------------------------------------------------------------

    /** Submits a password change with the session as it stands; gives the dialog that follows. */
    private static Dialog sessionDialogOnCall(AuthChangePasswordActivity change) {
        // The same valid change is submitted every time, so the only difference between the tests
        // is the session the call carries.
        type(change, R.id.password1, "lama1234");
        type(change, R.id.password2, "baru5678");
        type(change, R.id.password3, "baru5678");
        change.findViewById(R.id.btn_change_password).performClick();
        // The loading dialog shows first; the session dialog is the one with an OK button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void expiredTokenShowsSessionDialogWhoseOkLogsOut() throws Exception {
        String email = newAccount("lama1234");
        signIn(email, "lama1234");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        AuthLoginResponseItem user = session.getUser();
        // A token the server does not accept, saved into the session that the screens read.
        user.setToken("kedaluwarsa");
        session.setUser(user);
        AuthChangePasswordActivity change = start(AuthChangePasswordActivity.class, new Intent());
        Dialog dialog = sessionDialogOnCall(change);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Sesi Anda telah berakhir. Silakan login kembali."));
        dialog.findViewById(R.id.btn_ok).performClick();
        // OK closes the dialog and leads to login without the change_pass flag, with the session
        // cleared.
        assertFalse(dialog.isShowing());
        Intent next = waitForStart(change, AuthLoginActivity.class);
        assertFalse(next.getBooleanExtra("change_pass", true));
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void loginElsewhereShowsMultiLoginDialog() throws Exception {
        String email = newAccount("lama1234");
        signIn(email, "lama1234");
        AuthLoginRegister again = new AuthLoginRegister();
        again.setUsername(email);
        again.setPassword("lama1234");
        // A second login outside the app leaves the app's stored session from the first one, which
        // the server is then expected to reject as in use elsewhere.
        ApiClient.getInstance().getService().login(again).execute();
        AuthChangePasswordActivity change = start(AuthChangePasswordActivity.class, new Intent());
        Dialog dialog = sessionDialogOnCall(change);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Akun Anda sedang digunakan di perangkat lain. Silakan login kembali."));
        dialog.findViewById(R.id.btn_ok).performClick();
        waitForStart(change, AuthLoginActivity.class);
    }
}
