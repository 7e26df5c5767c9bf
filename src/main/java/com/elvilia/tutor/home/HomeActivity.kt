/*
 * Runs the home screen: four tabs, each a fragment in its own container, shown one at a time by
 * hiding the others. A tab switch is posted on mainHandler as a SelectTabRunnable and reaches
 * selectTab. selectTab fills tabHolders on first use, then creates or reuses the tab's fragment
 * under a tag made from its container id. updateTabVisibility then swaps visibility, pauses the
 * old fragment and moves the checked mark, using currentTab as the tab being left. The chat
 * fragment is created only by attachChatFragment once IM credentials exist, while onCreate also
 * prunes the preload cache, registers for push and runs a once-a-day notification check.
 */
package com.elvilia.tutor.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvilia.tutor.billing.util.PlayBillingHelper
import com.elvilia.tutor.R
import com.elvilia.tutor.account.api.ProfileApi
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.common.utils.InterruptRouteRunnable
import com.elvilia.tutor.common.utils.PermissionCustomCode
import com.elvilia.tutor.commondata.home.HomePageTab
import com.elvilia.tutor.commondata.home.chat.Conversation
import com.elvilia.tutor.commondata.home.profile.TimeZoneResult
import com.elvilia.tutor.commondata.home.resource.PreloadResource
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.databinding.ActivityHomeBinding
import com.elvilia.tutor.home.api.IMUSer
import com.elvilia.tutor.home.fragment.HomeChatFragment
import com.elvilia.tutor.home.fragment.HomeMiscFragment
import com.elvilia.tutor.home.fragment.HomeBookingsFragment
import com.elvilia.tutor.home.fragment.HomepageFragment
import com.elvilia.tutor.home.util.NotifyApi
import com.elvilia.tutor.home.viewmodel.BookingRequestResultViewModel
import com.elvilia.tutor.home.viewmodel.HomePopupViewModel
import com.elvilia.tutor.home.viewmodel.HomeViewModel
import com.elvilia.tutor.home.viewmodel.RequestsViewModel
import com.elvilia.tutor.log.SlsClog
import com.elvilia.tutor.push.api.PushApi
import com.elvilia.tutor.push.api.PushBody
import com.elvilia.tutor.push.util.FCMHelper
import com.elvilia.tutor.router.EpochRouter
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityRegistry
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.ApiCallAwaiter
import unnamed.BackPressedCallback
import unnamed.BadgeObserver
import unnamed.BaseProfileCallback
import unnamed.BookingResultObserver
import unnamed.CallWrapper
import unnamed.ChatStateObserver
import unnamed.ChatTitleObserver
import unnamed.CommonUtils
import unnamed.DateFormatter
import unnamed.DeviceInfoManager
import unnamed.Disposable
import unnamed.DispatchRunnable2
import unnamed.ForegroundCallback
import unnamed.HandleIntentRunnable
import unnamed.Log2
import unnamed.TabResumeRunnable
import unnamed.PausableFragment
import unnamed.PendingChatPushRunnable
import unnamed.PermissionCallback
import unnamed.PermissionRequest
import unnamed.PreferenceReader
import unnamed.StorageHolder
import unnamed.PreloadCache
import unnamed.PreloadTarget
import unnamed.ProfileUpdateHandler
import unnamed.RegisterCallback
import unnamed.RescheduleDialogFragment
import unnamed.SelectTabRunnable
import unnamed.StorageRegistry
import unnamed.UserSessionManager
import unnamed.ChatViewModel
import unnamed.StateHandler
import unnamed.TabIconStyler
import unnamed.DesktopChecker
import unnamed.GsonFactory

@Route(path = "/home/feed")
class HomeActivity : EpochBaseActivity(), ForegroundCallback {

    /**
     * One tab's container and fragment. containerId is both the transaction target and, as a
     * string, the fragment tag that selectTab looks up; fragment stays null until selectTab or
     * attachChatFragment creates it.
     */
    class TabHolder(
        val containerId: Int,
        val container: ViewGroup,
        val fragmentClass: Class<out Fragment>,
        var fragment: Fragment?
    )

