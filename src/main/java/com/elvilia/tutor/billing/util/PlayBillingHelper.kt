package com.elvilia.tutor.billing.util

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.elvilia.tutor.R
import com.elvilia.tutor.billing.BillingClog
import com.elvilia.tutor.billing.api.LessonOrder
import com.elvilia.tutor.billing.api.Order
import com.elvilia.tutor.billing.api.PayInfo
import com.elvilia.tutor.billing.api.PlayBillingApi
import com.elvilia.tutor.common.UniConfig
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.tencent.mmkv.MMKV

import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.ApiResponse
import unnamed.BillingClientOptions
import unnamed.BillingEvents
import unnamed.BillingFailureReporter
import unnamed.BillingResults
import unnamed.BillingServiceConnection
import unnamed.BillingUpdateListener
import unnamed.BuyTask
import unnamed.ConnectionListener
import unnamed.DefaultBillingUpdateListener
import unnamed.ErrorReporter
import unnamed.IntentFactory
import unnamed.JsonParser
import unnamed.LegacyBuyTask
import unnamed.LogRouter
import unnamed.PlayBillingClient
import unnamed.PlayBillingResult
import unnamed.PurchaseCache
import unnamed.PurchaseFlowParams
import unnamed.PurchasesListener
import unnamed.PurchasesUpdatedHandler
import unnamed.QueryPurchasesTask
import unnamed.QueryPurchasesTimeoutTask
import unnamed.QuerySkuDetailsTask
import unnamed.SkuDetailsDeferredListener
import unnamed.SkuDetailsTimeoutTask
import unnamed.SkuQueryResult
import unnamed.StringResources
import unnamed.UniConfigHolder
import unnamed.UserSessionManager
import unnamed.onError
import unnamed.onSuccessBody

object PlayBillingHelper {
    interface PayingListener {
        fun onPayFailed(status: Int, code: Int, message: String) {}

        fun onPayUpdate(status: Int, code: Int, message: String) {}
    }

    /**
     * Set by the connect callbacks in init. startPaying refuses to buy while this is false.
     */
    var isPlayAvailable = true

    var payingListener: PayingListener? = null

    /**
     * Written and read from coroutines on Dispatchers.IO, which may run on different threads.
     */
    @Volatile
    var isQuerying = false

    var isConnecting = false

    var updatedListener: BillingUpdateListener = DefaultBillingUpdateListener

    lateinit var billingClient: ErrorReporter

    /**
     * Left unchanged when the query fails, so onBuyError may log the previous product id.
     */
    var skuDetails: SkuDetails? = null

    var retryCount = -1

    @Volatile
    var isQueryingPurchases = false

    var checkRetryCount = 0

    /**
     * True from validation start until the server confirms or retries run out.
     */
    var isChecking = false

