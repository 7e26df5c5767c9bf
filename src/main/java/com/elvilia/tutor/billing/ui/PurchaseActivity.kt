/*
 * Runs the lesson purchase screen on top of Google Play Billing. On start it connects the shared
 * PlayBillingHelper and queries purchases the account already holds. Tapping the purchase text
 * does four things in order: it shows a loading dialog, asks the server to create a lesson order,
 * saves that order as JSON in MMKV under "billing_last_order", and starts the Play flow. Play
 * reports back through onPurchasesUpdated, which reads the saved order and hands it to the helper
 * with the purchase. The order must be saved before startPaying, or the callback finds nothing to
 * match. Failures go through the helper's payingListener and the onBuyError/onBuySuccess
 * callbacks, which close the dialog and show a toast.
 */
package com.elvilia.tutor.billing.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.elvilia.tutor.R
import com.elvilia.tutor.billing.BillingClog
import com.elvilia.tutor.billing.api.Order
import com.elvilia.tutor.billing.api.PayApi
import com.elvilia.tutor.billing.util.PlayBillingHelper
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.databinding.ActivityPurchaseBinding
import com.elvilia.tutor.util.showToastDefault
import com.tencent.mmkv.MMKV
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.onSuccessBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppConfigHolder2
import unnamed.ClogLogger
import unnamed.JsonUtil
import unnamed.LoadingDialogFragment
import unnamed.Logger4
import unnamed.StringResources
import unnamed.createClogLogger
import unnamed.onClick

@Route(path = "/home/purchase")
class PurchaseActivity : EpochBaseActivity(), PurchasesUpdatedListener, PlayBillingHelper.PayingListener {

    /**
     * Created lazily, on its first use, which is the "/iap/enter" send at the end of onCreate.
     */
    private val clog: ClogLogger by lazy {
        createClogLogger("audit")
    }

    /**
     * Assigned in onCreate. provideToolbar reads it, so a call before the inflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPurchaseBinding

    override fun isFullScreen(): Boolean = true

    override fun provideToolbar(): EpochToolbar = binding.purchaseTitleBar

    override fun provideRoutePath(): String = "/home/purchase"

    /**
     * Holds the PlayBillingHelper object itself, so its payingListener and connection state are
     * the helper's own, not this activity's.
     */
    private var billingHelper = PlayBillingHelper

