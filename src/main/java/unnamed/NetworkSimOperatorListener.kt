/*
 * On each network state change, re-reads the SIM operator from TelephonyManager and stores it on
 * the owner, storing null if the lookup throws.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.bramenia.android.network.state.observable.NetworkStateType

/**
 * Description: sim 运营商网络切换监听
 */
class NetworkSimOperatorListener(val owner: DeviceInfoHolder) : NetworkStateListener {
    override fun onNetworkStateChanged(
        newType: NetworkStateType,
        oldType: NetworkStateType?
    ) {
        val simOperator = try {
            (owner.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
        } catch (e: Exception) {
            null
        }
        owner.simOperator = simOperator
    }
}
