/*
 * Turns code-201 server Metadata into dialogs the user can't cancel. show matches four
 * session-related messages and picks a session-login or multi-login layout based on the message
 * text. showPasienLama reacts to an eight-character numeric message by showing that number with an
 * OK button. The public static handle* methods dismiss a given dialog and then either log out or
 * open PendaftaranPasienLamaActivity with the patient's details.
 */
package com.nortevan.mobile.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienLamaActivity;
import com.nortevan.mobile.model.Metadata;
import com.nortevan.mobile.model.PasienBaru;

import app.listeners.DialogButtonClickListener;

import app.snackbar.SwitchClickListener;

public class Dialog201 {
    public static void show(Context context, Metadata metadata) {
        int layout = 0;
        // Null metadata or a null code returns quietly without showing a dialog.
        if (metadata == null) return;
        if (metadata.getCode() == null) return;
        if (metadata.getCode() == 201) {
            if (metadata.getMessage().equals("User multi login") || metadata.getMessage().equals("Authentication failed") || metadata.getMessage().equals("Username salah / belum terdaftar") || metadata.getMessage().equals("Token has expired")) {
                final Dialog dialog = new Dialog(context);
                // Three of the four messages select dialog_sessionlogin, and only "User multi
                // login" gets dialog_multilogin. Any other 201 message shows nothing.
                layout = metadata.getMessage().equals("Authentication failed") || metadata.getMessage().equals("Username salah / belum terdaftar") || metadata.getMessage().equals("Token has expired") ? R.layout.dialog_sessionlogin : R.layout.dialog_multilogin;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(layout);
                dialog.show();
                // Not cancelable, so neither back nor an outside tap dismisses it; in this code,
                // only the btn_ok listener can.
                dialog.setCancelable(false);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                final Button button = (Button) dialog.findViewById(R.id.btn_ok);
                button.setOnClickListener(new SwitchClickListener(dialog, 10, context));
            }
        }
    }

    public static void showPasienLama(Context context, Metadata metadata, PasienBaru pasienBaru) {
        int layout = R.layout.dialog_duplikatpasienbaru;
        if (metadata == null) return;
        if (metadata.getCode() == null) return;
        // Needs code 201 and a message of exactly eight characters that isNumeric accepts. For
        // example, "00123456" passes, and so does "1234.567", because the pattern allows one
        // decimal point.
        if (metadata.getCode() == 201 && metadata.getMessage().length() == 8 && isNumeric(metadata.getMessage())) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.show();
            dialog.setCancelable(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final TextView rm = (TextView) dialog.findViewById(R.id.ddpb_no_rm);
            final Button button = (Button) dialog.findViewById(R.id.btn_ok);
            // The message is shown in ddpb_no_rm and is later passed on as the nomor_rm extra.
            rm.setText(metadata.getMessage());
            button.setOnClickListener(new DialogButtonClickListener(dialog, context, pasienBaru, metadata));

        }
    }

    /**
     * Matches the whole string: digits, optionally followed by a dot and more digits. null returns
     * false, and "12." or "" fail because a digit must follow any dot.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        String regularExpression = "\\d+(?:\\.\\d+)?"; // Matches digits with optional decimal point
        return str.matches(regularExpression);
    }

    /**
     * Dismisses the dialog, then calls logoutUser(false) on a new SessionManager for the given
     * context.
     */
    public static void handleLogoutClick(Dialog dialog, Context context, View v) {
        dismissAndLogout(dialog, context, v);
    }

    private static void dismissAndLogout(Dialog dialog, Context context, View v) {
        dialog.dismiss();
        SessionManager sessionManager = new SessionManager(context);
        sessionManager.logoutUser(false);
    }

    public static void handleExistingPatientClick(Dialog dialog, Context context, PasienBaru pasienBaru, Metadata metadata, View v) {
        openExistingPatient(dialog, context, pasienBaru, metadata, v);
    }


    private static void openExistingPatient(Dialog dialog, Context context, PasienBaru pasienBaru, Metadata metadata, View v) {

        dialog.dismiss();
        Intent intent = new Intent(context, PendaftaranPasienLamaActivity.class);
        // NEW_TASK lets a context that isn't an Activity start it, and CLEAR_TOP removes any
        // activities above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("hubungan_keluarga", pasienBaru.getHubunganKeluarga());
        intent.putExtra("nomor_rm", metadata.getMessage());
        // The card number is getCardNo when the group code is exactly "BPJS", and getIdNo
        // otherwise.
        intent.putExtra("nomor_kartu", pasienBaru.getKelompokCode().equals("BPJS") ? pasienBaru.getCardNo() : pasienBaru.getIdNo());
        intent.putExtra("tanggal_lahir", pasienBaru.getBirthDate());
        // context must be an Activity: after starting the target, it is cast and finished, and any
        // other Context would throw ClassCastException.
        context.startActivity(intent);
        ((Activity) context).finish();

    }
}
