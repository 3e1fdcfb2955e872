/*
 * Checks BinderStub and BinderProxy within one process. A proxy built directly on the stub sends
 * an int, which the stub adds to a running total. A negative value makes the stub write an
 * IllegalArgumentException into the reply, and the proxy side must rethrow it. A proxy given a
 * different interface descriptor must get a SecurityException instead.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call made through a proxy reaches the stub with its interface token; the stub's exception comes back. */
@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    private static final String DESCRIPTOR = "app.binder.Counter";

    static final class Counter extends BinderStub {
        int total;

        Counter() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) {
            int n = data.readInt();
            if (n < 0) {
                // Writing the exception into the reply, rather than throwing it, is what lets
                // Parcel.readException rethrow it on the caller's side.
                reply.writeException(new IllegalArgumentException("negative"));
            } else {
                total += n;
                reply.writeNoException();
            }
            // Returning true marks the transaction code as handled.
            return true;
        }
    }

    static final class CounterProxy extends BinderProxy {
        CounterProxy(IBinder remote, String descriptor) {
            super(remote, descriptor);
        }

        void add(int n) throws RemoteException {
            Parcel data = obtainRequest();
            data.writeInt(n);
            transactAndReadException(IBinder.FIRST_CALL_TRANSACTION, data);
        }
    }

    @Test
    public void proxyCallsReachTheStub() throws RemoteException {
        Counter stub = new Counter();
        CounterProxy proxy = new CounterProxy(stub, DESCRIPTOR);
        proxy.add(2);
        proxy.add(3);
        assertEquals(5, stub.total);
        // The proxy wraps the stub object itself, so asBinder must hand back that same instance.
        assertSame(stub, proxy.asBinder());
        // With a matching descriptor, the stub answers the local lookup with itself.
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));
        try {
            proxy.add(-1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("negative", e.getMessage());
        }
        try {
            new CounterProxy(stub, "other.Interface").add(1);
            fail();
        } catch (SecurityException expected) {
            // the token does not match the stub's interface
        }
    }
}
