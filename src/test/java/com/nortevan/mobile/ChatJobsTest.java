/*
 * Drives the Sidumas chat, its photo upload screen and the WBS report form against the server,
 * each test on a freshly registered account. chatWithTicket opens the chat and creates a ticket
 * through the category dialog. pickImage then plays both the image picker and the gallery, so that
 * an activity gets an image back. choose answers the list dialogs that the attach buttons show.
 * serverAt swaps the API base address for the error cases, and backToServer puts the address back
 * after every test.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.nortevan.mobile.activity.Photoview;
import com.nortevan.mobile.activity.SidumasActivity;
import com.nortevan.mobile.activity.SidumasUploadActivity;
import com.nortevan.mobile.activity.WbsActivity;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginRegister;
import com.nortevan.mobile.model.Sidumas;
import com.nortevan.mobile.model.SidumasResponseItem;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import adapter.ChatMessageHolder;
import app.net.ApiClient;

/** Sidumas chat and WBS report. */
public class ChatJobsTest extends AppTestBase {

    /** Registers a new account through the API and signs it in; gives its email. */
    static String freshUser() throws Exception {
        // System.nanoTime keeps names unique across tests; the phone number takes the name's last
        // 8 characters, so u1234567890123 gives 081267890123.
        String name = "u" + System.nanoTime();
        AuthLoginRegister body = new AuthLoginRegister();
        body.setEmail(name + "@example.com");
        body.setName("Pengguna " + name);
        body.setHp("0812" + name.substring(name.length() - 8));
        body.setPassword("rahasia9");
        body.setUsername(name);
        // The registration answer is not read; a refused registration shows up only when signIn
        // then fails.
        ApiClient.getInstance().getService().registerUser(body).execute();
        signIn(name, "rahasia9");
        return name + "@example.com";
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static RecyclerView layout(RecyclerView list) {
        // An exact 1000 by 20000 measure and layout makes the list bind its rows, so
        // findViewHolderForAdapterPosition can return them; a row the layout leaves out gives
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    static ChatMessageHolder row(RecyclerView list, int position) {
        layout(list);
        return (ChatMessageHolder) list.findViewHolderForAdapterPosition(position);
    }

    static String last(SidumasActivity a) {
        // The text of the newest message; throws when the list is empty.
        return ((SidumasResponseItem) a.messageList.get(a.messageList.size() - 1)).getMessage();
    }

    static SidumasActivity openChat() {
        // Granted up front so the screen opens without a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        return start(SidumasActivity.class, new Intent());
    }

    /** A new user's first ticket through the category dialog. */
    static SidumasActivity chatWithTicket() {
        SidumasActivity a = openChat();
        // The chat first shows the category dialog, once its three categories are loaded.
        waitFor(() -> a.chatDialog.isShowing() && a.chatList.size() == 3);
        RecyclerView categories = a.chatDialog.findViewById(R.id.recycler_view);
        // Tapping the first category creates the ticket; the wait ends once the dialog has closed
        // and a ticket number is set.
        layout(categories).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> !a.chatDialog.isShowing() && !a.ticketNo.isEmpty());
        return a;
    }

    /** Answers the picker stand-in that the host started with a gallery image; hands its result back. */
    static void pickImage(Activity host) {
        Intent toPicker = shadowOf(host).getNextStartedActivityForResult().intent;
        // The host's for-result intent goes to a real ImagePickerActivity, which in turn asks for
        // a gallery image.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        Intent toGallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        // A fresh Uri per call gets its own stream, since a ByteArrayInputStream is spent once
        // read.
        Uri image = Uri.parse("content://media/external/images/" + System.nanoTime());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registered before the picker gets the gallery's answer, since that answer carries this
        // Uri.
        shadowOf(app().getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(picker).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(image));
        // The picker's own result, both code and intent, is handed to the host as the answer to
        // its request.
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks the item of the list dialog shown last. */
    static void choose(int item) {
        // The latest dialog must be an AlertDialog with a list, or the cast or getListView fails;
        // item 1 is the second entry.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choice.getListView()).performItemClick(item);
    }


    static void serverAt(String url) throws Exception {
        InfoJobsTest.serverAt(url);
    }

    @After
    public void backToServer() throws Exception {
        // Restores the address from api.base.url after each test, so a test that pointed the app
        // elsewhere does not leave it that way.
        serverAt(System.getProperty("api.base.url"));
    }

    @Test
    public void sidumasTicketMessagesRealtimeCopyAndPhoto() throws Exception {
        String email = freshUser();
        SidumasActivity a = chatWithTicket();
        // A new ticket's number starts with SDM, and the chat's last message announces it.
        assertTrue(a.ticketNo.startsWith("SDM"));
        assertTrue(last(a).contains("(Pelayanan) telah dibuat"));
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());

        a.messageInput.setText("Antrean farmasi lama sekali");
        a.sendButton.performClick();
        // 150 ms of looper time lets the send start before the polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> last(a).equals("Antrean farmasi lama sekali"));
        assertEquals("", a.messageInput.getText().toString());
        ChatMessageHolder mine = row(a.recyclerView, a.messageList.size() - 1);
        // layout2 and message2 are the parts of a row used for the user's own messages.
        assertEquals(View.VISIBLE, mine.layout2.getVisibility());
        assertEquals("Antrean farmasi lama sekali", mine.message2.getText().toString());

        // Another device posts on the ticket: the server's event makes this chat reload.
        waitFor(() -> a.socket.connected());
        // Posted with this user's own name and token, but outside the screen; only the server's
        // event can bring it into the list.
        Sidumas other = new Sidumas();
        other.setTicketNo(a.ticketNo);
        other.setEmail(email);
        other.setMessage("Dari perangkat lain");
        SessionManager session = new SessionManager(app());
        ApiClient.getInstance().getService().submitSidumas(session.getUser().getUser().getUsername(),
                session.getUser().getToken(), other).execute();
        waitFor(() -> last(a).equals("Dari perangkat lain"));

        // A long press on a row copies its text to the clipboard.
        row(a.recyclerView, a.messageList.size() - 1).itemView.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Dari perangkat lain", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Attach: Gallery -> the picker stand-in -> the upload screen -> send.
        a.attachButton.performClick();
        // Item 1 of the attach dialog is the gallery.
        choose(1);
        pickImage(a);

        Intent toUpload = shadowOf(a).getNextStartedActivity();
        assertEquals(SidumasUploadActivity.class.getName(), toUpload.getComponent().getClassName());
        assertEquals(a.ticketNo, toUpload.getStringExtra("ticket_no"));
        SidumasUploadActivity upload = start(SidumasUploadActivity.class, toUpload);
        upload.messageInput.setText("Foto ruang tunggu");
        upload.sendButton.performClick();
        // The upload screen finishes once sent; the chat then shows the caption as its newest
        // message.
        waitFor(upload::isFinishing);
        waitFor(() -> last(a).equals("Foto ruang tunggu"));

        ChatMessageHolder photo = row(a.recyclerView, a.messageList.size() - 1);
        assertEquals(View.VISIBLE, photo.imageMessage2.getVisibility());
        photo.imageMessage2.performClick();
        // Photoview is started through the application, so the intent is read from the
        // application's queue; the session names the image as a URL and keeps it.
        Intent toPhoto = shadowOf(app()).getNextStartedActivity();
        assertEquals(Photoview.class.getName(), toPhoto.getComponent().getClassName());
        assertEquals("url", session.isImageStringType());
        String url = session.isImageString();
        assertTrue(url.startsWith(ApiClient.SIDUMAS_PHOTO_URL + a.ticketNo + "/"));
        // A real HTTP fetch checks that the server stored the photo under the ticket's folder.
        java.net.HttpURLConnection photoFile = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, photoFile.getResponseCode());
        assertTrue(photoFile.getInputStream().readAllBytes().length > 0);
        // Opening Photoview with that intent must not throw.
        start(Photoview.class, toPhoto);
    }

