/*
 * Shows one image full-screen with pinch zoom, taking the image from SessionManager rather than
 * from intent extras. The stored type decides whether the stored string is loaded as a URL or
 * first converted by ImageHelper. Going back resets both stored values.
 */
package com.nortevan.mobile.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.helper.SessionManager;

import base.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class Photoview extends BaseActivity {
    public ImageView photoView;
    public SessionManager sessionManager;
    // Toolbar
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);

        Toolbar toolbar = findViewById(R.id.t4);
        backButton = findViewById(R.id.t4_back);
        // Filled from the session: type "url" loads the string directly, and any other type
        // decodes it with ImageHelper first. Both paths cache all variants on disk and skip the
        // fade animation.
        photoView = findViewById(R.id.iv_photo);

        // Inisialisasi Session Manager
        sessionManager = new SessionManager(this);

        // Aksi Toolbar
        backButton.setOnClickListener(v -> onBackPressed());

        // Aksi Image
        (sessionManager.isImageStringType().equals("url")
                ? Glide.with(this).load(sessionManager.isImageString())
                : Glide.with(this).load(ImageHelper.convertToImage(sessionManager.isImageString())))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(photoView);

        PhotoViewAttacher photoViewAttacher;
        // Zoom is attached after the Glide request is queued; update() refreshes the attacher for
        // the view's current state.
        photoViewAttacher = new PhotoViewAttacher(photoView);
        photoViewAttacher.update();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Cleared after super returns; both the image string and its type are reset to empty, so
        // the next open does not pick up this image.
        sessionManager.setImageString("", "");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item triggers back, but the method still returns the superclass result rather
        // than true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
