/*
 * Wraps one Play billing client in a process-wide singleton that connects, buys a single in-app
 * product and matches unacknowledged purchases against the backend. startPaying checks
 * availability and any pending check, connects if needed, then runs querySkuDetailsAndBuy on the
 * IO dispatcher to fetch details and open the buy screen. Failures go through onBuyError to the
 * stored payingListener. Purchase queries run from realQueryPurchasesAsync to onQueryPurchases,
 * which passes each unacknowledged purchase to checkPayInfo. init must run before any call that
 * touches billingClient.
 */
package com.elvilia.tutor.billing.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elvilia.tutor.R
import com.elvilia.tutor.billing.BillingClog
import com.elvilia.tutor.billing.api.LessonOrder
import com.elvilia.tutor.billing.api.Order
import com.elvilia.tutor.billing.api.PayInfo
import com.elvilia.tutor.billing.api.PlayBillingApi
import com.elvilia.tutor.common.UniConfig
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.tencent.mmkv.MMKV
import com.zebra.android.network.retrofit.flow.onError

import java.util.ArrayList

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.ApiResult
import unnamed.AppConfigHolder2
import unnamed.JsonUtil
import unnamed.Logger
import unnamed.PlayBillingClient
import unnamed.PurchaseCache
import unnamed.PurchasesUpdatedHandler
import unnamed.SkuQueryResult
import unnamed.StringResources
import unnamed.UserSessionManager

/**
 * All state sits in top-level fields, so concurrent purchases share one skuDetails, one listener
 * and one set of guard flags.
 */
object PlayBillingHelper {
    /**
     * Both callbacks default to no-ops, so implementers override only what they need; onBuyError
     * here always passes 6 as status.
     */
    interface PayingListener {
        fun onBuyError(status: Int, code: Int, message: String) {}

        fun onBuySuccess(status: Int, code: Int, message: String) {}
    }

    /**
     * Cleared when the connection started by init fails and set when it succeeds; while false,
     * startPaying rejects with status 1000.
     */
    var isPlayAvailable = true

    /**
     * Replaced on every startPaying call, so only the latest caller receives errors.
     */
    var payingListener: PayingListener? = null

    /**
     * Stops querySkuDetailsAndBuy from starting a second details query while one awaits its
     * callback.
     */
    @Volatile
    var isQuerying = false

    var isConnecting = false

