/*
 * Builds a bare YtkActivity subclass and checks that setup asks for the phone-state and storage
 * permissions under request code 3. It then checks that a result refusing storage shows an alert
 * dialog explaining the refusal. Screen only supplies layout id 0.
 */
package com.zensazo.android.common.base.activity

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YtkActivityTest {
    class Screen : YtkActivity() {
        override fun getLayoutId() = 0
    }

    @Test
    fun asksForTheMissingPermissionsAndExplainsARefusal() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(3, request.requestCode)
        assertEquals(listOf(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())

        // Results pair with permissions by position, so PERMISSION_DENIED here refuses
        // WRITE_EXTERNAL_STORAGE.
        activity.onRequestPermissionsResult(3, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        assertEquals("The storage permission is off. Allow it in Settings to use this feature.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
