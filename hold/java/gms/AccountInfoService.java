package gms;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.RemoteObject;

/**
 * Binder interface for account info and a session id. Both calls can throw RemoteException.
 */
public interface AccountInfoService extends IInterface {

    RemoteObject getAccountInfo() throws RemoteException;

    int getSessionId() throws RemoteException;
}