    /**
     * Moves to the main thread before touching the fragment manager. type, code and msg are not
     * used; every success shows the same toast.
     */
    override fun onBuySuccess(type: Int, code: Int, msg: String) {
        GlobalScope.launch(Dispatchers.Main) {
            supportFragmentManager.dismissDialogForJava(
                LoadingDialogFragment::class.java,
                this@PurchaseActivity,
                LoadingDialogFragment::class.java.simpleName,
                false
            )
            showToastDefault(resources.getString(R.string.pay_succeed))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lambda runs only after a successful connection, and only then are existing purchases
        // queried.
        billingHelper.connect({
            Logger4.tag("Purchase").info("connect success")
            billingHelper.queryPurchasesAsync()
        })

        binding.txtPurchase.onClick {
            GlobalScope.launch(Dispatchers.Main) {
                supportFragmentManager.showDialogForJava(
                    LoadingDialogFragment::class.java,
                    this@PurchaseActivity,
                    LoadingDialogFragment::class.java.simpleName,
                    false,
                    null,
                    null
                )
                // onError and onSuccessBody only attach handlers. The request runs when collect()
                // at the end of the chain subscribes.
                PayApi.getService().createLessonOrder().onError {
                    supportFragmentManager.dismissDialogForJava(
                        LoadingDialogFragment::class.java,
                        this@PurchaseActivity,
                        LoadingDialogFragment::class.java.simpleName,
                        false
                    )
                    showToastDefault(StringResources.getString(R.string.pay_error_network))
                    // isTest?.not() == true holds only when isTest is false. A null config or a
                    // null isTest gives "com.peltalio.elvilia.lesson.2", and isTest false gives
                    // "com.android.epoch.lesson.3".
                    val productId = if (AppConfigHolder2.config?.isTest?.not() == true) "com.android.epoch.lesson.3" else "com.peltalio.elvilia.lesson.2"
                    val errorMsg =  StringResources.getString(R.string.pay_error_network)
                    // No order exists at this point, so both order ids are logged as 0L next to
                    // the network error text.
                    BillingClog.log.extra("productId", productId)
                        .extra("payOrderId", 0L)
                        .extra("tradeOrderId", 0L)
                        .extra("error", errorMsg)
                        .send("/iap/purchase")
                }.onSuccessBody {
                    if (orderInfo != null) {
                        // Saved so the purchase callback can match the purchase to this order
                        MMKV.defaultMMKV().putString("billing_last_order", this.writeJson())
                        // A null config counts as test here (isTest ?: true), so it buys
                        // "com.peltalio.elvilia.lesson.2". The logged productId rule gives the same
                        // result: only a config with isTest == false gets
                        // "com.android.epoch.lesson.3".
                        PlayBillingHelper.startPaying(
                            this@PurchaseActivity, if (AppConfigHolder2.config?.isTest ?: true) "com.peltalio.elvilia.lesson.2" else "com.android.epoch.lesson.3",
                            this@PurchaseActivity, this@PurchaseActivity, BillingClient.SkuType.INAPP
                        )
                        // Sent as soon as startPaying returns, with an empty error. It records
                        // that the flow was launched, not how the payment ended.
                        val productId = if (AppConfigHolder2.config?.isTest?.not() == true) "com.android.epoch.lesson.3" else "com.peltalio.elvilia.lesson.2"
                        // The !! is safe here because this branch is entered only after the
                        // orderInfo != null check and no code in between writes to it.
                        val orderId = orderInfo!!.orderId
                        val payOrderId = orderInfo!!.payOrderId
                        BillingClog.log.extra("productId", productId)
                            .extra("payOrderId", orderId)
                            .extra("tradeOrderId", payOrderId)
                            .extra("error", "")
                            .send("/iap/purchase")
                    } else {
                        // The server answered but returned no orderInfo. The purchase is not
                        // started, and the ids are logged as 0L with the default error text.
                        val productId = if (AppConfigHolder2.config?.isTest?.not() == true) "com.android.epoch.lesson.3" else "com.peltalio.elvilia.lesson.2"
                        val errorMsg = StringResources.getString(R.string.pay_error_default)
                        BillingClog.log.extra("productId", productId)
                            .extra("payOrderId", 0L)
                            .extra("tradeOrderId", 0L)
                            .extra("error", errorMsg)
                            .send("/iap/purchase")
                        StringResources.getString(R.string.pay_error_default)
                    }
                }.collect()
            }
        }
        clog.send("/iap/enter")
    }

    /**
     * Play calls this with the outcome of the flow that startPaying launched. Every branch either
     * hands off to checkPayInfo or reports an error through payingListener.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase in the list is looked at. A null or empty list falls
                // through to the error report below.
                val purchase = purchases?.getOrNull(0)
                if (purchase != null) {
                    // Reads back the order saved before startPaying. If nothing was saved, the
                    // default "" is parsed instead, and a null order or null orderInfo leads to
                    // the error report below.
                    val order = JsonUtil.fromJson(MMKV.defaultMMKV().getString("billing_last_order", ""), Order::class.java)
                    val orderInfo = order?.orderInfo
                    if (orderInfo != null) {
                        // The first SKU of the purchase is logged as the transaction id, with
                        // state 0.
                        val id = purchase.skus[0]
                        BillingClog.log.extra("state", 0)
                            .extra("id", id)
                            .send("/iap/transaction")
                        billingHelper.checkPayInfo(orderInfo, purchase)
                        // This return skips the error report, so a matched purchase is handed only
                        // to checkPayInfo.
                        return
                    }
                }
                // This line is reached inside the OK branch, where responseCode is 0. The reported
                // error is therefore type 6, code 1005, and a message ending in ":0".
                billingHelper.payingListener?.onBuyError(6, 1005, StringResources.getString(R.string.pay_error_default) + ":" + billingResult.responseCode)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // A cancel is reported as type 1 and keeps Play's own code and debugMessage. Every
                // other failure is reported as type 6.
                billingHelper.payingListener?.onBuyError(1, billingResult.responseCode, billingResult.debugMessage)
                supportFragmentManager.dismissDialogForJava(
                    LoadingDialogFragment::class.java,
                    this@PurchaseActivity,
                    LoadingDialogFragment::class.java.simpleName,
                    false
                )
                showToastDefault(resources.getString(R.string.pay_failed))
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // An already-owned item is reported as code 1004 instead of Play's own response
                // code.
                billingHelper.payingListener?.onBuyError(6, 1004, "ITEM_ALREADY_OWNED and error msg: ${billingResult.debugMessage}")
                supportFragmentManager.dismissDialogForJava(
                    LoadingDialogFragment::class.java,
                    this@PurchaseActivity,
                    LoadingDialogFragment::class.java.simpleName,
                    false
                )
                showToastDefault(resources.getString(R.string.pay_failed))
            }
            else -> {
                // Any other response code is passed to the listener unchanged, with Play's
                // debugMessage added.
                billingHelper.payingListener?.onBuyError(6, billingResult.responseCode, "BillingResult error: ${billingResult.debugMessage}")
                supportFragmentManager.dismissDialogForJava(
                    LoadingDialogFragment::class.java,
                    this@PurchaseActivity,
                    LoadingDialogFragment::class.java.simpleName,
                    false
                )
                showToastDefault(resources.getString(R.string.pay_failed))
            }
        }
    }

    /**
     * type, code and errorMsg are ignored here. Every error closes the dialog on the main thread
     * and shows the same pay_failed toast.
     */
    override fun onBuyError(type: Int, code: Int, errorMsg: String) {
        GlobalScope.launch(Dispatchers.Main) {
            supportFragmentManager.dismissDialogForJava(
                LoadingDialogFragment::class.java,
                this@PurchaseActivity,
                LoadingDialogFragment::class.java.simpleName,
                false
            )
            showToastDefault(resources.getString(R.string.pay_failed))
        }
    }
}