    /**
     * Starts as a no-op and is overwritten by startPaying.
     */
    var updatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }

    /**
     * Assigned once by init; reading it earlier throws because it is lateinit.
     */
    lateinit var billingClient: BillingClient

    /**
     * Holds the last fetched details; onBuyError logs its sku, so an error from a failed query can
     * log an earlier product.
     */
    var skuDetails: SkuDetails? = null

    /**
     * Only read by the log line in init.
     */
    var retryCount = -1

    /**
     * Set by realQueryPurchasesAsync and cleared at the end of onQueryPurchases, so only one
     * purchase query runs at a time.
     */
    @Volatile
    var isQueryingPurchases = false

    var checkRetryCount = 0

    /**
     * Set by checkPayInfo and cleared by retryCheckValidateResult when retries run out; while
     * true, startPaying rejects with status 1001.
     */
    var isChecking = false

    fun onQueryPurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        Logger.tagged(BizTag.Purchase)
            .info("BillingResult: ${billingResult.responseCode} purchases size: ${purchases.size}")
        // Response code 0 is the library's OK; only then is the cache replaced and checks started,
        // so a failed query keeps the older cached list.
        if (billingResult.responseCode == 0) {
            PurchaseCache.purchases = purchases
            for (purchase in purchases) {
                // An unacknowledged purchase is logged as transaction state 3 and checked against
                // the order last saved under billing_last_order; acknowledged ones are only
                // logged.
                if (!purchase.isAcknowledged) {
                    val sku = purchase.skus[0]
                    BillingClog.log.extra("state", 3).extra("id", sku).send("/iap/transaction")
                    val orderId = purchase.orderId
                    Logger.tagged(BizTag.Purchase)
                        .error("Purchases fail, playOrderId:${if (TextUtils.isEmpty(orderId)) null else orderId}")
                    // Every unacknowledged purchase in the list is paired with this same stored
                    // order.
                    val order = JsonUtil.fromJson(MMKV.defaultMMKV()!!.getString("billing_last_order", ""), Order::class.java)
                    if (order != null) {
                        val orderInfo = order.orderInfo
                        if (orderInfo != null) {
                            checkPayInfo(orderInfo, purchase)
                        }
                    }
                    continue
                }
                GlobalScope.launch(Dispatchers.IO) {
                    Logger.tagged(BizTag.Purchase).info("purchase acknowledged, skus:${purchase.skus}")
                }
            }
        }
        // Runs for every response code, so a failed query does not block later ones.
        isQueryingPurchases = false
    }

    /**
     * Returns with no error callback if a query is already running; the guard is cleared right
     * after the await, before the purchase screen opens.
     */
    internal suspend fun querySkuDetailsAndBuy(sku: String, activity: Activity) {
        Logger.tagged(BizTag.Purchase).info("start querySkuDetails, sku:$sku isQuerying:$isQuerying")
        if (isQuerying) {
            return
        }
        isQuerying = true
        val skuList = ArrayList<String>()
        skuList.add(sku)
        val skuIds = ArrayList(skuList)
        // Bridges the callback query to this suspend function; the coroutine waits until the
        // library calls back.
        val deferred = CompletableDeferred<SkuQueryResult>()
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuIds).setType("inapp").build()) { billingResult, skuDetailsList ->
            deferred.complete(SkuQueryResult(billingResult, skuDetailsList))
        }
        val skuResult = deferred.await()
        isQuerying = false
        val responseCode = skuResult.billingResult.responseCode
        if (responseCode == 0) {
            val skuDetailsList = skuResult.skuDetailsList
            // Only the first result is used, matching the single sku requested; an empty or null
            // list leaves skuDetails null.
            skuDetails = skuDetailsList?.getOrNull(0)
            Logger.tagged(BizTag.Purchase).debug("sku detail: $skuDetails")
            val details = skuDetails
            if (details != null) {
                // Prefixes the user id with "1#", so user id 42 gives "1#42".
                val accountId = "1#${UserSessionManager.getInstance().userId2}"
                // The library checks the params and builds the buy request.
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).setObfuscatedAccountId(accountId).build()
                val productId = skuDetails?.sku ?: ""
                BillingClog.log.extra("productId", productId).extra("status", true).send("/iap/products")
                val transactionId = skuDetails?.sku ?: ""
                BillingClog.log.extra("state", 0).extra("id", transactionId).send("/iap/transaction")
                // ok only means the buy intent was started. The purchase outcome reaches the
                // updated listener.
                val launchResult: BillingResult = billingClient.launchBillingFlow(activity, flowParams)
                Logger.tagged(BizTag.Purchase)
                    .info("responseCode:${launchResult.responseCode} ${launchResult.debugMessage}, accountId:$accountId")
            } else {
                // 1003 marks an OK query that returned no details; the message still carries the
                // OK response code.
                onBuyError(1003, "$responseCode ${skuResult.billingResult.debugMessage}")
            }
        } else {
            // The library code becomes the status, so code 3 reaches the listener as "3 <debug
            // message> code:3".
            onBuyError(responseCode, "$responseCode ${skuResult.billingResult.debugMessage}")
            BillingClog.log.extra("productId", "").extra("status", false).send("/iap/products")
            // Ends the billing connection after a failed query
            billingClient.endConnection()
        }
    }

    /**
     * The flag stays true until onQueryPurchases runs, so calls made in between are dropped.
     */
    fun realQueryPurchasesAsync() {
        if (!isQueryingPurchases) {
            isQueryingPurchases = true
            Logger.tagged(BizTag.Purchase).info("queryPurchasesAsync start, skuType:inapp")
            billingClient.queryPurchasesAsync("inapp") { billingResult, purchases -> onQueryPurchases(billingResult, purchases) }
        }
    }

    /**
     * Each call pre-increments the counter before comparing it with 30. From 0, calls 1 to 29 run
     * checkValidateResult again. Call 30 clears isChecking and reports 1009. Each attempt first
     * waits 3 seconds, so the retries add at least 87 seconds of delay.
     */
    suspend fun retryCheckValidateResult(bizId: Int, tradeOrderId: String, payOrderId: String, needConsume: Boolean, purchaseToken: String) {
        if (++checkRetryCount < 30) {
            checkValidateResult(bizId, tradeOrderId, payOrderId, needConsume, purchaseToken)
        } else {
            isChecking = false
            onBuyError(1009, StringResources.getString(R.string.pay_error_default))
        }
    }

    /**
     * Logs the purchase, then starts the check on a background coroutine with the first sku, its
     * token and true.
     */
    fun checkPayInfo(order: LessonOrder, purchase: Purchase) {
        val userId = UserSessionManager.getInstance().userId2.toString()
        val orderId = purchase.orderId
        Logger.tagged(BizTag.Purchase).info(
            "${if (TextUtils.isEmpty(orderId)) null else orderId} ${purchase.purchaseToken} " +
                    "${if (purchase.purchaseState == 4) 2 else 1}"
        )
        for (sku in purchase.skus) {
            Logger.tagged(BizTag.Purchase).info("sku: $sku")
        }
        val sku = purchase.skus[0]
        val purchaseToken = purchase.purchaseToken
        // GlobalScope is tied to no lifecycle, so the check keeps running after the caller's
        // screen is gone.
        GlobalScope.launch {
            isChecking = true
            runCheckPayInfo(userId, sku, order, purchaseToken, true, purchase)
        }
    }

    /**
     * Each attempt waits 3 seconds, then asks the backend to refresh the order. An error in the
     * flow starts the next retry, and the collect call is what runs the request.
     */
    suspend fun checkValidateResult(bizId: Int, tradeOrderId: String, payOrderId: String, needConsume: Boolean, purchaseToken: String) {
        delay(3000L)
        val config: UniConfig? = AppConfigHolder2.config
        // A null config falls back to the test environment name.
        val env = if (config?.isTest ?: true) "epoch_google" else "epoch_google_online"
        val flow: Flow<ApiResult<PayInfo>> = PlayBillingApi.getService().refreshPlay(bizId, env, tradeOrderId, payOrderId)
        flow.onError {
            retryCheckValidateResult(bizId, tradeOrderId, payOrderId, needConsume, purchaseToken)
        }.realCheckValidateResultOnSuccessBody(bizId, tradeOrderId, payOrderId, needConsume, purchaseToken).collect()
    }

    /**
     * onFail defaults to ignoring the error, so callers pass it when they need to react.
     */
    fun connect(onSuccess: () -> Unit, onFail: (Int, String) -> Unit = { _, _ -> }) {
        billingClient.startConnection(BillingSetupListener(onSuccess, onFail))
    }

    /**
     * Builds the client only once, sending updates to PurchasesUpdatedHandler. It connects only
     * when the state is neither 1 nor 2, the library's connecting and connected values, so
     * repeated calls skip extra connects.
     */
    fun init(context: Context) {
        if (!::billingClient.isInitialized) {
            billingClient = PlayBillingClient(context, PurchasesUpdatedHandler)
        }
        Logger.tagged(BizTag.Purchase)
            .info("billingClient connectionState: ${billingClient.connectionState}")
        if (billingClient.connectionState != 2 && billingClient.connectionState != 1) {
            Logger.tagged(BizTag.Purchase).info("billingClient start connect, retryCount:$retryCount")
            connect({
                isPlayAvailable = true
            }, { _, _ ->
                isPlayAvailable = false
            })
        }
    }

    /**
     * The listener receives status 6, the given code and the message with " code:<status>"
     * appended, and a transaction event with state 2 is logged.
     */
    fun onBuyError(status: Int, message: String) {
        Logger.tagged(BizTag.Purchase).error("buyError, status:$status msg:$message")
        val failMessage = "$message code:$status"
        payingListener?.onBuyError(6, status, failMessage)
        val productId = skuDetails?.sku ?: ""
        BillingClog.log.extra("state", 2).extra("id", productId).send("/iap/transaction")
    }

    /**
     * Moves the call off the caller's thread; realQueryPurchasesAsync only starts the library's
     * async query.
     */
    fun queryPurchasesAsync() {
        GlobalScope.launch {
            realQueryPurchasesAsync()
        }
    }

    /**
     * Listeners are stored before any check, so even an early rejection reaches the new
     * payingListener.
     */
    fun startPaying(
        activity: Activity,
        sku: String,
        updatedListener: PurchasesUpdatedListener,
        internalPayingListener: PayingListener,
        extraInfo: String
    ) {
        Logger.tagged(BizTag.Purchase).info("startBuying, playSku\uff1a$sku")
        this.updatedListener = updatedListener
        payingListener = internalPayingListener
        // Unavailability (1000) is checked before a pending check (1001).
        if (!isPlayAvailable) {
            onBuyError(1000, StringResources.getString(R.string.pay_error_play_not_available))
            return
        }
        if (isChecking) {
            onBuyError(1001, StringResources.getString(R.string.pay_error_is_checking))
            return
        }
        // When not in state 2, the purchase starts only from the connect success callback, and a
        // connect failure reaches onBuyError with the library's code. After a failed details query
        // ends the connection, the next purchase takes this branch.
        if (billingClient.connectionState != 2) {
            connect({
                GlobalScope.launch(Dispatchers.IO) {
                    querySkuDetailsAndBuy(sku, activity)
                }
            }, { code, message ->
                onBuyError(code, message)
            })
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                querySkuDetailsAndBuy(sku, activity)
            }
        }
    }
}