    lateinit var binding: ActivityHomeBinding
    /**
     * The label and icon last marked as selected, kept so updateTabVisibility can unmark them on
     * the next switch; both are null before the first switch.
     */
    var lastTabText: CheckedTextView? = null
    var lastTabIcon: ImageView? = null
    /**
     * Empty until the first selectTab call fills all four entries; attachChatFragment returns
     * early while it is empty.
     */
    val tabHolders = HashMap<HomePageTab, TabHolder>()
    val chatViewModel: ChatViewModel by viewModels()
    val requestsViewModel: RequestsViewModel by viewModels()
    val bookingResultViewModel: BookingRequestResultViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val popupViewModel: HomePopupViewModel by viewModels()
    /**
     * Starts at HOME, so the first posted selection from onCreate finds tab equal to currentTab
     * and skips the pause and refresh work in updateTabVisibility.
     */
    var currentTab = HomePageTab.HOME
    var pendingTab: HomePageTab? = null
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * When true, onResume uploads the notification state once and clears the flag.
     */
    var notifyStatePending = false
    val imRepo = lazy(ImRepoFactory)

    /**
     * Maps an intercepted route and its params to a tab. Every tab switch here goes through
     * selectTabLater, so it lands after the current main-thread work.
     */
    val onInterruptRouter: (String?, HashMap<String, String>) -> Unit = { route, params ->
        when (route) {
            "/home/classes" -> {
                selectTabLater(this@HomeActivity, HomePageTab.HOME)
                // The pager change below acts only on a HomepageFragment that already exists; on a
                // first visit the held fragment is still null and only the posted tab change
                // happens.
                val homepageHolder = tabHolders[HomePageTab.HOME]?.fragment
                if (homepageHolder is HomepageFragment) {
                    // Example: params {targetRoute=requests} move the pager to page 1 without
                    // animation, while allClasses opens a new screen with the whole params map as
                    // JSON under init_params.
                    when (params["targetRoute"]) {
                        "timeline" -> homepageHolder.binding.pager.setCurrentItem(0, false)
                        "requests" -> homepageHolder.binding.pager.setCurrentItem(1, false)
                        "allClasses" -> EpochRouter.getPostcard("/home/allClasses")
                            .apply { withString("init_params", JSONObject(params as Map<*, *>).toString()) }
                            .navigate(homepageHolder.context)
                    }
                }
            }
            "/home/profile" -> selectTabLater(this@HomeActivity, HomePageTab.MISC)
            "/home/bookings" -> selectTabLater(this@HomeActivity, HomePageTab.BOOKINGS)
            "/home/chat" -> selectTabLater(this@HomeActivity, HomePageTab.CHAT)
            else -> {
                // Routes not listed above act only when the params ask for IM_CHAT.
                if (params["route"] == "IM_CHAT") {
                    HomeChatFragment.startHomeChat(this@HomeActivity)
                }
            }
        }
    }

    /**
     * Returns the chat tab's fragment only once one has been attached as a HomeChatFragment;
     * before attachChatFragment runs, this is null.
     */
    fun getChatFragment(): HomeChatFragment? {
        val fragment = tabHolders[HomePageTab.CHAT]?.fragment
        if (fragment is HomeChatFragment) {
            return fragment
        }
        return null
    }

    /**
     * Both this and getCurrentTabText follow currentTab, so updateTabVisibility must assign
     * currentTab before calling them.
     */
    fun getCurrentTabIcon(): ImageView {
        return when (currentTab) {
            HomePageTab.HOME -> binding.ivHomepage
            HomePageTab.BOOKINGS -> binding.ivBookings
            HomePageTab.CHAT -> binding.ivChat
            HomePageTab.MISC -> binding.ivMisc
        }
    }

    fun getCurrentTabText(): CheckedTextView {
        return when (currentTab) {
            HomePageTab.HOME -> binding.home
            HomePageTab.BOOKINGS -> binding.bookings
            HomePageTab.CHAT -> binding.chat
            HomePageTab.MISC -> binding.misc
        }
    }

