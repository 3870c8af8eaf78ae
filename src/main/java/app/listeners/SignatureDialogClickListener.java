package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.kyanogen.signatureview.SignatureView;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.helper.ImageHelper;
import com.nortevan.mobile.model.AntrianBatal;

import app.queue.MonitoringFragment;
import listeners.ApiCallback;
import com.nortevan.mobile.helper.Utils;

/**
 * Click listener for dialog confirm buttons; {@code kind} selects the action.
 */
public final class SignatureDialogClickListener implements View.OnClickListener {
    /** Selects which action this listener runs. */
    public final int kind;
    /** Owner of the dialog: the activity or the {@code MonitoringFragment}. */
    public final Object owner;
    /**
     * A SignatureView for kind 0, a TextInputEditText for every other kind.
     */
    public final View view;
    /**
     * Dismissed here on success by kind 0. The default kind passes it on to the request callback
     * instead.
     */
    public final Dialog dialog;

    /**
     * owner must be an AntrianDaftarBpjsActivity for kind 0 and a MonitoringFragment otherwise. A
     * mismatch fails with ClassCastException on click.
     */
    public SignatureDialogClickListener(Object owner, View view, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            // Saves the drawn signature and shows it as a preview.
            case 0: {
                SignatureView signatureView = (SignatureView) this.view;
                // An empty pad only shows a toast, and the dialog stays open for another
                // try.
                if (signatureView.isBitmapEmpty()) {
                    Toast.makeText(((AntrianDaftarBpjsActivity) owner).getApplicationContext(), "Tanda Tangan tidak boleh kosong!!!" , Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();

                    AntrianDaftarBpjsActivity activity = (AntrianDaftarBpjsActivity) owner;
                    // The bitmap is encoded to a string and decoded back, so the preview shows
                    // exactly what signatureBase64 holds.
                    activity.signatureBase64 = ImageHelper.convertSignatureToString(signatureView.getSignatureBitmap());
                    Bitmap preview = ImageHelper.convertToImage(activity.signatureBase64);
                    com.bumptech.glide.Glide.with(activity.getApplicationContext())
                            .load(preview)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).dontAnimate()
                            .into(activity.img1);
                    activity.file1Layout.setVisibility(View.VISIBLE);
                    activity.uploadCard.setVisibility(View.GONE);
                }
                break;
            }

            // Sends the queue cancellation with the entered reason.
            default: {
                TextInputEditText note = (TextInputEditText) this.view;
                boolean isInvalid = ErrorSnackbars.isEmpty(note);
                MonitoringFragment host = (MonitoringFragment) owner;
                // When isEmpty returns true, only a toast is shown and no request is made.
                if (isInvalid) {
                    Toast.makeText(host.requireContext(), "Alasan batal antrian tidak boleh kosong!!!" , Toast.LENGTH_LONG).show();
                }else{
                    String reason = note.getText().toString();
                    String username = Utils.username(host.sessionManager);
                    String token = host.sessionManager.getUser().getToken();
                    AntrianBatal itemModel = new AntrianBatal();
                    itemModel.setStruckNo(host.queueItem.getStruckNo());
                    itemModel.setNote(reason);
                    // Loading is shown before the call is queued. The dialog goes to
                    // ApiCallback kind 5 rather than being dismissed here.
                    host.loadingHelper.showLoading();
                    host.apiService.cancelQueue(username, token, itemModel).enqueue(new ApiCallback(host,5,dialog));
                }
                break;
            }
        }
    }
}
