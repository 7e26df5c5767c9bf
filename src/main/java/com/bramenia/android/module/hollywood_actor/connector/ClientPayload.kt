/*
 * Describes the client device for the connector. The name defaults to empty, the model comes from
 * DeviceUtils, and the uuid default is computed at each construction that omits it.
 */
package com.bramenia.android.module.hollywood_actor.connector

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import unnamed.ApplicationHolder
import unnamed.DeviceUtils

class ClientPayload @JvmOverloads constructor(
        val name: String = "",
        val model: String = DeviceUtils.getModel(),
        // Telephony device id, or "" when unavailable or READ_PHONE_STATE is not granted
        val uuid: String = run {
            /**
             * A null application or a missing service leaves the manager null, which skips the
             * lookup entirely.
             */
            val telephonyManager = ApplicationHolder.application?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            var deviceId: String? = null
            if (telephonyManager != null) {
                try {
                    val application: Application? = ApplicationHolder.application
                    // The device id is read only after READ_PHONE_STATE is confirmed as granted.
                    // Any exception is swallowed and leaves deviceId null.
                    if (application != null &&
                        ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    ) {
                        deviceId = telephonyManager.deviceId
                    }
                } catch (e: Exception) {
                }
            }
            /**
             * The elvis fallback makes uuid non-null in every case.
             */
            deviceId ?: ""
        }
) : Payload()
