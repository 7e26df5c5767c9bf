/*
 * Binder interface that forwards Frog log records and session calls across processes. A
 * client-side proxy packs each call into parcels, and a server-side stub unpacks them and hands
 * them to the Frog library. Each call is a numbered transaction: 1 carries a data record, 2
 * flushes, 3 carries a string that begins a session and 4 a string that ends one. Proxy and stub
 * must agree on these codes, the interface token and the argument order, or the stub's interface
 * check rejects the call or reads the wrong values. Each proxy call waits for the reply and
 * rethrows any exception the remote side recorded.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;

import java.util.Objects;

public interface FrogClient extends IInterface {

    public static abstract class Stub extends Binder implements FrogClient {
        public static final int TRANSACTION_BASE = 0;

        public static class Proxy2 implements FrogClient {
            /**
             * The remote binder that every call is transacted on, returned unchanged by asBinder.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendMessage(String str) throws RemoteException {
                // The first parcel carries the request and the second receives the reply, and both
                // are recycled in finally even when transact throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bramenia.android.frog.IFrogClient");
                    obtain.writeString(str);
                    // Code 3 reaches the stub's beginSession branch, so the string sent here is
                    // used as a session name.
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void sendFrogData(FrogData frogData) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bramenia.android.frog.IFrogClient");
                    // A leading 1 or 0 says whether a record follows, which lets null cross the
                    // boundary: null sends the token and 0, and the stub then logs nothing.
                    if (frogData != null) {
                        obtain.writeInt(1);
                        frogData.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void flush() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bramenia.android.frog.IFrogClient");
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void sendEvent(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bramenia.android.frog.IFrogClient");
                    obtain.writeString(str);
                    // Code 4 reaches the stub's endSession branch.
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            // Registering the stub under its descriptor lets a same-process lookup of this
            // interface return the stub itself instead of a proxy.
            attachInterface(this, "com.bramenia.android.frog.IFrogClient");
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            FrogData frogData;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            // This code is the standard Binder interface query and is answered by
                            // writing the descriptor into the reply; unknown codes go to the base
                            // class.
                            if (code != 1598968902) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString("com.bramenia.android.frog.IFrogClient");
                            return true;
                        }
                        // enforceInterface checks that the caller wrote the same token first and
                        // throws otherwise, so it must run before any argument is read.
                        data.enforceInterface("com.bramenia.android.frog.IFrogClient");
                        String readString = data.readString();
                        // A null string is still acknowledged but starts or ends no session.
                        if (readString != null) {
                            Frog.endSession(readString);
                        }
                        reply.writeNoException();
                        return true;
                    }
                    data.enforceInterface("com.bramenia.android.frog.IFrogClient");
                    String readString2 = data.readString();
                    if (readString2 != null) {
                        Frog.beginSession(readString2);
                    }
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface("com.bramenia.android.frog.IFrogClient");
                Frog.flush();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface("com.bramenia.android.frog.IFrogClient");
            if (data.readInt() != 0) {
                // A non-zero flag means a record follows, read back in the order the proxy's
                // writeToParcel wrote it.
                Objects.requireNonNull(FrogData.CREATOR);
                frogData = new FrogData(data);
            } else {
                frogData = null;
            }
            if (frogData != null) {
                Frog.log(frogData);
            }
            reply.writeNoException();
            return true;
        }
    }

    void flush() throws RemoteException;

    void sendEvent(String str) throws RemoteException;

    void sendFrogData(FrogData frogData) throws RemoteException;

    void sendMessage(String str) throws RemoteException;
}
