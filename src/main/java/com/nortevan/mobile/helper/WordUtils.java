/*
 * Stateless text helpers called from screens. Only the clipboard helper touches the UI, and it
 * also shows a toast.
 */
package com.nortevan.mobile.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Text helpers.
 */
public class WordUtils {
    /** Upper-cases the first letter of each word. */
    public static String capitalize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            // Only whitespace starts a new word, so "ruang rawat-inap" becomes "Ruang Rawat-inap".
            // Letters after the first are left as they are, so "aBC" becomes "ABC".
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input is rejected before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Teks disalin", Toast.LENGTH_SHORT).show();
    }

    /** Lowercase hex MD5 of the text: the name of a chat's realtime event. */
    public static String getMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the 16 bytes as a positive number, and %032x pads the
            // result to 32 hex digits, so a digest whose first byte is 0x0a keeps its leading
            // "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
