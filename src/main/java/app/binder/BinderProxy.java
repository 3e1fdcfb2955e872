/*
 * Client-side wrapper around a remote IBinder. obtainRequest starts a parcel stamped with the
 * interface descriptor, and the subclass writes its arguments into it. transactAndReadException
 * then sends the parcel and rethrows any exception the remote side wrote into the reply.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * The call is synchronous (flags 0) and both parcels are recycled afterwards, so callers must
     * not touch data again. Nothing in the reply beyond the exception header is read.
     */
    protected final void transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private final IBinder remote;
    private final String descriptor;
}
