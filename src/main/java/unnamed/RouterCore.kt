/*
 * Reads and writes static fields of ARouter's internal _ARouter class by reflection, looking each
 * field up by name on every access. The class is loaded when RouterCore is first used. The field
 * names must match the library's, or a lookup throws NoSuchFieldException at runtime.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import java.lang.reflect.Field
import java.util.concurrent.ThreadPoolExecutor

/** The state of ARouter's core (the package-private com.alibaba.android.arouter.launcher._ARouter). */
object RouterCore {
    private val core: Class<*> = Class.forName("com.alibaba.android.arouter.launcher._ARouter")

    /**
     * This is internal so RouterLauncher can reach fields on ARouter itself; setting isAccessible
     * lets fields that are not public be read and written.
     */
    internal fun staticField(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

    /**
     * A null receiver means static field access.
     */
    private fun get(name: String): Any? = staticField(core, name).get(null)

    private fun set(name: String, value: Any?) = staticField(core, name).set(null, value)

    @JvmStatic
    val logger: ILogger
        get() = get("logger") as ILogger

    @JvmStatic
    val executor: ThreadPoolExecutor
        get() = get("executor") as ThreadPoolExecutor

    @JvmStatic
    var context: Context?
        get() = get("mContext") as Context?
        set(value) = set("mContext", value)

    @JvmStatic
    var initialized: Boolean
        get() = get("hasInit") as Boolean
        set(value) = set("hasInit", value)

    @JvmStatic
    var mainHandler: Handler?
        get() = get("mHandler") as Handler?
        set(value) = set("mHandler", value)

    @JvmStatic
    var interceptorService: InterceptorService?
        get() = get("interceptorService") as InterceptorService?
        set(value) = set("interceptorService", value)
}
