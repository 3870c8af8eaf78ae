/*
 * Shows the image stored in the session full-size with pinch zoom, plus a message field and a send
 * button. If the stored type is "url", the string is loaded as a link. Any other type is decoded
 * back to an image by ImageHelper.convertToImage, which matches the "file" entries that
 * SidumasActivity writes. Leaving by back, or by the toolbar home item, clears the stored image.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.SidumasUploadClickListener;

import app.net.ApiClient;
import app.net.ApiService;

import com.bumptech.glide.Glide;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class SidumasUploadActivity extends BaseActivity {
    public SessionManager sessionManager;
    public LoadingHelper loadingHelper;

    public ImageView backButton, photoView;

    public EditText messageInput;
    public ImageView attachButton;
    public ImageView sendButton;

    public ApiService apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sidumas_upload);

        Toolbar toolbar = findViewById(R.id.t4);
        backButton = findViewById(R.id.t4_back);
        photoView = findViewById(R.id.iv_photo);

        messageInput = findViewById(R.id.message);
        attachButton = findViewById(R.id.btn_file);
        sendButton = findViewById(R.id.btn_send);

        apiService = ApiClient.getInstance().getService();
        sessionManager = new SessionManager(this);
        loadingHelper = new LoadingHelper(this);

        backButton.setOnClickListener(new SidumasUploadClickListener(this, 0));

        // This screen only sends the image already chosen, so attaching another file is hidden.
        attachButton.setVisibility(View.GONE);

        // Requires a non-null type in the session; calling equals on null would throw.
        boolean isUrl = sessionManager.isImageStringType().equals("url");

        DiskCacheStrategy options = DiskCacheStrategy.AUTOMATIC;

        (isUrl
                ? Glide.with(this).load(sessionManager.isImageString())
                : Glide.with(this).load(ImageHelper.convertToImage(sessionManager.isImageString()))).diskCacheStrategy(options).fitCenter()
                .into(photoView);

        // Wraps the ImageView so it supports pinch zoom and panning.
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);

        photoViewAttacher.update();

        sendButton.setOnClickListener(new SidumasUploadClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Clears the stored type and string, so a later visit does not show this image again.
        sessionManager.setImageString("", "");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item takes the same path as back, so it also clears the session image
        // before the superclass handles the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
