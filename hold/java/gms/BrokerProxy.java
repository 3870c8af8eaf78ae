package gms;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import api.ParcelCreator;

public final class BrokerProxy implements IInterface {

    public final IBinder remote;

    public BrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends the request in one blocking call; any remote error in the reply is rethrown unchecked.
     */
    public final void getServiceFromBroker(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(gmsCallbacks);
                // Marks the request as present before its fields are written.
                data.writeInt(1);
                ParcelCreator.writeToParcel(getServiceRequest, data, 0);
                // Flag 0 waits for the reply, and readException then throws any exception sent
                // back by the remote side.
                this.remote.transact(46, data, reply, 0);
                reply.readException();

            } finally {
                // Both parcels go back to the pool even when the call throws.
                reply.recycle();
                data.recycle();
            }

        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions, such as RemoteException, without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