    /**
     * Handles the purchase query result. Only response code 0 updates PurchaseCache.
     * isQueryingPurchases is cleared on every path, including failures, so the next query can
     * start.
     */
    private fun onQueryPurchases(billingResult: PlayBillingResult, purchases: List<*>) {
        LogRouter.tag(BizTag.Purchase)
            .info("BillingResult: ${billingResult.responseCode} purchases size: ${purchases.size}")
        if (billingResult.responseCode == 0) {
            PurchaseCache.purchases = purchases
            for (purchase in purchases as List<Purchase>) {
                // A missing "acknowledged" field defaults to true. Only purchases that explicitly
                // report false are validated again.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    // skus[0] throws if the purchase has no SKUs.
                    val sku = purchase.skus[0]
                    BillingClog.log.extra("state", 3).extra("id", sku).send("/iap/transaction")
                    val orderId = purchase.c.optString("orderId")
                    LogRouter.tag(BizTag.Purchase)
                        .error("Purchases fail, playOrderId:${if (TextUtils.isEmpty(orderId)) null else orderId}")
                    // The purchase is paired with the order stored under "billing_last_order", not
                    // one looked up from this purchase. Any unacknowledged purchase is therefore
                    // validated against the most recent saved order.
                    val order = JsonParser.fromJson(MMKV.defaultMMKV()!!.getString("billing_last_order", ""), Order::class.java)
                    if (order != null) {
                        val orderInfo = order.orderInfo
                        if (orderInfo != null) {
                            checkPayInfo(orderInfo, purchase)
                        }
                    }
                    continue
                }
                GlobalScope.launch(Dispatchers.IO) {
                    LogRouter.tag(BizTag.Purchase).info("purchase acknowledged, skus:${purchase.skus}")
                }
            }
        }
        isQueryingPurchases = false
    }

    /**
     * Queries details for one in-app SKU and then launches the purchase flow. A call made while
     * another query is running returns without any callback. Every early failure completes the
     * deferred directly, so await() does not wait on a task that was never submitted.
     */
    private suspend fun querySkuDetailsAndBuy(sku: String, activity: Activity) {
        LogRouter.tag(BizTag.Purchase).info("start querySkuDetails, sku:$sku isQuerying:$isQuerying")
        if (isQuerying) {
            return
        }
        // This is reset only after await() returns below.
        isQuerying = true
        val skuList = ArrayList<String>()
        skuList.add(sku)
        val skuIds = ArrayList(skuList)
        val queryClient = billingClient
        val deferred = CompletableDeferred<SkuQueryResult>()
        val responseListener = SkuDetailsDeferredListener(deferred)
        val queryClientImpl = queryClient as PlayBillingClient
        if (!queryClientImpl.isReady()) {
            val result = BillingResults.serviceDisconnected
            queryClientImpl.logger.logFailure(BillingEvents.failure(2, 8, result))
            responseListener.onResult(result, null)
        } else if (TextUtils.isEmpty("inapp")) {
            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.")
            val result = BillingResults.invalidSkuType
            queryClientImpl.logger.logFailure(BillingEvents.failure(49, 8, result))
            responseListener.onResult(result, null)
        } else if (queryClientImpl.submitTask(
                QuerySkuDetailsTask(queryClientImpl, "inapp", skuIds, responseListener),
                30000L,
                SkuDetailsTimeoutTask(queryClientImpl, responseListener),
                queryClientImpl.callbackHandler()
            ) == null
        ) {
            val result = queryClientImpl.futureFailureResult()
            queryClientImpl.logger.logFailure(BillingEvents.failure(25, 8, result))
            responseListener.onResult(result, null)
        }
        val skuResult = deferred.await()
        isQuerying = false
        val responseCode = skuResult.billingResult.responseCode
        // Code 0 with an empty list ends in onBuyError 1003. A non-zero code ends in onBuyError
        // with Play's own code, and then the connection is torn down.
        if (responseCode == 0) {
            val skuDetailsList = skuResult.skuDetailsList
            skuDetails = skuDetailsList?.getOrNull(0)
            LogRouter.tag(BizTag.Purchase).debug("sku detail: $skuDetails")
            val details = skuDetails
            if (details != null) {
                // For user id 42 this gives "1#42". It is sent as "accountId" in the buy bundle.
                val accountId = "1#${UserSessionManager.getInstance().userId}"
                val detailsList = ArrayList<SkuDetails>()
                detailsList.add(details)
                val hasDetails = !detailsList.isEmpty()
                if (!hasDetails) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                if (!hasDetails) {
                    throw NullPointerException()
                }
                if ((detailsList as List<SkuDetails?>).contains(null)) {
                    throw IllegalArgumentException("SKU cannot be null.")
                }
                // These checks run only for more than one SKU. A mix of types or packages is
                // allowed only when play_pass_subs is involved.
                if (detailsList.size > 1) {
                    val first = detailsList[0]
                    val firstType = first.type
                    for (index in 0 until detailsList.size) {
                        val item = detailsList[index]
                        if (firstType != "play_pass_subs" && item.type != "play_pass_subs" && firstType != item.type) {
                            throw IllegalArgumentException("SKUs should have the same type.")
                        }
                    }
                    val firstPackage = first.c()
                    for (index in 0 until detailsList.size) {
                        val item = detailsList[index]
                        if (firstType != "play_pass_subs" && item.type != "play_pass_subs" && firstPackage != item.c()) {
                            throw IllegalArgumentException("All SKUs must have the same package name.")
                        }
                    }
                }
                val flowParams = PurchaseFlowParams()
                flowParams.usesSkuPackage = hasDetails && !detailsList[0].c().isEmpty()
                flowParams.accountId = accountId
                flowParams.profileId = null
                val hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasExternalTransaction = !TextUtils.isEmpty(null)
                if (hasOldSku && hasExternalTransaction) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                val prorationParams = PurchaseFlowParams.ProrationParams()
                prorationParams.oldPurchaseToken = null
                prorationParams.prorationMode = 0
                prorationParams.replaceMode = 0
                prorationParams.externalTransactionId = null
                flowParams.prorationParams = prorationParams
                flowParams.skuDetailsList = ArrayList(detailsList)
                flowParams.isOfferPersonalized = false
                flowParams.productParams = zzu.zzk()
                val productId = skuDetails?.sku ?: ""
                // State 0 is logged before launch. onBuyError logs state 2 and onQueryPurchases
                // logs state 3 for the same product id.
                BillingClog.log.extra("productId", productId).extra("status", true).send("/iap/products")
                val transactionId = skuDetails?.sku ?: ""
                BillingClog.log.extra("state", 0).extra("id", transactionId).send("/iap/transaction")
                val client = billingClient as PlayBillingClient
                // Launches the purchase flow and yields the resulting billing result
                val launchResult: PlayBillingResult = run launch@{
                    if (!client.isReady()) {
                        val result = BillingResults.serviceDisconnected
                        BillingFailureReporter.report(2, 2, result, client.logger, client, result)
                        return@launch result
                    }
                    val skus = ArrayList<SkuDetails>()
                    skus.addAll(flowParams.skuDetailsList)
                    val productParams = flowParams.productParams
                    val firstSku = zzz.zza(skus, null) as SkuDetails?
                    val firstProduct = zzz.zza(productParams, null) as PurchaseFlowParams.ProductParams?
                    if (firstSku == null) {
                        Objects.requireNonNull(firstProduct)
                        throw NullPointerException()
                    }
                    val buySku = firstSku.sku
                    val buySkuType = firstSku.type
                    if (buySkuType == "subs" && !client.subscriptionsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
                        val result = BillingResults.subscriptionsNotSupported
                        BillingFailureReporter.report(9, 2, result, client.logger, client, result)
                        return@launch result
                    }
                    val proration = flowParams.prorationParams
                    // accountId is always non-null from this caller, so this is always true here.
                    // A client without extra-param support therefore returns
                    // extraParamsNotSupported at the next check.
                    val hasExtraParams = !(flowParams.accountId == null && flowParams.profileId == null
                            && proration.externalTransactionId == null && proration.prorationMode == 0
                            && proration.replaceMode == 0 && !flowParams.usesSkuPackage && !flowParams.isOfferPersonalized)
                    if (hasExtraParams && !client.extraParamsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
                        val result = BillingResults.extraParamsNotSupported
                        BillingFailureReporter.report(18, 2, result, client.logger, client, result)
                        return@launch result
                    }
                    if (skus.size > 1 && !client.multiItemSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
                        val result = BillingResults.multiItemNotSupported
                        BillingFailureReporter.report(19, 2, result, client.logger, client, result)
                        return@launch result
                    }
                    if (!productParams.isEmpty() && !client.productDetailsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                        val result = BillingResults.productDetailsNotSupported
                        BillingFailureReporter.report(20, 2, result, client.logger, client, result)
                        return@launch result
                    }
                    val future: Future<*>?
                    if (client.extraParamsSupported) {
                        val pendingPurchasesEnabled = client.pendingPurchasesEnabled
                        val alternativeBillingEnabled = client.alternativeBillingEnabled
                        val libraryVersion = client.libraryVersion
                        val bundle = Bundle()
                        bundle.putString("playBillingLibraryVersion", libraryVersion)
                        val updateParams = flowParams.prorationParams
                        val replaceMode = updateParams.replaceMode
                        // replaceMode wins over prorationMode. Both use the "prorationMode" key,
                        // and zero means nothing is sent.
                        if (replaceMode != 0) {
                            bundle.putInt("prorationMode", replaceMode)
                        } else {
                            val prorationMode = updateParams.prorationMode
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode)
                            }
                        }
                        if (!TextUtils.isEmpty(flowParams.accountId)) {
                            bundle.putString("accountId", flowParams.accountId)
                        }
                        if (!TextUtils.isEmpty(flowParams.profileId)) {
                            bundle.putString("obfuscatedProfileId", flowParams.profileId)
                        }
                        if (flowParams.isOfferPersonalized) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(*arrayOf<String?>(null))))
                        }
                        if (!TextUtils.isEmpty(flowParams.prorationParams.oldPurchaseToken)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.prorationParams.oldPurchaseToken)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null)
                        }
                        if (!TextUtils.isEmpty(flowParams.prorationParams.externalTransactionId)) {
                            bundle.putString("originalExternalTransactionId", flowParams.prorationParams.externalTransactionId)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null)
                        }
                        if (pendingPurchasesEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true)
                        }
                        if (alternativeBillingEnabled) {
                            bundle.putBoolean("enableAlternativeBilling", true)
                        }
                        if (!skus.isEmpty()) {
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val offerIds = ArrayList<String>()
                            val offerTypes = ArrayList<Int>()
                            val serializedDocIds = ArrayList<String>()
                            var hasOfferIdToken = false
                            var hasOfferId = false
                            var hasOfferType = false
                            var hasDocId = false
                            // Every list gets one entry per SKU, even an empty one, so positions
                            // stay aligned with skus. A list is sent only if at least one entry is
                            // non-empty. For example, offer ids "" and "a" are sent as ["", "a"].
                            for (skuItem in skus) {
                                if (!skuItem.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(skuItem.b.optString("skuDetailsToken"))
                                }
                                var offerIdToken = skuItem.b.optString("offerIdToken")
                                if (offerIdToken.isEmpty()) {
                                    offerIdToken = skuItem.b.optString("offer_id_token")
                                }
                                val offerId = skuItem.b.optString("offer_id")
                                val offerType = skuItem.b.optInt("offer_type")
                                val docId = skuItem.b.optString("serializedDocid")
                                offerIdTokens.add(offerIdToken)
                                hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                offerIds.add(offerId)
                                hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                offerTypes.add(offerType)
                                hasOfferType = hasOfferType or (offerType != 0)
                                hasDocId = hasDocId or !TextUtils.isEmpty(docId)
                                serializedDocIds.add(docId)
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (hasOfferIdToken) {
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                            }
                            if (hasOfferType) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                            }
                            if (hasDocId) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            }
                            // The first SKU goes out as buySku, and only the rest go into
                            // additionalSkus. Three SKUs give two entries in each list.
                            if (skus.size > 1) {
                                val additionalSkus = ArrayList<String>(skus.size - 1)
                                val additionalSkuTypes = ArrayList<String>(skus.size - 1)
                                for (index in 1 until skus.size) {
                                    additionalSkus.add(skus[index].sku)
                                    additionalSkuTypes.add(skus[index].type)
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            val additionalSkus = ArrayList<String>(productParams.size - 1)
                            val additionalSkuTypes = ArrayList<String>(productParams.size - 1)
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val serializedDocIds = ArrayList<String>()
                            if (productParams.size > 0) {
                                Objects.requireNonNull(productParams[0] as PurchaseFlowParams.ProductParams?)
                                throw NullPointerException()
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (!serializedDocIds.isEmpty()) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        }
                        // This check comes after both branches because either one may have added
                        // the offer token list.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                            val result = BillingResults.offerTokenNotSupported
                            BillingFailureReporter.report(21, 2, result, client.logger, client, result)
                            return@launch result
                        }
                        val hasSkuPackage: Boolean
                        if (!TextUtils.isEmpty(firstSku.c())) {
                            bundle.putString("skuPackageName", firstSku.c())
                            hasSkuPackage = true
                        } else {
                            if (firstProduct != null) {
                                throw NullPointerException()
                            }
                            hasSkuPackage = false
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null)
                        }
                        // Proxy details are forwarded only when the host activity was started with
                        // a PROXY_PACKAGE extra. An unknown package is recorded as "package not
                        // found" and does not stop the flow.
                        val intent = activity.intent
                        if (intent == null) {
                            zzb.zzj("BillingClient", "Activity's intent is null.")
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                            bundle.putString("proxyPackage", proxyPackage)
                            try {
                                val versionName = client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                bundle.putString("proxyPackageVersion", versionName)
                            } catch (e: PackageManager.NameNotFoundException) {
                                bundle.putString("proxyPackageVersion", "package not found")
                            }
                        }
                        // The most specific capability is tested first, and several can be true at
                        // once, so reordering these branches changes the request type sent.
                        val requestType = if (client.productDetailsSupported && !productParams.isEmpty()) {
                            17
                        } else if (client.skuPackageSupported && hasSkuPackage) {
                            15
                        } else if (client.pendingPurchasesEnabled) {
                            9
                        } else {
                            6
                        }
                        // No timeout task is passed, so the 5000 ms get below is the only limit on
                        // the buy request.
                        future = client.submitTask(
                            BuyTask(client, requestType, buySku, buySkuType, flowParams, bundle), 5000L, null, client.uiHandler
                        )
                    } else {
                        future = client.submitTask(LegacyBuyTask(client, buySku, buySkuType), 5000L, null, client.uiHandler)
                    }
                    try {
                        // get() waits at most 5000 ms. A TimeoutException or CancellationException
                        // becomes serviceTimeout. Any other exception becomes serviceDisconnected,
                        // including the NullPointerException from future!! when submitTask
                        // returned null.
                        val buyBundle = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                        val buyResponseCode = zzb.zzb(buyBundle, "BillingClient")
                        val debugMessage = zzb.zzf(buyBundle, "BillingClient")
                        if (buyResponseCode != 0) {
                            zzb.zzj("BillingClient", "Unable to buy item, Error response code: $buyResponseCode")
                            val result = PlayBillingResult()
                            result.responseCode = buyResponseCode
                            result.debugMessage = debugMessage
                            client.logger.logFailure(BillingEvents.failure(3, 2, result))
                            client.postResult(result)
                            return@launch result
                        }
                        // The PendingIntent is handed to ProxyBillingActivity, which starts the
                        // Play purchase screen.
                        val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                        proxyIntent.putExtra("BUY_INTENT", buyBundle?.getParcelable<PendingIntent>("BUY_INTENT"))
                        activity.startActivity(proxyIntent)
                    } catch (e: Exception) {
                        if (e is TimeoutException || e is CancellationException) {
                            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                            val result = BillingResults.serviceTimeout
                            BillingFailureReporter.report(4, 2, result, client.logger, client, result)
                            return@launch result
                        }
                        zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                        val result = BillingResults.serviceDisconnected
                        BillingFailureReporter.report(5, 2, result, client.logger, client, result)
                        return@launch result
                    }
                    // ok only means the buy intent was started. The purchase outcome is not
                    // reported from this block.
                    BillingResults.ok
                }
                LogRouter.tag(BizTag.Purchase)
                    .info("responseCode:${launchResult.responseCode} ${launchResult.debugMessage}, accountId:$accountId")
            } else {
                onBuyError(1003, "$responseCode ${skuResult.billingResult.debugMessage}")
            }
        } else {
            onBuyError(responseCode, "$responseCode ${skuResult.billingResult.debugMessage}")
            BillingClog.log.extra("productId", "").extra("status", false).send("/iap/products")
            // Ends the billing connection after a failed query
            val client = billingClient as PlayBillingClient
            client.logger.logEvent(BillingEvents.event(12))
            try {
                client.broadcastRegistry.unregister()
                if (client.serviceConnection != null) {
                    val connection: BillingServiceConnection = client.serviceConnection
                    // Detaches the listener and marks the connection disconnected under its lock
                    // before unbinding.
                    synchronized(connection.lock) {
                        connection.listener = null
                        connection.isDisconnected = true
                    }
                }
                // Unbinding happens only if a service was obtained; service is cleared either way.
                if (client.serviceConnection != null && client.service != null) {
                    zzb.zzi("BillingClient", "Unbinding from service.")
                    client.context.unbindService(client.serviceConnection)
                    client.serviceConnection = null
                }
                client.service = null
                val executor: ExecutorService? = client.executor
                if (executor != null) {
                    // shutdownNow interrupts billing tasks still running on this executor.
                    executor.shutdownNow()
                    client.executor = null
                }
            } catch (e: Exception) {
                zzb.zzk("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                client.connectionState = 3
            }
        }
    }

    /**
     * At most one purchase query is in flight. The flag is cleared in onQueryPurchases, which
     * early failures call directly.
     */
    private fun realQueryPurchasesAsync() {
        if (!isQueryingPurchases) {
            isQueryingPurchases = true
            LogRouter.tag(BizTag.Purchase).info("queryPurchasesAsync start, skuType:inapp")
            val queryClient = billingClient
            val listener = PurchasesListener { billingResult, purchases -> onQueryPurchases(billingResult, purchases) }
            val client = queryClient as PlayBillingClient
            if (!client.isReady()) {
                val result = BillingResults.serviceDisconnected
                client.logger.logFailure(BillingEvents.failure(2, 9, result))
                onQueryPurchases(result, zzu.zzk())
            } else if (TextUtils.isEmpty("inapp")) {
                zzb.zzj("BillingClient", "Please provide a valid product type.")
                val result = BillingResults.invalidProductType
                client.logger.logFailure(BillingEvents.failure(50, 9, result))
                onQueryPurchases(result, zzu.zzk())
            } else if (client.submitTask(
                    QueryPurchasesTask(client, "inapp", listener),
                    30000L,
                    QueryPurchasesTimeoutTask(client, listener),
                    client.callbackHandler()
                ) == null
            ) {
                val result = client.futureFailureResult()
                client.logger.logFailure(BillingEvents.failure(25, 9, result))
                onQueryPurchases(result, zzu.zzk())
            }
        }
    }

    /**
     * checkRetryCount is shared across calls. Attempts whose count stays below 30 are retried, and
     * the 30th failure clears isChecking and reports 1009. With the 3 s delay per attempt, giving
     * up takes at least about 90 s.
     */
    private suspend fun retryCheckValidateResult(orderId: Int, purchaseToken: String, sku: String, isRetry: Boolean, userId: String) {
        if (++checkRetryCount < 30) {
            checkValidateResult(orderId, purchaseToken, sku, isRetry, userId)
        } else {
            isChecking = false
            onBuyError(1009, StringResources.getString(R.string.pay_error_default))
        }
    }

    /**
     * Validates the purchase with the server using the app's order id and Play's token. This runs
     * asynchronously, and isChecking makes startPaying reject new purchases until it finishes.
     */
    fun checkPayInfo(order: LessonOrder, purchase: Purchase) {
        val userId = UserSessionManager.getInstance().userId.toString()
        val orderId = purchase.c.optString("orderId")
        // The last number is 2 when purchaseState is 4, and 1 otherwise, including when the field
        // is missing.
        LogRouter.tag(BizTag.Purchase).info(
            "${if (TextUtils.isEmpty(orderId)) null else orderId} ${purchase.purchaseToken} " +
                    "${if (purchase.c.optInt("purchaseState", 1) == 4) 2 else 1}"
        )
        for (sku in purchase.skus) {
            LogRouter.tag(BizTag.Purchase).info("sku: $sku")
        }
        // skus[0] throws if the purchase has no SKUs.
        val sku = purchase.skus[0]
        val purchaseToken = purchase.purchaseToken
        GlobalScope.launch {
            isChecking = true
            checkValidateResult(order.orderId, purchaseToken, sku, false, userId)
        }
    }

    /**
     * Every attempt waits 3 s first, including the first one. A failure re-enters through
     * retryCheckValidateResult from inside collect, so retries nest.
     */
    suspend fun checkValidateResult(orderId: Int, purchaseToken: String, sku: String, isRetry: Boolean, userId: String) {
        delay(3000L)
        val config: UniConfig? = UniConfigHolder.config
        // A missing config is treated as test and uses "epoch_google".
        val env = if (config?.isTest() ?: true) "epoch_google" else "epoch_google_online"
        val flow: Flow<ApiResponse<PayInfo>> = PlayBillingApi.service.refreshPlay(orderId, env, purchaseToken, sku)
        flow.onError {
            retryCheckValidateResult(orderId, purchaseToken, sku, isRetry, userId)
        }.onSuccessBody {
            isChecking = false
        }.collect()
    }

    /**
     * A ready client succeeds at once. State 1 (binding in progress) and state 3 (closed) fail
     * without binding. Otherwise the state is 1 while binding.
     */
    fun connect(onSuccess: () -> Unit, onFail: (Int, String) -> Unit = { _, _ -> }) {
        val connectClient = billingClient
        val listener: ConnectionListener = object : ConnectionListener {
            override fun onSetupFinished(result: PlayBillingResult) {
                if (result.responseCode == 0) {
                    onSuccess()
                } else {
                    onFail(result.responseCode, result.debugMessage)
                }
            }
        }
        val client = connectClient as PlayBillingClient
        if (client.isReady()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.logger.logEvent(BillingEvents.event(6))
            listener.onSetupFinished(BillingResults.ok)
        } else {
            val state = client.connectionState
            var reason = 1
            if (state == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
                val result = BillingResults.alreadyConnecting
                client.logger.logFailure(BillingEvents.failure(37, 6, result))
                listener.onSetupFinished(result)
            } else if (client.connectionState == 3) {
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                val result = BillingResults.serviceDisconnected
                client.logger.logFailure(BillingEvents.failure(38, 6, result))
                listener.onSetupFinished(result)
            } else {
                client.connectionState = 1
                val registry = client.broadcastRegistry
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = registry.receiver
                val registryContext = registry.context
                // isRegistered stops the same receiver from being registered twice on one client.
                if (!receiver.isRegistered) {
                    // From API 33 the overload that takes a flags argument is used.
                    if (Build.VERSION.SDK_INT >= 33) {
                        registryContext.registerReceiver(receiver.registry.receiver, filter, 2)
                    } else {
                        registryContext.registerReceiver(receiver.registry.receiver, filter)
                    }
                    receiver.isRegistered = true
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.")
                client.serviceConnection = BillingServiceConnection(client, listener)
                val intent = IntentFactory.create("com.android.vending.billing.InAppBillingService.BIND", "com.android.vending")
                val services: List<ResolveInfo>? = client.context.packageManager.queryIntentServices(intent, 0)
                // Binding is attempted only against a service resolved in the com.android.vending
                // package. reason records which step failed: 39 when binding is blocked, 40 for
                // the wrong package, 41 when no service is found. It stays 1 if serviceInfo is
                // null.
                if (services != null && !services.isEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.component = component
                            bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion)
                            // On success the listener is called later through
                            // BillingServiceConnection, not here.
                            if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                            reason = 39
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")
                            reason = 40
                        }
                    }
                } else {
                    reason = 41
                }
                // Going back to 0 lets a later connect try again.
                client.connectionState = 0
                zzb.zzi("BillingClient", "Billing service unavailable on device.")
                val result = BillingResults.billingUnavailable
                client.logger.logFailure(BillingEvents.failure(reason, 6, result))
                listener.onSetupFinished(result)
            }
        }
    }

    /**
     * Creates the client once per process and reuses it on later calls. Connecting is skipped
     * while the state is 1 or 2.
     */
    fun init(context: Context) {
        if (!::billingClient.isInitialized) {
            billingClient = PlayBillingClient(BillingClientOptions(), context, PurchasesUpdatedHandler, null)
        }
        LogRouter.tag(BizTag.Purchase)
            .info("billingClient connectionState: ${(billingClient as PlayBillingClient).connectionState}")
        if ((billingClient as PlayBillingClient).connectionState != 2 && (billingClient as PlayBillingClient).connectionState != 1) {
            LogRouter.tag(BizTag.Purchase).info("billingClient start connect, retryCount:$retryCount")
            connect({
                isPlayAvailable = true
            }, { _, _ ->
                isPlayAvailable = false
            })
        }
    }

    /**
     * The status is appended to the message: status 1000 with "x" gives "x code:1000".
     */
    fun onBuyError(status: Int, message: String) {
        LogRouter.tag(BizTag.Purchase).error("buyError, status:$status msg:$message")
        val failMessage = "$message code:$status"
        payingListener?.onPayFailed(6, status, failMessage)
        val productId = skuDetails?.sku ?: ""
        BillingClog.log.extra("state", 2).extra("id", productId).send("/iap/transaction")
    }

    fun queryPurchasesAsync() {
        GlobalScope.launch {
            realQueryPurchasesAsync()
        }
    }

    /**
     * Replaces the global listeners on every call, so failures from an earlier purchase reach the
     * latest caller. The guards run in order: Play unavailable, then validation in progress.
     */
    fun startPaying(
        activity: Activity,
        sku: String,
        updatedListener: BillingUpdateListener,
        internalPayingListener: PayingListener,
        extraInfo: String
    ) {
        LogRouter.tag(BizTag.Purchase).info("startBuying, playSku\uff1a$sku")
        this.updatedListener = updatedListener
        payingListener = internalPayingListener
        if (!isPlayAvailable) {
            onBuyError(1000, StringResources.getString(R.string.pay_error_play_not_available))
            return
        }
        if (isChecking) {
            onBuyError(1001, StringResources.getString(R.string.pay_error_is_checking))
            return
        }
        // When the state is not 2, connect runs first. The query runs only from the success
        // callback, and a connect failure reaches onBuyError with the setup result's code.
        if ((billingClient as PlayBillingClient).connectionState != 2) {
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
