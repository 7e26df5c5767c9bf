/*
 * Defines a binder interface with two remote calls, one returning an id string and one setting an
 * ad-tracking opt-out flag, plus a client-side proxy that makes those calls through a held
 * IBinder. Each proxy method obtains two Parcels and writes the interface token and then its
 * arguments. It transacts with a fixed code (1 for getId, 2 for setAdTrackingOptOut) and flags 0,
 * then reads the remote exception status before the result. Both Parcels are recycled in finally,
 * so they go back to the pool even when the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {

    public String getId() throws android.os.RemoteException;

    public boolean setAdTrackingOptOut(boolean adTrackingOptOut) throws android.os.RemoteException;

    public abstract static class Stub extends android.os.Binder implements unnamed.AdvertisingIdService {
        public Stub() {
        }

        /**
         * Passed as the transact flags argument; 0 makes the call synchronous, so transact waits
         * until the reply Parcel is filled.
         */
        public static final int DEFAULT_CODE = 0;


        public static class Proxy2 implements AdvertisingIdService {

            /**
             * The binder every proxy call transacts on; asBinder hands back this same object.
             */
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
            public boolean setAdTrackingOptOut(boolean adTrackingOptOut) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // The boolean travels as an int, true as 1 and false as 0, and the reply is
                    // decoded the same way, with any nonzero int read as true.
                    data.writeInt(adTrackingOptOut ? 1 : 0);
                    if (!remote.transact(2, data, reply, DEFAULT_CODE)) {

                    }

                    // readException must come before the result is read: it rethrows an exception
                    // the remote side wrote into the reply, and otherwise that header would be
                    // read as the result.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Throws on internal failure.
             */
            public String getId() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!remote.transact(1, data, reply, DEFAULT_CODE)) {
                    }

                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
