/*
 * Robolectric tests of buying lessons and of reading orders and consumption records, all against
 * the server that StandIn reaches. setUp logs the tutor in and sets user id 1001 on the account.
 * It points the billing host property at the same server and initialises PlayBillingHelper, so
 * every test starts from that state. The first test drives PurchaseActivity by clicks and reads
 * the outcome from the newest queued toast. The second sets PlayBillingHelper's static flags
 * directly and checks the server's refresh counter, and the third calls the order and consumption
 * Retrofit services directly.
 */
package com.elvilia.tutor.home

import android.content.Intent
import android.widget.TextView
import com.elvilia.tutor.R
import com.elvilia.tutor.billing.api.PayApi
import com.elvilia.tutor.billing.ui.PurchaseActivity
import com.elvilia.tutor.billing.util.PlayBillingHelper
import com.elvilia.tutor.commondata.home.order.OrderType
import com.elvilia.tutor.home.api.ConsumptionDetailsService
import com.elvilia.tutor.home.api.OrderManagementService
import com.elvilia.tutor.host.StandIn
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import com.google.gson.JsonObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiResult
import unnamed.PlayBillingClient
import unnamed.RetrofitUtils
import unnamed.ToastQueue
import java.net.URL

/**
 * Buying lessons (the order on the stand-in, Play's answer from the store stand-in, the pay host's check),
 * then the orders and consumption records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BillingTest {
    @Before
    fun setUp() {
        StandIn.login("tutor@example.com", "tutor-pass-1")
        // the user id the login screen keeps (the login call above leaves it to the screen)
        com.elvilia.tutor.account.EpochAccount.instance.currentUser = com.elvilia.tutor.commondata.account.User(1001)
        // Billing calls take their host from "bolt.host", so copying "epoch.host" sends them to
        // the same server. If "epoch.host" is unset, System.setProperty gets a null value and
        // throws NullPointerException, so every test here needs it.
        System.setProperty("bolt.host", System.getProperty("epoch.host"))
        PlayBillingHelper.init(RuntimeEnvironment.getApplication())
    }

    /**
     * toast() only peeks the newest queued toast, so a toast left from one test could satisfy the
     * next test's wait unless it is hidden here.
     */
    @After
    fun hideToasts() = MiscTest.hideToasts()

    /**
     * Any null along the chain (empty queue, no view, no text view) yields null, so await keeps
     * polling until a toast with a message exists.
     */
    private fun toast(): String? =
        ToastQueue.Holder.INSTANCE.queue.peekLast()?.view?.findViewById<TextView>(R.id.ytktoast_message_text)?.text?.toString()

    private fun await(condition: () -> Boolean) = StandIn.await { condition() }

    @Test
    fun buyingIsUnpaidUntilTheStoreAnswersPaidThenTheServerConfirmsIt() {
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java, Intent()).setup().get()
        // No paid answer has been set for the store yet, so this first attempt ends with the
        // failure toast.
        purchase.findViewById<TextView>(R.id.txt_purchase)!!.performClick()
        await { toast() == "Payment failed" }

        MiscTest.hideToasts()
        // From here the store answers paid, so the next click goes on to the pay host's
        // validation.
        PlayBillingClient.answerPaid(true)
        purchase.findViewById<TextView>(R.id.txt_purchase)!!.performClick()
        await { toast() == "Payment successful" } // validated, then refreshThirdPay shows it paid
        // After a confirmed purchase the helper's checking flag must be cleared, or later
        // purchases would be refused as in the next test.
        assertEquals(false, PlayBillingHelper.isChecking)
    }

    @Test
    fun aCheckBlocksNewPurchasesAndTheRefreshGivesUpAtThirtyTries() {
        val errors = mutableListOf<Int>()
        val listener = object : PlayBillingHelper.PayingListener {
            override fun onBuyError(status: Int, code: Int, message: String) { errors.add(code) }
        }
        // With a check already running, startPaying refuses at once and reports code 1001 to the
        // listener without starting a purchase.
        PlayBillingHelper.isChecking = true
        PlayBillingHelper.startPaying(Robolectric.buildActivity(PurchaseActivity::class.java).setup().get(),
            "com.android.epoch.lesson.3", { _, _ -> }, listener, "inapp")
        // Asserted without waiting, so the refusal reaches the listener before startPaying
        // returns.
        assertEquals(listOf(1001), errors)

        // an order never paid: the 29th try asks the pay host once more, the 30th gives up
        var order: ApiResult<*>? = null
        // The order comes from a suspending flow, so it is collected on GlobalScope while the test
        // thread polls for it.
        GlobalScope.launch { order = PayApi.getService().createLessonOrder().single() }
        await { order != null }
        val info = (order as ApiResult.Success<com.elvilia.tutor.billing.api.Order>).body.orderInfo!!
        // Starting at 28, this call is try 29 and asks the pay host once, and the follow-up try 30
        // gives up with code 1009 and clears isChecking.
        PlayBillingHelper.checkRetryCount = 28
        GlobalScope.launch {
            PlayBillingHelper.retryCheckValidateResult(1407, info.orderId.toString(), info.payOrderId.toString(), true, "token")
        }
        await { errors.size == 2 }
        assertEquals(listOf(1001, 1009), errors)
        assertEquals(false, PlayBillingHelper.isChecking)
        // The server answers a JSON object from order id to refresh count; 1 proves only try 29
        // reached it.
        val refreshes = URL("https://${System.getProperty("epoch.host")}/bolt-pay-gateway/android/refreshes")
        assertEquals(1, com.google.gson.Gson().fromJson(refreshes.readText(), JsonObject::class.java)[info.orderId.toString()].asInt)
    }

    @Test
    fun ordersAndConsumptionRecordsOfTheTutor() {
        // Retrofit base URLs must end with "/", hence the trailing slash.
        val root = "https://${System.getProperty("epoch.host")}/"
        val orders = RetrofitUtils.createService(ServiceGenerator, root, null, OrderManagementService::class.java) as OrderManagementService
        assertTrue(orders.getOrderList().execute().body()!!.orderItems!!.map { it.orderId }.containsAll(listOf("70001", "70002")))
        val detail = orders.getOrderDetail("70001", OrderType.LESSON_PACK_ORDER).execute().body()!!.orderDetail!!
        assertEquals("10 lessons", detail.specification)
        assertEquals("99.00", detail.deductionRecordList!![0].payAmount)
        // The same order id under another order type gives 404, so the type is part of the lookup.
        assertEquals(404, orders.getOrderDetail("70001", OrderType.SUBSCRIPTION_ORDER).execute().code())

        val records = RetrofitUtils.createService(ServiceGenerator, root, null, ConsumptionDetailsService::class.java) as ConsumptionDetailsService
        // Page 1 with size 2 returns 2 of the 3 records, so isEnd is false; page 2 holds the last
        // one and isEnd is true.
        val first = records.getConsumptionDetailsList(1, 2).execute().body()!!
        assertEquals(listOf("Lesson with Amy", "Lesson with Ben"), first.records!!.map { it.subject })
        assertEquals(false to 3, first.isEnd to first.total)
        val last = records.getConsumptionDetailsList(2, 2).execute().body()!!
        assertEquals(listOf("Refunded"), last.records!!.map { it.changeStatusDetail })
        assertEquals(true, last.isEnd)
    }
}
