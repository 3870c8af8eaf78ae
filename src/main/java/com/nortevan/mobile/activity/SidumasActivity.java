/*
 * Lists the signed-in user's SIDUMAS tickets and handles chat messages, file attachments and a
 * live socket connection. onCreate binds the views and builds two adapters. It then requests the
 * category list and, through loadMessages, the ticket list for the user's email, and opens a
 * socket to ApiClient.BASE_URL. A static instance field lets other classes reach the live screen.
 * onDestroy clears that field, disconnects the socket and drops the room listener. A picked file
 * returns through onActivityResult, is encoded into the session and opened in
 * SidumasUploadActivity.
 */
package com.nortevan.mobile.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ActivityCallbacks;
import app.listeners.MultiActionHandler;
import app.listeners.PermissionListener;
import listeners.ApiCallback;
import app.listeners.SidumasClickListener;
import app.listeners.SidumasEventListener;
import app.listeners.SidumasResponseCallback;

import app.net.ApiClient;
import app.net.ApiService;

import adapter.InfoListAdapter;
import adapter.ItemClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.WordUtils;

import base.BaseActivity;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;

import tasks.SendMessageTask;

import app.search.SearchTextWatcher;

import io.socket.thread.EventThread;

import io.socket.client.Socket;
import io.socket.client.IO;
import socket.SocketTask;

public class SidumasActivity extends BaseActivity implements ItemClickListener {
    /**
     * Set in onCreate. onDestroy clears it only while it still points at this object, so a newer
     * screen created before the old one is destroyed keeps its reference.
     */
    public static SidumasActivity instance;

    public SessionManager sessionManager;
    public LoadingHelper loadingHelper;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    public Toolbar mainToolbar, searchToolbar;
    public ImageView backButton, searchButton, searchBackButton, attachButton, sendButton;
    public TextView titleText;
    public TextInputEditText searchInput;
    public EditText messageInput;
    public ApiService apiService;

    /**
     * Backs ticketAdapter, which the main RecyclerView shows.
     */
    public ArrayList messageList;
    /**
     * Backs chatAdapter, which is shown only inside the chat dialog.
     */
    public ArrayList chatList;
    public InfoListAdapter ticketAdapter, chatAdapter;

    public Boolean isFirstLoad = true;

    public String userEmail = "";
    /**
     * Used in two places: as the "ticket_no" extra for the upload screen, and, joined with
     * userEmail and hashed, as the socket room name that onDestroy stops listening to.
     */
    public String ticketNo = "";

    public Socket socket;
    public Dialog chatDialog;

