/*
 * Collects the device and app fields that every frog event carries. Most are read once at
 * construction from Build, Locale, the display metrics and the global id. The SIM operator and the
 * network type are volatile fields, kept current by two listeners that init subscribes to
 * NetworkStateObservable. All of these use the application context, never an activity's.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.bramenia.android.frog.proto.FrogProto
import com.bramenia.android.network.state.observable.NetworkStateObservable
import com.bramenia.android.network.state.observable.NetworkStateType
import java.util.Locale
import kotlin.math.sqrt

/** Device fields stamped on every frog event; the network fields follow NetworkStateObservable. */
class DeviceInfoHolder(application: Application) {
    val appContext: Context = application.applicationContext
    val context: Context get() = appContext

    val platformType = FrogProto.PlatformType.ANDROID
    val yfdU: String = GlobalIdProvider.resolveGlobalId(false, appContext).toString()
    val model: String = Build.MODEL ?: ""
    val manufacturer: String = Build.MANUFACTURER ?: ""
    val osType = "android"
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val imei: String? = null
    val language: String = Locale.getDefault().language
    val screen = Screen(appContext)

    /**
     * Volatile so that a value written by a listener is seen by readers on other threads.
     */
    @Volatile
    var simOperator: String? = try {
        (appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
    } catch (e: Exception) {
        null
    }
    val operator: String? get() = simOperator

    @Volatile
    var net: FrogProto.Net = netOf(NetworkStateObservable.getInstance(appContext).state)

    /**
     * Rewrites net on every network change. Both listener fields are initialised before init runs,
     * in declaration order, which is why init can use !! on them.
     */
    var primaryListener: NetworkStateListener? = NetworkStateListener { _, newState -> net = netOf(newState) }
    var secondaryListener: NetworkStateListener? = NetworkSimOperatorListener(this)

    init {
        NetworkStateObservable.getInstance(appContext).apply {
            subscribe(primaryListener!!)
            subscribe(secondaryListener!!)
        }
    }

    /**
     * Screen size in pixels and in inches. For example, 1080 by 1920 pixels at 420 dpi both ways
     * is about 2.57 by 4.57 inches, which gives a diagonal near 5.25.
     */
    class Screen(context: Context) {
        private val metrics = context.resources.displayMetrics
        val width: Double = metrics.widthPixels.toDouble()
        val height: Double = metrics.heightPixels.toDouble()
        /** Diagonal in inches. */
        val size: Double = sqrt((width / metrics.xdpi) * (width / metrics.xdpi) + (height / metrics.ydpi) * (height / metrics.ydpi))
    }

    /**
     * Mobile data of any generation is reported as NET_4G; a null or unlisted state becomes
     * NET_UNKNOWN.
     */
    private fun netOf(type: NetworkStateType?): FrogProto.Net = when (type) {
        NetworkStateType.WIFI -> FrogProto.Net.WIFI
        NetworkStateType.MOBILE -> FrogProto.Net.NET_4G
        NetworkStateType.NONE -> FrogProto.Net.NONE
        else -> FrogProto.Net.NET_UNKNOWN
    }
}
