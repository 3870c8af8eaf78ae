/*
 * Serves buttons on several dialogs. The kind field decides how the untyped owner, data and extra
 * fields are cast. Kind 0 deletes a family member through the API, kind 1 hands off to
 * Dialog201.handleExistingPatientClick, and any other kind dismisses the dialog and hands the
 * stored context and intent back to a NetworkReceiver. The callers must supply objects of the
 * types their kind casts to, or the tap throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nortevan.mobile.activity.AnggotaKeluargaActivity;
import com.nortevan.mobile.helper.Dialog201;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.Metadata;
import com.nortevan.mobile.model.PasienBaru;

import app.net.NetworkReceiver;
import com.nortevan.mobile.helper.Utils;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object owner;
    public final Object data;
    public final Object extra;

    /**
     * A typed shortcut that always produces kind 1, with owner as the Context, data as the
     * PasienBaru and extra as the Metadata.
     */
    public DialogButtonClickListener(Dialog dialog, Context context, PasienBaru pasienBaru, Metadata metadata) {
        kind = 1;
        this.dialog = dialog;
        this.owner = context;
        this.data = pasienBaru;
        this.extra = metadata;
    }

    public DialogButtonClickListener(Object owner, Dialog dialog, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AnggotaKeluargaActivity activity = (AnggotaKeluargaActivity) owner;
                Integer position = (Integer) data;
                AnggotaKeluargaResponseItem responseItem = (AnggotaKeluargaResponseItem) extra;
                // Loading is shown before the request is queued, and nothing in this branch hides
                // it. The dialog and list position go to FamilyMemberCallback, which handles the
                // result.
                activity.loadingHelper.showLoading();
                String username = Utils.username(activity.sessionManager);
                String token = activity.sessionManager.getUser().getToken();
                // The member to delete is identified by the custCode of the item passed as extra.
                activity.apiService.deleteFamilyMember(username, token, responseItem.getCustCode())
                        .enqueue(new FamilyMemberCallback(activity, dialog, position));
                break;
            }
            case 1: {
                Dialog201.handleExistingPatientClick(dialog, (Context) owner, (PasienBaru) data,
                        (Metadata) extra, view);
                break;
            }
            default: {
                NetworkReceiver receiver = (NetworkReceiver) owner;
                Context context = (Context) data;
                Intent intent = (Intent) extra;
                // The dialog is dismissed first. Then the stored context and intent are passed
                // back to the receiver's onReceive, which runs its handling again.
                dialog.dismiss();
                receiver.onReceive(context, intent);
                break;
            }
        }
    }
}