    /**
     * Reuses the single chatDialog built in onCreate and sets its content view again on every
     * call. The dialog spans the full width and wraps its height. notifyDataSetChanged makes the
     * list show whatever chatList holds at that moment. Cancelling is only possible through the
     * button with click code 6, because back-press and outside taps are disabled.
     */
    public static void showChatDialog(final SidumasActivity activity) {
        activity.chatDialog.setContentView(R.layout.dialog_chat_sidumas);
        activity.chatDialog.setCancelable(false);
        activity.chatDialog.getWindow().setGravity(Gravity.CENTER);
        activity.chatDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
        activity.chatDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = activity.chatDialog.findViewById(R.id.recycler_view);
        TextView cancelButton = activity.chatDialog.findViewById(R.id.btn_cancel);

        activity.chatDialog.show();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(activity.chatAdapter);
        activity.chatAdapter.notifyDataSetChanged();

        cancelButton.setOnClickListener(new SidumasClickListener(activity, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        setContentView(R.layout.activity_sidumas);

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        recyclerView = findViewById(R.id.rv);

        mainToolbar = findViewById(R.id.t2);
        searchToolbar = findViewById(R.id.t3);
        backButton = findViewById(R.id.t2_back);
        titleText = findViewById(R.id.t2_title);
        searchButton = findViewById(R.id.t2_search);

        searchBackButton = findViewById(R.id.t3_back);
        TextInputLayout searchInputLayout = findViewById(R.id.t3_search_til);
        searchInput = findViewById(R.id.t3_search);

        messageInput = findViewById(R.id.message);
        attachButton = findViewById(R.id.btn_file);
        sendButton = findViewById(R.id.btn_send);

        // The title feature must be requested before any content is added, so it is done once
        // here, ahead of the setContentView in showChatDialog.
        chatDialog = new Dialog(this);
        chatDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        apiService = ApiClient.getInstance().getService();
        sessionManager = new SessionManager(this);
        loadingHelper = new LoadingHelper(this);

        // Assumes a signed-in session. onCreate reads the same user object again for the username
        // and token.
        userEmail = sessionManager.getUser().getUser().getEmail();

        messageList = new ArrayList();
        chatList = new ArrayList();
        ticketAdapter = new InfoListAdapter(getApplicationContext(), 3, messageList);
        // Passes this activity as the ItemClickListener, so taps on chat rows come back to it.
        chatAdapter = new InfoListAdapter(chatList, getApplicationContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ticketAdapter);

        mainToolbar.setVisibility(View.VISIBLE);
        searchToolbar.setVisibility(View.GONE);
        titleText.setText("Sistem Pengaduan Masyarakat (SIDUMAS)");

        backButton.setOnClickListener(new SidumasClickListener(this, 0));

        searchButton.setOnClickListener(new SidumasClickListener(this, 1));

        // A view keeps only one click listener, so this code-2 listener replaces the code-0 one
        // set above and is what handles back taps.
        backButton.setOnClickListener(new SidumasClickListener(this, 2));

        searchBackButton.setOnClickListener(new SidumasClickListener(this, 3));

        searchInput.addTextChangedListener(new SearchTextWatcher(this, 18));

        attachButton.setOnClickListener(new SidumasClickListener(this, 4));

        String username = sessionManager.getUser().getUser().getUsername();
        String token = sessionManager.getUser().getToken();

        // Asynchronous. The categories arrive in SidumasResponseCallback with code 0.
        apiService.getSidumasCategories(username, token).enqueue(new SidumasResponseCallback(this, 0));

        sendButton.setOnClickListener(new SidumasClickListener(this, 5));

        try {
            // IO.socket only builds the client and does not connect. If BASE_URL is not a valid
            // URI it throws, and socket stays null.
            socket = IO.socket(ApiClient.BASE_URL);
            // The handlers are registered before the connect task runs, so the first connect or
            // error event is not missed. They are fields whose initializers run before onCreate,
            // so they are already non-null here.
            socket.on("connect", onConnectListener);
            socket.on("disconnect", onDisconnectListener);
            socket.on("connect_error", onConnectErrorListener);
            // Connect on the socket's event thread
            EventThread.exec(new SocketTask(socket, 0));
        } catch (URISyntaxException uriSyntaxException) {
            uriSyntaxException.printStackTrace();
        }

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(new PermissionListener(this, 2))
                .withErrorListener(new MultiActionHandler(6, this))
                .onSameThread()
                .check();

        // Starts the first ticket load. The refresh listener set below repeats it on a pull.
        loadMessages();

        swipeRefreshLayout.setOnRefreshListener(new ActivityCallbacks(8, this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Shows the refresh spinner and hides the list while the request is in flight. The result goes
     * to ApiCallback with code 4, together with the email used.
     */
    public final void loadMessages() {
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        String email = sessionManager.getUser().getUser().getEmail();

        apiService.getSidumasByEmail(username, token, email).enqueue(new ApiCallback(this, 4, email));
    }

    /**
     * The send button is disabled first, so repeated taps cannot queue duplicate sends. Text that
     * trims to nothing (for example "   ") re-enables the button and returns. Otherwise a
     * SendMessageTask is posted 100 ms later on a Handler bound to the calling thread's looper, so
     * this must be called from a thread that has one, such as the main thread.
     */
    public final void sendMessage(String sidumasId, String text, String userEmail) {
        sendButton.setEnabled(false);

        if (text.trim().length() == 0) {
            sendButton.setEnabled(true);
            return;
        }

        new Handler().postDelayed(new SendMessageTask(this, sidumasId, userEmail, text, 9), 100);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only clears the static reference if it has not already been replaced by a newer screen.
        if (instance == this) {
            instance = null;
        }

        // Disconnect on the socket's event thread
        EventThread.exec(new SocketTask(socket, 1));

        // Stop listening to the current ticket's room
        String room = WordUtils.getMd5(ticketNo + userEmail);

        // The room name must be built exactly as when roomListener was registered, or off()
        // removes nothing.
        socket.off(room, roomListener);
    }

    /**
     * All four listeners wrap this activity, with event codes 0 to 3.
     */
    public final SidumasEventListener onConnectListener = new SidumasEventListener(this, 2);
    public final SidumasEventListener onDisconnectListener = new SidumasEventListener(this, 3);
    public final SidumasEventListener onConnectErrorListener = new SidumasEventListener(this, 0);
    public final SidumasEventListener roomListener = new SidumasEventListener(this, 1);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String filePath = data.getStringExtra("extra.file_path");
            File file = null;
            if (filePath != null) {
                file = new File(filePath);
            }
            String type = "file";

            if (file == null) {
                loadingHelper.hideLoading();

                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

            loadingHelper.hideLoading();

            String imageString = ImageHelper.convertToString(bitmap);

            sessionManager.setImageString(type, imageString);

            Intent intent = new Intent(this, SidumasUploadActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.putExtra("ticket_no", ticketNo);

            this.startActivity(intent);
        } else if (resultCode == 64) {
            String error = data != null ? data.getStringExtra("extra.error") : null;
            Toast.makeText(this, error != null ? error : "Unknown Error!", Toast.LENGTH_SHORT).show();

            loadingHelper.hideLoading();
        } else {
            loadingHelper.hideLoading();
        }
    }
}