    /**
     * Builds a RemoteMessage from the intent extras and passes its data, wrapped under the key
     * data, to the chat fragment, but only when the ext entry parses into a Conversation with a
     * non-blank conversationID.
     */
    fun handlePushIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.extras == null) return
        val message = RemoteMessage(intent.extras!!)
        val parsed = HashMap<String, Any>()
        val dataMap = HashMap<String, String>()
        if (!message.data.isEmpty()) {
            for ((key, value) in message.data) {
                dataMap[key] = value
            }
        }
        parsed["data"] = dataMap
        // Reads back the map just stored, so ext is taken from the copied push data.
        val dataMap2 = parsed["data"] as? Map<*, *>
        val ext = dataMap2?.get("ext") as? String
        // Malformed ext text yields no conversation, so the message is not passed on.
        val conversation = try {
            if (ext != null) GsonFactory.getGson().fromJson(ext, Conversation::class.java) else null
        } catch (e: Throwable) {
            null
        }
        // Example: an ext of {"conversationID":""} parses but is blank, so nothing is sent; a
        // missing ext gives a null conversation with the same result.
        if (conversation?.conversationID?.isNotBlank() == true) {
            val chatFragment = getChatFragment()
            if (chatFragment != null) {
                chatFragment.sendMapDelayed(parsed, 0L)
            } else {
                // The chat tab is not attached yet, so hand the message over a bit later.
                mainHandler.postDelayed(PendingChatPushRunnable(this, parsed, 2), 500)
            }
        }
    }

    /**
     * With no back callbacks registered, the task moves to the background instead of the activity
     * finishing; otherwise the normal back handling runs.
     */
    fun exitOrBack() {
        if (isBackPressedCallbackListEmpty()) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    fun selectTab(tab: HomePageTab) {
        var holder = tabHolders[tab]
        // The first call registers all four tabs at once; a tab still missing after that ends the
        // call.
        if (holder == null) {
            tabHolders[HomePageTab.HOME] = TabHolder(R.id.home_container, binding.homeContainer, HomepageFragment::class.java, null)
            tabHolders[HomePageTab.BOOKINGS] = TabHolder(R.id.classes_container, binding.classesContainer, HomeBookingsFragment::class.java, null)
            tabHolders[HomePageTab.CHAT] = TabHolder(R.id.chat_container, binding.chatState, HomeChatFragment::class.java, null)
            tabHolders[HomePageTab.MISC] = TabHolder(R.id.misc_container, binding.miscContainer, HomeMiscFragment::class.java, null)

            holder = tabHolders[tab]
            if (holder == null) return
        }

        val manager = supportFragmentManager
        // The tag lookup lets a fragment already known to the FragmentManager be compared with the
        // one held here; a transaction runs only when none is found or the two differ.
        val existingFragment = manager.findFragmentByTag(holder.containerId.toString())
        var fragment = holder.fragment

        if (existingFragment == null || existingFragment !== fragment) {
            if (fragment == null) {
                // No chat fragment is made here, because it needs the IM credentials that
                // attachChatFragment supplies; the chat container, a state layout, is shown in its
                // place.
                if (tab == HomePageTab.CHAT) {
                    updateTabVisibility(tab)
                    return
                }
                fragment = manager.fragmentFactory.instantiate(classLoader, holder.fragmentClass.name)
            }
            holder.fragment = fragment
            // commitAllowingStateLoss lets a posted switch commit even after the activity state
            // has been saved, in which case the change is not kept across a restore.
            manager.beginTransaction().replace(holder.containerId, fragment, holder.containerId.toString()).commitAllowingStateLoss()
        }

        updateTabVisibility(tab)
    }

    /**
     * Brings the chosen container to the front and hides every other container.
     */
    private fun updateTabVisibility(tab: HomePageTab) {
        tabHolders[tab]?.container?.visibility = View.VISIBLE
        tabHolders[tab]?.container?.bringToFront()

        // Only a real switch pauses the old fragment, posts TabResumeRunnable on the new
        // container, and refreshes the badge count, the next booking result and the home popup.
        if (tab != currentTab) {
            val oldFragment = tabHolders[currentTab]?.fragment
            // onPause is called on the fragment directly, outside the FragmentManager lifecycle; a
            // PausableFragment also gets pause().
            oldFragment?.onPause()
            if (oldFragment is PausableFragment) {
                oldFragment.pause()
            }
            tabHolders[tab]?.container?.post(TabResumeRunnable(this, tab))
            requestsViewModel.requestBadgeCount()
            bookingResultViewModel.queryNextResult()
            popupViewModel.fetchHomePopup()
        }

        for (key in tabHolders.keys) {
            if (key == tab) continue
            tabHolders[key]?.container?.visibility = View.GONE
        }

        // The tab left is unmarked with currentTab still naming it; then the new tab is marked.
        lastTabText?.isChecked = false
        lastTabIcon?.let { TabIconStyler.bind(it, currentTab, false) }
        // Assigned after the check above, which compares against the tab being left.
        currentTab = tab
        lastTabText = getCurrentTabText().also { it.isChecked = true }
        lastTabIcon = getCurrentTabIcon().also { TabIconStyler.bind(it, tab, true) }
    }

    /**
     * Posts instead of switching at once, so a call from onCreate takes effect after onCreate has
     * returned.
     */
    fun scheduleSelectTab(tab: HomePageTab) {
        mainHandler.post(SelectTabRunnable(this, tab, defaultCode))
    }

    /**
     * Uploads whether notifications are enabled, on the IO dispatcher, waiting on the call through
     * ApiCallAwaiter.
     */
    fun sendNotifyRequest() {
        launch(Dispatchers.IO) {
            val manager = NotificationManagerCompat.from(this@HomeActivity)
            ApiCallAwaiter.await(CallWrapper(NotifyApi.notifyService.uploadNotifyState(manager.areNotificationsEnabled())))
        }
    }

    /**
     * Each return to the foreground calls startCallingIfIdle when the chat's last request code
     * equals defaultCode, then reports the timezone and passes the result to showTimeZonePopup.
     */
    override fun onForeGround(activity: Activity) {
        if (HomeChatFragment.lastRequestCode == defaultCode) {
            HomeChatFragment.startCallingIfIdle(this)
        }
        launch {
            showTimeZonePopup(this@HomeActivity, homeViewModel.reportTimezone())
        }
    }

    override fun onBackground(activity: Activity) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to the chat fragment whenever one is attached, whatever the request code.
        getChatFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val chatFragment = getChatFragment()
        // While the chat tab is showing, back goes to the IM channel as onAndroidBackPressed and
        // BackPressedCallback handles the reply; with no channel yet, the press does nothing.
        if (chatFragment != null && tabHolders[HomePageTab.CHAT]?.container?.visibility == View.VISIBLE) {
            val channel = chatFragment.imChannel
            channel?.invokeMethod("onAndroidBackPressed", null, BackPressedCallback(chatFragment))
        } else if (isBackPressedCallbackListEmpty()) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the login.fill.info flag each time the home screen is created.
        StorageHolder.getInstance().getPrefTable().beginEdit().putBoolean("login.fill.info", false).commit()

        val preloadList = PreloadCache.read<PreloadResource>("key_preload_resource_list").toMutableList()
        val expiredList = ArrayList<PreloadResource>()

        for (resource in preloadList) {
            // A missing expireTime counts as 0, so such an entry is older than any positive server
            // time. Example: expireTime 1000 against server time 2000 marks the entry expired.
            if ((resource.expireTime ?: 0L) < NetworkStore.getInstance().getServerTime()) {
                expiredList.add(resource)
            }
        }

        // Expired entries leave the cached list and are loaded once more as files.
        for (expired in expiredList) {
            preloadList.remove(expired)
            val request = Glide.with(BaseProfileCallback.appContext())
                .asFile()
                .load(expired.resourceUrl)
            // The file download goes to a PreloadTarget, not to any view.
            request.into(PreloadTarget())
        }

        // The list written back holds only the entries that were not expired.
        PreloadCache.write("key_preload_resource_list", preloadList)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PlayBillingHelper.init(this)
        // The push registration below is tied to whatever activity is on top at this point, which
        // need not be this one.
        val activity = ActivityTracker.getInstance().getTopActivity()

        // Registers the device for push only while CommonUtils.sInitialized is false, with a
        // logged-in user and a non-empty FCM token. The flag is set before the call, so later
        // creations skip registration.
        if (UserSessionManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(FCMHelper.getToken()) && !CommonUtils.sInitialized) {
            CommonUtils.sInitialized = true
            val pushBody = PushBody(
                DeviceInfoManager.getDeviceInfo().deviceId,
                UserSessionManager.getInstance().userId2,
                FCMHelper.getToken()
            )
            CallWrapper(PushApi.pushService.register(pushBody)).enqueue(activity, RegisterCallback())
        }

        // The observers are bound to this activity's lifecycle and stop when it is destroyed.
        chatViewModel.titleData.observe(this, ChatTitleObserver(this))
        chatViewModel.stateData.observe(this, ChatStateObserver(this))
        requestsViewModel.badgeCount.observe(this, BadgeObserver(this))
        bookingResultViewModel.latestResult.observe(this, BookingResultObserver(this))
        popupViewModel.currentPopup.observe(this, HomePopupObserver(this))

        // All icons start unselected; the posted first selection then marks the current tab.
        TabIconStyler.bind(binding.ivHomepage, HomePageTab.HOME, false)
        TabIconStyler.bind(binding.ivBookings, HomePageTab.BOOKINGS, false)
        TabIconStyler.bind(binding.ivChat, HomePageTab.CHAT, false)
        TabIconStyler.bind(binding.ivMisc, HomePageTab.MISC, false)

        scheduleSelectTab(currentTab)

        // Off desktop the chat tab is made visible; on desktop it keeps the visibility it was
        // inflated with.
        if (!DesktopChecker.isDesktop(this)) {
            binding.chatTabContainer.visibility = View.VISIBLE
        }

        // A home_channel extra equal to 1 runs a dispatch 500 ms later through the root view.
        if (getIntent()?.getIntExtra("home_channel", 0) == 1) {
            binding.root.postDelayed(DispatchRunnable2(this, 4), 500)
        }

        Log2.bindClick(binding.homeTabContainer, HomeTabHomeClick(this))
        Log2.bindClick(binding.classesTabContainer, HomeTabBookingsClick(this))
        Log2.bindClick(binding.chatTabContainer, HomeTabChatClick(this))
        Log2.bindClick(binding.miscTabContainer, HomeTabMiscClick(this))

        // The chat state layout retries from tvErrorRefresh and, unless it is already loading,
        // starts the IM user loading and shows its status.
        binding.chatState.retryIds = intArrayOf(R.id.tvErrorRefresh)
        binding.chatState.setStateChangedHandler(StateHandler("1"))
        if (binding.chatState.status != Status.LOADING) {
            binding.chatState.onLoading { ShowUserImLoadingAction(this)(binding.chatState, null) }
            binding.chatState.showStatus()
        }

        launch { InitDataAction(this@HomeActivity)() }
        popupViewModel.fetchHomePopup()

        // Route interception is posted while the push payload is handled now; ActivityRegistry
        // keeps this activity until onDestroy removes it.
        mainHandler.post(InterruptRouteRunnable(this, getIntent()))
        handlePushIntent(getIntent())
        ActivityRegistry.activities.add(this)

        // The notification state is checked at most once per calendar day.
        val lastNotifyCheckDate = PreferenceReader.getString(StorageHolder.getInstance().getPrefTable(), "notification.check")
        val currentTime = System.currentTimeMillis()
        val formatter = DateFormatter.format

        // The stored and current dates are compared as text in the DateFormatter pattern, so the
        // check also runs when nothing has been stored yet.
        if (lastNotifyCheckDate != formatter.format(Date(currentTime))) {
            val manager = NotificationManagerCompat.from(this)
            if (!manager.areNotificationsEnabled()) {
                val permissionAction = NotificationSettingsAction(this)
                // The subject is always PermissionCustomCode.Notification, which yields
                // POST_NOTIFICATIONS on API level 33 and up and null below.
                val customCodes = when (PermissionCustomCode.Notification) {
                    PermissionCustomCode.Notification -> if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.POST_NOTIFICATIONS") else null
                    PermissionCustomCode.ReadStorage -> if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO") else arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                    PermissionCustomCode.WriteStorage -> if (Build.VERSION.SDK_INT >= 33) null else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                    PermissionCustomCode.Camera -> arrayOf("android.permission.CAMERA")
                    PermissionCustomCode.RecordAudio -> arrayOf("android.permission.RECORD_AUDIO")
                }

                var subscribeDisposable: Disposable? = null
                if (customCodes != null) {
                    // The dialog flag defaults to true and is cleared on its first read, so
                    // PermissionCallback learns whether this is the first request.
                    val hasPermissionDialogShown = StorageRegistry.getStorage(null).getBoolean("system.notification.permission.dialog", true)
                    if (hasPermissionDialogShown) {
                        StorageRegistry.getStorage(null).putBoolean("system.notification.permission.dialog", false)
                    }
                    val request = PermissionRequest(this)
                    request.timeoutMillis = 0L
                    subscribeDisposable = request.request(*customCodes).subscribe(PermissionCallback(hasPermissionDialogShown, this, customCodes, permissionAction))
                }

                // When no permission request was made, the settings action runs at once instead.
                if (subscribeDisposable == null) {
                    permissionAction()
                }
            }
            // The state is uploaded and today's date saved whether or not notifications end up
            // enabled.
            sendNotifyRequest()

            PreferenceReader.putString(StorageHolder.getInstance().getPrefTable(), "notification.check", formatter.format(Date(System.currentTimeMillis())))
        }

        // The ARC feature flags and the Build fields are logged together with the desktop check
        // result.
        val hasArcDevice = packageManager.hasSystemFeature("org.chromium.arc.device_management")
        val hasArc = packageManager.hasSystemFeature("org.chromium.arc")
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        val device = Build.DEVICE
        val model = Build.MODEL

        SlsClog.log("/AndroidDeviceType/Check",
            "systemFeatureArcDevice" to hasArcDevice.toString(),
            "systemFeatureArc" to hasArc.toString(),
            "manufacturer" to manufacturer.toString(),
            "brand" to brand.toString(),
            "device" to device.toString(),
            "model" to model.toString(),
            "isDesktop" to DesktopChecker.isDesktop(this).toString()
        )

        // The teacher profile fetch is bound to this activity and its reply goes to
        // ProfileUpdateHandler.
        ProfileApi.getTeacherProfile().enqueue(this, ProfileUpdateHandler())
    }

    override fun isFullScreen(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the add to ActivityRegistry made in onCreate.
        ActivityRegistry.activities.remove(this)
    }

    /**
     * A reused activity gets the same routing and push handling as onCreate, plus
     * HandleIntentRunnable. A reschedule_request_submit extra opens RescheduleDialogFragment with
     * the intent's extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mainHandler.post(InterruptRouteRunnable(this, intent))
        mainHandler.post(HandleIntentRunnable(intent, this, 0))
        handlePushIntent(intent)

        if (intent != null && intent.getBooleanExtra("reschedule_request_submit", false)) {
            supportFragmentManager.showDialogForJava(RescheduleDialogFragment::class.java, this, RescheduleDialogFragment::class.java.simpleName, false, intent.extras, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Main.immediate runs the upgrade check without a redispatch when already on the main
        // thread, on every resume.
        lifecycleScope.launch(Dispatchers.Main.immediate) { UpgradeCheckAction(this@HomeActivity)() }
        if (notifyStatePending) {
            sendNotifyRequest()
            notifyStatePending = false
        }
        // Badge and booking data are refreshed on every resume, not only on tab switches.
        requestsViewModel.requestBadgeCount()
        bookingResultViewModel.queryNextResult()
    }

    /**
     * Gives the route of the tab shown. These match the routes onInterruptRouter accepts, except
     * HOME, which gives /home/feed instead of /home/classes.
     */
    override fun provideRoutePath(): String {
        return when (currentTab) {
            HomePageTab.HOME -> "/home/feed"
            HomePageTab.BOOKINGS -> "/home/bookings"
            HomePageTab.CHAT -> "/home/chat"
            HomePageTab.MISC -> "/home/profile"
        }
    }

    companion object {
        /**
         * Passed with every posted tab switch and compared with HomeChatFragment.lastRequestCode
         * in onForeGround.
         */
        const val defaultCode = 0

        /**
         * Creates a new chat fragment carrying the IM user signature and id, replacing any chat
         * fragment already held. It does nothing for a null user, or before selectTab has filled
         * the holders.
         */
        @JvmStatic
        fun attachChatFragment(activity: HomeActivity, imUser: IMUSer?) {
            if (imUser == null) return
            val holder = activity.tabHolders[HomePageTab.CHAT] ?: return
            val fragment = activity.supportFragmentManager.fragmentFactory
                .instantiate(activity.classLoader, holder.fragmentClass.name)
            fragment.arguments = bundleOf(
                "bundle_key_usersig" to imUser.userSig,
                "bundle_key_userid" to imUser.imUserId
            )
            holder.fragment = fragment
            activity.supportFragmentManager.beginTransaction()
                .replace(holder.containerId, fragment, holder.containerId.toString())
                .commitAllowingStateLoss()
        }

        /**
         * Shows the popup only when the result's same field is exactly false; a null result or a
         * null same returns early. The colour span covers the full length of the content text.
         */
        @JvmStatic
        fun showTimeZonePopup(activity: HomeActivity, result: TimeZoneResult?) {
            if (result == null || result.same != false) return

            val ytkActivity = activity
            AnalyticsTracker.track("/event/TutorClassRoom/timezoneShowpopup", 21145L)
            val spannableString = SpannableStringBuilder(result.content)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ytkActivity, R.color.epoch_color_01_60a)),
                0,
                result.content?.length ?: 0,
                33
            )

            activity.launch(Dispatchers.Main) {
                activity.showTimeZoneResult(result, spannableString)
            }
        }

        /**
         * Static form of scheduleSelectTab, used by onInterruptRouter.
         */
        @JvmStatic
        fun selectTabLater(activity: HomeActivity, tab: HomePageTab) {
            activity.mainHandler.post(SelectTabRunnable(activity, tab, defaultCode))
        }
    }
}
