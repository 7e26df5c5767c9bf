/*
 * Gives Java static access to ARouter's launcher. hasInit reads and writes the launcher's own
 * hasInit field by reflection, which is separate from RouterCore.initialized on _ARouter. logger
 * and getInstance pass straight to ARouter.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's launcher (com.alibaba.android.arouter.launcher.ARouter) and its init flag. */
object RouterLauncher {
    @JvmStatic
    var hasInit: Boolean
        get() = RouterCore.staticField(ARouter::class.java, "hasInit").getBoolean(null)
        set(value) = RouterCore.staticField(ARouter::class.java, "hasInit").setBoolean(null, value)

    @JvmStatic
    var logger: ILogger?
        get() = ARouter.logger
        set(value) {
            ARouter.logger = value
        }

    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
