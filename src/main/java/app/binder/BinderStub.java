/*
 * Service-side counterpart of a binder interface. The constructor registers this object under the
 * descriptor, so same-process lookups get it directly. onTransact screens each incoming call
 * before handing it to onInternalTransact.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean isBuiltInCode = false;

        // Binder itself handles codes above LAST_CALL_TRANSACTION, which are system transactions.
        // User codes must carry the matching interface token, or enforceInterface throws.
        if ( code > IBinder.LAST_CALL_TRANSACTION ) {
            isBuiltInCode = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (isBuiltInCode) {
            return true;
        } else {
            return onInternalTransact(code, data, reply, flags);
        }
    }

    protected boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
