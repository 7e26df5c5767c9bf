// Stand-in for the bramenia common configuration's Config (not served): the build's debug flag,
// read from the running application (debuggable or not).
package com.bramenia.android.common.configuration

import android.content.pm.ApplicationInfo
import unnamed.ApplicationHolder

object Config {
    @JvmStatic
    fun isDebug(): Boolean =
        (ApplicationHolder.application?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The hollywood actor connector (a test proxy) is off: none runs here. */
    @JvmStatic
    fun isHollywoodEnabled(): Boolean = false
}
