/*
 * Binder IPC contract with one call that sends a Bundle and gets an int back. The static lookup
 * returns the local implementation when the binder lives in the same process. Otherwise it wraps
 * the binder in a proxy that marshals the call through parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
    int b(Bundle bundle) throws RemoteException;

    abstract class a extends Binder implements IReceiverService {
        public static IReceiverService i(IBinder binder) {
            IInterface localInterface = binder.queryLocalInterface(
                    "com.facebook.ppml.receiver.IReceiverService");
            return (localInterface == null
                    || !(localInterface instanceof IReceiverService))
                            ? new a_2(binder)
                            : (IReceiverService) localInterface;
        }

        // Forwards calls to the remote binder through parcels.
        public static class a_2 implements IReceiverService {
            public IBinder a;

            public a_2(IBinder binder) {
                this.a = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.a;
            }

            @Override
            public int b(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 flags a non-null bundle ahead of its contents, so the receiving side
                    // knows to read one.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // Transaction code 1 with flags 0 makes a blocking two-way call.
                    a.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote, before the int result is read.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
