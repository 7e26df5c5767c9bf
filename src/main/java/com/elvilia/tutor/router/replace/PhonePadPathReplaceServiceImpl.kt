/*
 * Implements an ARouter path replacement service that rewrites the device marker in a route's
 * first path segment to the phone marker. Only string paths are handled, and any path without the
 * marker in that segment passes through unchanged.
 */
package com.elvilia.tutor.router.replace

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

@Route(path = "/device/PathReplaceService/phonePadSegment")
class PhonePadPathReplaceServiceImpl : PathReplaceService {
  @SuppressLint("CatchThrowable")
  override fun forString(path: String?): String {
    // A null path yields an empty string, not null.
    if (path == null) return ""
    // This takes the text between the leading character and the second slash. With no second
    // slash, indexOf returns -1, substring throws, and the empty fallback leaves the path
    // unchanged.
    val macroModule = try {
      path.substring(1, path.indexOf("/", 1))
    } catch (t: Throwable) {
      ""
    }

    if (!macroModule.contains(DEVICE_AUTO)) return path

    // Every occurrence in the whole path is replaced, so "/x___device_auto/y" becomes
    // "/x___device_phone/y".
    return path.replace(DEVICE_AUTO, DEVICE_PHONE)
  }

  override fun forUri(uri: Uri?): Uri {
    throw IllegalStateException("currently not supported")
  }

  override fun init(context: Context?) {
  }

  companion object {
    private const val DEVICE_AUTO = "___device_auto"
    private const val DEVICE_PHONE = "___device_phone"
  }
}
