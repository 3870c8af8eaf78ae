package gms;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import api.ParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcelable.ParcelableBase;

import support.ListenerBase;

public final class AccountAccessRequest extends ParcelableBase {

    public static final Parcelable.Creator<AccountAccessRequest> CREATOR;
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    static {
        CREATOR = new ParcelCreator(5);
    }

    public AccountAccessRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written as numbered entries 1 to 4 inside one object header, which
        // finishObject closes. Each int gets a 4-byte header before its raw value. The reader must
        // use the same entry numbers.
        int header = ListenerBase.beginObject(dest, 20293);
        ListenerBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        ListenerBase.writeParcelable(dest, 2, this.account, flags);
        ListenerBase.writeHeader(dest, 3, 4);
        dest.writeInt(this.sessionId);
        ListenerBase.writeParcelable(dest, 4, this.signInAccount, flags);
        ListenerBase.finishObject(dest, header);
    }
}
