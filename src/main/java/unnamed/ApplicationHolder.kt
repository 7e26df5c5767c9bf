/*
 * A second static Application slot, also null until assigned.
 */
package unnamed

import android.app.Application

object ApplicationHolder {
    @JvmField
    var application: Application? = null
}