    @Test
    public void wbsReportWithCategoryDescriptionAndPhoto() throws Exception {
        freshUser();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        WbsActivity a = start(WbsActivity.class, new Intent());
        // Category index 3; the description and a picked photo complete the form.
        a.categorySpinner.setSelection(3);
        a.descriptionInput.setText("Lampu lorong lantai 2 mati");
        a.uploadButtonCard.performClick();
        choose(1);
        pickImage(a);
        // With a photo picked, the preview replaces the upload button, and tapping the preview
        // shows the image kept in the session as a bitmap.
        assertEquals(View.VISIBLE, a.filePreviewLayout.getVisibility());
        assertEquals(View.GONE, a.uploadButtonCard.getVisibility());
        a.uploadCard.performClick();
        assertEquals(Photoview.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("bmp", new SessionManager(app()).isImageStringType());

        a.submitButton.performClick();
        waitFor(a::isFinishing);
        // The report number is the bar's last word: a bar ending in W12 gives photo/wbs/W12.jpg
        // under BASE_URL.
        String message = bar(a);
        assertTrue(message, message.startsWith("Laporan WBS terkirim, nomor laporan "));
        String photo = ApiClient.BASE_URL + "photo/wbs/" + message.substring(message.lastIndexOf(' ') + 1) + ".jpg";
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(photo).openConnection()).getResponseCode());
    }

    @Test
    public void emptyMessageOrFormSendsNothing() throws Exception {
        freshUser();
        SidumasActivity chat = chatWithTicket();
        int shown = chat.messageList.size();
        // Spaces only: nothing is sent, the field keeps its text and the list keeps its length.
        chat.messageInput.setText("   ");
        chat.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(chat.sendButton.isEnabled());
        assertEquals("   ", chat.messageInput.getText().toString());
        assertEquals(shown, chat.messageList.size());

        WbsActivity wbs = start(WbsActivity.class, new Intent());
        // Submitting an empty form marks both fields: the description with *Required, and the
        // spinner's selected text view with an empty error.
        wbs.submitButton.performClick();
        assertEquals("*Required", wbs.descriptionInputLayout.getError().toString());
        assertEquals("", ((TextView) wbs.categorySpinner.getSelectedView()).getError().toString());
        wbs.descriptionInput.setText("Petugas parkir kasar");
        assertEquals(null, wbs.descriptionInputLayout.getError());
        // With a description but still no category, the form neither finishes nor shows a bar
        // within 1 s of looper time.
        wbs.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!wbs.isFinishing());
        assertEquals(null, bar(wbs));
    }

    @Test
    public void refusalServerErrorAndNoServer() throws Exception {
        freshUser();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // An 8 by 8 PNG, Base64 without line breaks, kept in the session as a file image so the
        // upload screen has a photo to send.
        new SessionManager(app()).setImageString("file", android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP));
        // This ticket number is unknown to the server, which refuses the upload, and the screen
        // stays open with the refusal in its bar.
        SidumasUploadActivity upload = start(SidumasUploadActivity.class, new Intent().putExtra("ticket_no", "SDM0000000"));
        upload.sendButton.performClick();
        waitForBar(upload, "Tiket tidak ditemukan");
        assertTrue(!upload.isFinishing());

        // Under the gone/ path the server answers 404: the chat shows the code, stops refreshing
        // and hides its list.
        serverAt(System.getProperty("api.base.url") + "gone/");
        SidumasActivity chat = start(SidumasActivity.class, new Intent());
        waitForBar(chat, "404");
        waitFor(() -> !chat.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, chat.recyclerView.getVisibility());

        // With no server to reach, the report form shows 503 and stays open.
        serverAt(InfoJobsTest.noServer());
        WbsActivity wbs = start(WbsActivity.class, new Intent());
        wbs.categorySpinner.setSelection(1);
        wbs.descriptionInput.setText("Pungutan liar di loket");
        wbs.submitButton.performClick();
        waitForBar(wbs, "503");
        assertTrue(!wbs.isFinishing());
    }
}
