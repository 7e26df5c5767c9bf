/*
 * Defines a binder interface with one remote call that sends a Bundle, plus a client-side proxy
 * that makes it through a held IBinder. The proxy writes the interface token, a 1 marker and the
 * bundle's parcel form, then transacts with code 1 and flags 0. It checks the reply for a remote
 * exception and recycles both Parcels in finally.
 */
package unnamed;

import android.os.IBinder;

public interface McsSdkService extends android.os.IInterface {

    public void sendBundle(android.os.Bundle bundle) throws android.os.RemoteException;

    public abstract static class Stub extends android.os.Binder implements McsSdkService {
        public Stub() {
        }

        public static final int DEFAULT_CODE = 0;

        public static class Proxy2 implements McsSdkService {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * 通过binder获得
             */
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Throws on internal failure.
             */
            public void sendBundle(android.os.Bundle bundle) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 marks a present Parcelable ahead of its data; the bundle must be
                    // non-null, because it is dereferenced on the next line.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!remote.transact(1, data, reply, DEFAULT_CODE)) {
                    }
                    // No result is read; this only rethrows an exception the remote side put into
                    // the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
