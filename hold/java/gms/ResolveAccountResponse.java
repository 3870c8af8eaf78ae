package gms;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import api.ParcelCreator;

import connection.ConnectionOutcome;

import parcelable.ParcelableBase;

import support.ListenerBase;

public final class ResolveAccountResponse extends ParcelableBase {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(6);

    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionOutcome connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean isFromCrossClientAuth;

    public ResolveAccountResponse(int versionCode, IBinder accountAccessorBinder, ConnectionOutcome connectionResult, boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }

    /**
     * Two responses are equal when their connection results match and both accessor binders
     * resolve to equal accessors. The version code and both flags are ignored.
     */
    @Override
    public final boolean equals(Object other) {
        AccountAccessor ownAccessor;

        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        if ( ! (other instanceof ResolveAccountResponse) ) {
            return false;
        }

        ResolveAccountResponse otherResponse = (ResolveAccountResponse) other;

        // This response's connection result must not be null.
        if ( !  this.connectionResult.equals(otherResponse.connectionResult) ) {
            return false;
        }

        // A null binder on either side gives a null accessor.
        AccountAccessor otherAccessor = null;

        IBinder ownBinder = this.accountAccessorBinder;
        if (ownBinder == null) {
            ownAccessor = otherAccessor;
        } else {
            int stubVersion = SafeParcelableBase.VERSION_CODE;
            // A binder in the same process returns its local accessor. Any other binder gets a new
            // UiRunnable wrapper on every call.
            IInterface localInterface = ownBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                ownAccessor = (AccountAccessor) localInterface;
            } else {
                ownAccessor = new UiRunnable(ownBinder);
            }
        }

        IBinder otherBinder = otherResponse.accountAccessorBinder;
        if (otherBinder != null) {
            int stubVersion = SafeParcelableBase.VERSION_CODE;
            IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                otherAccessor = (AccountAccessor) localInterface;
            } else {
                otherAccessor = new UiRunnable(otherBinder);
            }
        }

        return (com.bumptech.glide.c_2.g(ownAccessor, otherAccessor));
    }

    /**
     * Entries 1 to 5 are written in field order. Booleans are written as 4-byte ints, 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ListenerBase.beginObject(dest, 20293);

        ListenerBase.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);

        // The raw binder is written, not the accessor resolved from it.
        ListenerBase.writeBinder(dest, 2, this.accountAccessorBinder);
        ListenerBase.writeParcelable(dest, 3, this.connectionResult, flags);

        ListenerBase.writeHeader(dest, 4, 4);
        dest.writeInt(this.saveDefaultAccount ? 1 : 0);

        ListenerBase.writeHeader(dest, 5, 4);
        dest.writeInt(this.isFromCrossClientAuth ? 1 : 0);

        ListenerBase.finishObject(dest, header);
    }
}
