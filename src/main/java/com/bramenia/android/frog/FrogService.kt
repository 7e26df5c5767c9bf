/*
 * Android bound service for AIDL clients. Each onBind returns the one FrogBinder held by this
 * service, and its calls pass straight to Frog after dropping null arguments.
 */
package com.bramenia.android.frog

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import com.bramenia.android.frog.model.FrogData
import unnamed.FrogClient

/**
 * 数据发送服务，为 AIDL 调用。
 */
class FrogService : Service() {

    @JvmField
    val binder: FrogBinder = FrogBinder()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    class FrogBinder : FrogClient.Stub() {
        @Throws(RemoteException::class)
        override fun sendMessage(data: String?) {
            // A null string returns before Frog is reached, so beginSession never sees null.
            Frog.beginSession(data ?: return)
        }

        override fun sendFrogData(frogData: FrogData?) {
            // A null FrogData is skipped without logging.
            frogData?.let { Frog.log(it) }
        }

        override fun flush() {
            Frog.flush()
        }

        @Throws(RemoteException::class)
        override fun sendEvent(data: String?) {
            // As in sendMessage, null input returns early and endSession is not called.
            Frog.endSession(data ?: return)
        }
    }
}
