/*
 * Displays the "name" and "norm" values from the launching intent and a 512×512 QR image that
 * encodes the norm value. The window's brightness attribute is set to 1F (the maximum) on create
 * and to -1F, the system default, when back is pressed.
 */
package com.nortevan.mobile.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.mobile.R;

import base.BaseActivity;

import qrcode.QrCodeEncoder;

public class ShowQrActivity extends BaseActivity {
    public ImageView resultImg;
    public TextView nama, norm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qr);

        resultImg=findViewById(R.id.img_qr);

        nama=findViewById(R.id.tv_nama);
        norm=findViewById(R.id.tv_norm);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F;

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // A missing extra becomes an empty string, so the text views and the encoder always
            // receive a non-null value.
            String valueNorm = bundle.getString("norm") != null ? bundle.getString("norm") : "";
            String valueName = bundle.getString("name") != null ? bundle.getString("name") : "";
            norm.setText(valueNorm);
            nama.setText(valueName);

            QrCodeEncoder qrCodeEncoder = new QrCodeEncoder(valueNorm);
            // Both sides are set before encode(), so the bitmap comes out 512 by 512.
            qrCodeEncoder.width = 512;
            qrCodeEncoder.height = 512;
            Bitmap bitmap = qrCodeEncoder.encode();
            resultImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = -1F;
    }
}
