/*
 * Lets the signed-in user edit their profile name, phone and picture. onCreate copies the session
 * user's name, email, phone and image path into a new AuthLoginUser, shows them in the form, and
 * gives each control a listener with an integer code. A picked image returns through
 * onActivityResult, which decodes the file, stores it as a Base64 string both in imageBase64 and
 * in authUser, and shows it as the preview. setFormEnabled switches the name and phone inputs and
 * the save button together, and every exit from onActivityResult hides the loading indicator.
 */
package com.nortevan.mobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AuthLoginUser;

import base.BaseActivity;

import app.listeners.ProfilUpdateClickListener;
import app.listeners.ProfilTextWatcher;

import java.io.File;

import app.net.ApiClient;
import app.net.ApiService;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProfilUpdateActivity extends BaseActivity {
    public LoadingHelper loadingHelper;
    public SessionManager session;
    /**
     * Working copy of the profile, built in onCreate from the session user; onActivityResult adds
     * the upload image string to it.
     */
    public AuthLoginUser authUser;
    public ApiService apiService;
    public ImageView backButton;
    public TextView titleText;
    public ImageView searchButton;
    public ImageView profileImage;
    public ImageView uploadButton;
    public TextInputLayout nameLayout;
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public TextInputLayout phoneLayout;
    public TextInputEditText phoneInput;
    public Button saveButton;
    /**
     * Stays empty until an image is picked, then holds the same Base64 string given to
     * authUser.setImgPathUpload.
     */
    public String imageBase64 = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String err;
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the result carries no path extra, which ends handling early without
        // touching the preview.
        File imgFile = null;
        // Only on RESULT_OK is a file path expected under "extra.file_path".
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("extra.file_path");
                if (path != null) {
                    imgFile = new File(path);
                }
            } else {
                imgFile = null;
            }
            // A RESULT_OK with no usable path still hides the loading indicator before returning,
            // since this return skips the hide at the end.
            if (imgFile == null) {
                this.loadingHelper.hideLoading();
                return;
            }
            // One decoded bitmap is both encoded for upload and shown, so the preview always
            // matches the string in authUser.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getPath());
            String imgBase64 = ImageHelper.convertToString(myBitmap);
            this.imageBase64 = imgBase64;
            this.authUser.setImgPathUpload(imgBase64);
            com.bumptech.glide.Glide.with(getApplicationContext()).load(myBitmap).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(this.profileImage);
        } else if (resultCode == 64) {
            if (data != null) {
                err = data.getStringExtra("extra.error");
            } else {
                err = null;
            }
            if (err == null) {
                err = "Unknown Error!";
            }
            Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        }
        // Reached by every branch except the early return above, which hides the indicator itself.
        this.loadingHelper.hideLoading();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profil_update);
        this.backButton = (ImageView) findViewById(R.id.t2_back);
        this.titleText = (TextView) findViewById(R.id.t2_title);
        this.searchButton = (ImageView) findViewById(R.id.t2_search);
        this.profileImage = (ImageView) findViewById(R.id.img_profil);
        this.uploadButton = (ImageView) findViewById(R.id.img_upload);
        this.nameLayout = (TextInputLayout) findViewById(R.id.nama_til);
        this.nameInput = (TextInputEditText) findViewById(R.id.nama);
        TextInputLayout emailLayout = (TextInputLayout) findViewById(R.id.email_til);
        this.emailInput = (TextInputEditText) findViewById(R.id.email);
        this.phoneLayout = (TextInputLayout) findViewById(R.id.no_hp_til);
        this.phoneInput = (TextInputEditText) findViewById(R.id.no_hp);
        this.saveButton = (Button) findViewById(R.id.btn_simpan);

        this.apiService = ApiClient.getInstance().getService();
        this.loadingHelper = new LoadingHelper(this);
        this.session = new SessionManager(this);

        // A new object is filled here, so edits go into this copy and not into the session's user
        // object.
        this.authUser = new AuthLoginUser();

        this.searchButton.setVisibility(View.GONE);
        this.titleText.setText("Edit Profil");
        this.backButton.setOnClickListener(new ProfilUpdateClickListener(this, 0));

        // Reads the session user four times, so a signed-in session is required before this screen
        // opens.
        this.authUser.setName(this.session.getUser().getUser().getName());
        this.authUser.setEmail(this.session.getUser().getUser().getEmail());
        this.authUser.setHp(this.session.getUser().getUser().getHp());
        this.authUser.setImgPath(this.session.getUser().getUser().getImgPath());

        // Both the placeholder and the error image are the blank avatar, so an empty or failing
        // image path still shows a picture.
        com.bumptech.glide.Glide.with(this).load(this.authUser.getImgPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().placeholder(R.drawable.img_user_blank).error(R.drawable.img_user_blank).into(this.profileImage);
        this.nameInput.setText(this.authUser.getName());
        this.emailInput.setText(this.authUser.getEmail());
        this.phoneInput.setText(this.authUser.getHp());
        // Code 0 watches the name and code 1 the phone; the email field gets no watcher.
        this.nameInput.addTextChangedListener(new ProfilTextWatcher(this, 0));
        this.phoneInput.addTextChangedListener(new ProfilTextWatcher(this, 1));
        // Codes 1, 2 and 3 go to save, the profile image and the upload icon; back uses code 0.
        this.saveButton.setOnClickListener(new ProfilUpdateClickListener(this, 1));
        this.profileImage.setOnClickListener(new ProfilUpdateClickListener(this, 2));
        this.uploadButton.setOnClickListener(new ProfilUpdateClickListener(this, 3));
    }

    /**
     * Clears focus first so no input keeps the cursor while disabled; the email input is not
     * changed here.
     */
    public final void setFormEnabled(boolean enable) {
        this.nameInput.clearFocus();
        this.phoneInput.clearFocus();
        this.nameInput.setClickable(enable);
        this.nameInput.setEnabled(enable);
        this.phoneInput.setClickable(enable);
        this.phoneInput.setEnabled(enable);
        this.saveButton.setClickable(enable);
        this.saveButton.setEnabled(enable);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button is routed to onBackPressed and the event is consumed.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
