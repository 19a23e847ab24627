/*
 * Builds request parcels headed by the interface token and sends them to the remote binder as
 * two-way transactions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote interface through its binder.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token must come first so that the receiving side can check which interface is being
        // called.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void sendTransaction(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Both parcels are recycled even when the call fails, so callers must not touch data
            // after this call.
            data.recycle();
            reply.recycle();
        }
    }
}
