/*
 * A base FragmentActivity that passes each lifecycle step to an ordered list of helper callbacks:
 * the fixed helpers given to the constructor, then the objects made by every factory in the global
 * CallbackRegistry. Most lifecycle overrides call the "before" hooks, then super, then the "on"
 * and "after" hooks. onCreate also sets the window background and layout, runs onLoadData, and
 * registers the activity-result launcher. The class also keeps a stack of back-press callbacks,
 * shows and dismisses dialogs through contextDelegate, cancels requests on destroy, and adds
 * wide-screen side padding in onPostCreate.
 */
package com.elvilia.tutor.common.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.common.base.faculty.impl.BroadCastHelper
import com.elvilia.tutor.common.base.faculty.impl.LifeScopeHelper
import com.elvilia.tutor.common.base.faculty.impl.RxPermissionHelper
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.utils.logSafeRxPermission
import com.elvilia.tutor.common.utils.PadModeAdapter
import com.zensazo.android.common.frog.data.ActivityEnterEvent
import com.zensazo.android.common.frog.data.FrogData
import com.zensazo.android.common.injector.IViewHolder
import com.zensazo.android.common.injector.Injector
import java.util.ArrayList
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionResult
import unnamed.ActivityStack
import unnamed.BroadcastConfig
import unnamed.CallbackRegistry
import com.elvilia.tutor.R
import unnamed.ContextAware
import unnamed.ContextDelegate
import unnamed.DialogTarget
import unnamed.Disposable
import unnamed.EmptyResourceHolder
import unnamed.EventDecorator
import unnamed.FirstCreateFragment
import unnamed.Layouts
import unnamed.LifecycleStateOwner
import unnamed.Lists
import unnamed.Logger4
import unnamed.OrientationUnlocker
import unnamed.RequestManager
import unnamed.RequestManagerProvider
import unnamed.RxPermissionHandler
import unnamed.ScreenMetrics
import unnamed.StatisticsHolder
import unnamed.StorageHolder
import unnamed.isTranslucentActivity
import unnamed.ThemeLoader

abstract class YtkActivity @JvmOverloads internal constructor(
    	private val lifecycleStateOwner: LifecycleStateOwner = LifecycleStateOwner(),
    	private val broadCastHelper: BroadCastHelper = BroadCastHelper(),
    	private val themeLoader: ThemeLoader = ThemeLoader(),
    	private val lifeScopeHelper: LifeScopeHelper = LifeScopeHelper(),
    	private val rxPermissionHelper: RxPermissionHelper = RxPermissionHelper()
	)
    :
    FragmentActivity()
    , BroadcastConfig.BroadcastHandler
    , CoroutineScope
    , ContextAware
    , IViewHolder
    , RequestManagerProvider
{
    // If this returns 0, initContentView skips setContentView, and the subclass must set its own
    // content.
    open fun getLayoutId(): Int {
        return Layouts.activity_base
    }
    open val isStatusBarLight: Boolean get() {
        return false
    }
    open fun isFullScreen() = false
    open val enableHDFeature: Boolean = false
    // A value of 0 makes applyWindowBg leave the window background as it is.
    open fun getWindowBgResId(): Int {
        return 0
    }

    // Coroutines launched with this activity as their scope run in the context held by
    // lifeScopeHelper.
    override val coroutineContext: CoroutineContext get() = lifeScopeHelper.coroutineContext

    open fun tryApplyTheme() {
        themeLoader.tryApplyTheme()
    }

    open fun applyTheme() {
        themeLoader.applyTheme()
    }

    // A null function is ignored. Otherwise the launch is posted to the main looper, so it runs
    // after the current main-thread message. It then uses launchWhenResumed on the permission
    // handler owner's lifecycleScope, so the function waits until that owner is at least resumed.
    open fun safeRxPermission(function: (() -> Disposable)?) {
        if (function != null) {
            val permissionHandler: RxPermissionHandler = rxPermissionHelper.permissionHandler
            Handler(Looper.getMainLooper()).post {
                permissionHandler.owner.lifecycleScope.launchWhenResumed { function.logSafeRxPermission(permissionHandler) }
            }
        }
    }

    // Lazy, so the ContextDelegate is built on first use and not while the activity is being
    // constructed.
    val contextDelegate by lazy {
        ContextDelegate(this)
    }

    // This runs from onPostCreate, after the layout has been set. Example: a 1920x1200 screen is
    // ordered as (1200, 1920), so sidePadding is 1920 / 4 = 480, added to the existing start and
    // end padding. The adapter is stored only when enableHDFeature is true; otherwise
    // padModeAdapter stays null.
    private fun enableHDFeatureIfNeed() {
        if (enableHDFeature) {
            val padModeAdapter = PadModeAdapter(this)
            padModeAdapter.activityRef.get()?.findViewById<FrameLayout>(android.R.id.content)?.let { contentViewGroup ->
                contentViewGroup.setBackgroundResource(R.color.ytktheme_cover)
                // The first child of the content frame is the root view that setContentView placed
                // there.
                val childView = contentViewGroup.getChildAt(0)
                childView.run {
                    val screenWidth = ScreenMetrics.screenWidth
                    val screenHeight = ScreenMetrics.screenHeight
                    // 按(短边, 长边)排列，左右各留出长边的四分之一
                    val screenSize = if (screenWidth <= screenHeight) {
                        Pair(screenWidth, screenHeight)
                    } else {
                        Pair(screenHeight, screenWidth)
                    }
                    val sidePadding = screenSize.second / 4
                    this.setPadding(
                        this.paddingStart + sidePadding,
                        this.paddingTop,
                        this.paddingEnd + sidePadding,
                        this.paddingBottom
                    )
                }
            }
            padModeAdapter
        } else {
            null
        }?.let {
            this.padModeAdapter = it
        }
    }

    var padModeAdapter: PadModeAdapter? = null

    // This does nothing while padModeAdapter is null, that is, when the HD feature is off or
    // before onPostCreate has run.
    fun View.ignoreHDWhitePadding(make: Boolean) {
        this@YtkActivity.padModeAdapter?.makeViewFullScreenWidth(this, make)
    }

    /**
     * 跳转到其他activity，并且获取返回值
     */
    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * ActivityResult 回调列表
     */
    private val mActivityResultCallbackList = ArrayList<ActivityResultCallback<ActivityResult>>()

    // Each result is delivered to every queued callback in the order they were added, and then the
    // queue is cleared. So each callback fires for exactly one result.
    private fun preRegisterForActivityResult() {
        mActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (mActivityResultCallbackList.size > 0) {
                //循环list中注册的跳转mActivityResultCallback，强制回调方法处理
                for (activityResultCallback in mActivityResultCallbackList) {
                    activityResultCallback.onActivityResult(result)
                }
                mActivityResultCallbackList.clear()
            }
        }
    }

    // The callback is queued even when intent is null, so it will then receive the result of the
    // next launch. Nothing is launched before onCreate has created the launcher.
    fun launchActivityForResult(intent: Intent?, activityResultCallback: ActivityResultCallback<ActivityResult>) {
        mActivityResultCallbackList.add(activityResultCallback)
        intent?.let {
            mActivityResultLauncher?.launch(intent)
        }
    }

    // Only the registry part is mapped: each registry entry is a factory, and it is invoked here
    // to create this activity's own instance. The fixed helpers are used as they are and come
    // first. The registry is copied under its lock only once, so later registrations do not affect
    // an activity that already exists.
    private val callbacks by lazy {
        listOf(
            lifecycleStateOwner,
            broadCastHelper,
            FirstCreateFragment(),
            rxPermissionHelper,
            themeLoader,
            EmptyResourceHolder(),
            OrientationUnlocker()
        ) + synchronized(CallbackRegistry.callbacks) {
            // 加上全局注册的回调
            Logger4.tag("ZLCallbackManager").info("callbacks size: " + CallbackRegistry.callbacks.size)
            CallbackRegistry.callbacks.toTypedArray()
        }.map {
            it.invoke()
        }
    }

    // Callbacks run in list order: the seven fixed helpers first, then the registry-made objects.
    private fun eachCallback(function: (ActionResult) -> Unit) {
        callbacks.forEach(function)
    }

    override val isOwnerDestroyed: Boolean get() {
        return contextDelegate.isOwnerDestroyed
    }
    override val requestManager: RequestManager get() = _requestManager

    // This cancels everything tracked by this activity's RequestManager; onDestroy does the same.
    fun cancelRequests() {
        logTree.info("cancelRequests")
        _requestManager.cancelAll()
    }

    private val logTree get() = Logger4.tag("YtkActivity")
    val activity get() = this

    // These flags come from lifecycleStateOwner, which receives the lifecycle hooks as the first
    // entry in the callback list.
    open val isPaused get() = lifecycleStateOwner.isPaused
    open val isFinished get() = lifecycleStateOwner.isFinished
    open val isStopped get() = lifecycleStateOwner.isStopped
    open val destroyed get() = lifecycleStateOwner.isDestroyed

    // This runs during construction, so it builds the lazy callback list and calls attach on each
    // callback before any lifecycle method runs. Kotlin runs initializers in declaration order, so
    // _requestManager below is assigned only after this loop.
    init {
        eachCallback { it.attach(this) }
    }

    private val _requestManager = RequestManager()

    // Only this overload runs the Injector on the inflated views; the View overloads below only
    // call super. Any injection exception is rethrown as an unchecked RuntimeException.
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (isInjectorEnabled) {
            try {
                Injector.c(this, this)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    // Classes that do not extend DialogFragment are silently ignored, here and in the two show
    // methods.
    open fun dismissLoadingDialog(targetClazz: Class<out DialogTarget>) {
        if (DialogFragment::class.java.isAssignableFrom(targetClazz)) {
            contextDelegate.dismissDialog(targetClazz.asSubclass(DialogFragment::class.java))
        }
    }

    open fun showLoadingDialog(targetClazz: Class<out DialogTarget>) {
        if (DialogFragment::class.java.isAssignableFrom(targetClazz)) {
            contextDelegate.showDialog(targetClazz.asSubclass(DialogFragment::class.java), null)
        }
    }

    fun showLoadingDialogWithNonCancelable(targetClazz: Class<out DialogTarget>) {
        if (DialogFragment::class.java.isAssignableFrom(targetClazz)) {
            val dialog = contextDelegate.showDialog(targetClazz.asSubclass(DialogFragment::class.java), null)
            // If showDialog returns no dialog, nothing is made non-cancelable.
            dialog?.setCancelable(false)
        }
    }

    // The window background is applied before the layout is inflated.
    private fun initContentView() {
        applyWindowBg()
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

	override fun onBroadcast(intent: Intent?) {
		broadCastHelper.onBroadcast(intent)
	}

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return broadCastHelper.onCreateBroadcastConfig()
    }

    override fun finish() {
        // The before-finish hooks run before super.finish(); the finish and after-finish hooks run
        // after it.
        eachCallback { it.beforeFinish() }
        super.finish()
        eachCallback { it.finish() }
        eachCallback { it.afterFinish() }
    }

    fun applyWindowBg() {
        if (getWindowBgResId() != 0) {
            window.setBackgroundDrawableResource(getWindowBgResId())
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        eachCallback { it.beforeCreate(savedInstanceState) }
        super.onCreate(savedInstanceState)
        eachCallback { it.onCreate(savedInstanceState) }
        initContentView()
        eachCallback { it.onLoadData(savedInstanceState) }
        // This registers the launcher at the end of onCreate. androidx requires registration
        // before the activity reaches STARTED, so launchActivityForResult cannot launch anything
        // until this has run.
        preRegisterForActivityResult()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate follows onCreate and onStart, so the content frame already holds the layout
        // that enableHDFeatureIfNeed pads.
        enableHDFeatureIfNeed()
    }

    public override fun onPostResume() {
        super.onPostResume()
        eachCallback { it.onPostResume() }
    }

    public override fun onStart() {
        eachCallback { it.beforeStart() }
        super.onStart()
        eachCallback { it.onStart() }
        eachCallback { it.afterStart() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        eachCallback { it.onWindowFocusChanged(hasFocus) }
    }

    public override fun onResume() {
        eachCallback { it.beforeResume() }
        super.onResume()
        eachCallback { it.onResume() }
        eachCallback { it.afterResume() }
    }

    open fun onRestoreFragmentState(fragment: Fragment?, bundle: Bundle?) {
        // Callbacks always receive the call, even with null arguments; onRestoreFragmentState2
        // runs only when both the fragment and the bundle are non-null.
        eachCallback { it.onRestoreFragmentState(fragment, bundle) }
        if (fragment == null) return
        if (bundle == null) return
        onRestoreFragmentState2(fragment, bundle)
    }

    open fun onRestoreFragmentState2(fragment: Fragment, bundle: Bundle) {
        eachCallback { it.onRestoreFragmentState2(fragment, bundle) }
        return
    }

    fun onSaveFragmentState(fragment: Fragment, bundle: Bundle) {
        eachCallback { it.onSaveFragmentState(fragment, bundle) }
        return
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        eachCallback { it.onRestoreInstanceState(savedInstanceState) }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        eachCallback { it.onSaveInstanceState(outState) }
    }

    public override fun onPause() {
        eachCallback { it.beforePause() }
        super.onPause()
        eachCallback { it.onPause() }
        eachCallback { it.afterPause() }
    }

    public override fun onStop() {
        eachCallback { it.beforeStop() }
        super.onStop()
        eachCallback { it.onStop() }
        eachCallback { it.afterStop() }
    }

    public override fun onDestroy() {
        eachCallback { it.beforeDestroy() }
        super.onDestroy()
        eachCallback { it.onDestroy() }
        // Pending requests are cancelled after the onDestroy hooks and before the after-destroy
        // hooks.
        requestManager.cancelAll()
        eachCallback { it.afterDestroy() }
    }

    interface BackPressedCallback {
        fun handleBackPressed(): Boolean
    }

    // Each pass removes the callback it took before calling it, so every callback is used at most
    // once and is unregistered whether or not it handles the press. The loop stops at the first
    // callback that returns true. An empty list returns false.
    fun handleBackPressedCallbackList(): Boolean {
        while (onBackPressedCallbackList.size > 0) {
            val callback = Lists.get(onBackPressedCallbackList, 1)
            onBackPressedCallbackList.remove(callback)
            if (callback.handleBackPressed()) {
                return true
            }
        }
        return false
    }

    /**
     * 注册一个返回键callback
     */
    fun registerOnBackPressedCallback(backPressedCallback: BackPressedCallback) {
        onBackPressedCallbackList.add(backPressedCallback)
    }

    fun isBackPressedCallbackListEmpty(): Boolean {
        return onBackPressedCallbackList.isEmpty()
    }

    // A lazy LinkedList, created the first time a callback is registered or the list is checked.
    private val onBackPressedCallbackList: MutableList<BackPressedCallback> by lazy {
        LinkedList<BackPressedCallback>()
    }

    override fun onBackPressed() {
        eachCallback { it.beforeBackPressed() }
        // When a registered callback consumes the press, super, the after-super hooks, the
        // orientation check and onBackPressedDone are all skipped.
        if (handleBackPressedCallbackList()) return
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            // A failure in super.onBackPressed is logged and not rethrown, so the remaining hooks
            // still run.
            logTree.error(e, "super.onBackPressed failed")
        }
        eachCallback { it.afterSuperBackPressed() }
        if (Build.VERSION.SDK_INT >= 27) {
            val activities = ActivityStack.activities
            var topActivity1: Activity? = null
            // Entry 0 is taken as the top activity, and the scan matches it at index 0 first, so
            // topActivity1 is the entry at index 1. Example: for a stack [A, B, C], the scan
            // compares A with A at index 0 and picks B.
            activities.getOrNull(0)?.get()?.let { topActivity ->
                for ((index, it) in activities.withIndex()) {
                    if (it.get() == topActivity) {
                        topActivity1 = activities.getOrNull(index + 1)?.get()
                        break
                    }
                }
            }
            //栈中下一个activity为竖屏而当前为横屏时，改为竖屏
            if (topActivity1 != null) {
                if (topActivity1!!.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                    this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    // This goes through the overridden setRequestedOrientation below, so the
                    // translucency check still applies.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //设置为竖屏
                }
            }
        }
        eachCallback { it.onBackPressedDone() }
    }

    fun getFrogStore(): StatisticsHolder {
        return StatisticsHolder.getInstance()
    }

    fun getPrefStore(): StorageHolder {
        return StorageHolder.getInstance()
    }

    // This is evaluated once at construction and defaults to the runtime subclass's simple name,
    // so each subclass gets its own page name.
    open val frogPage: String = javaClass.simpleName

    open fun getEventEnter(): FrogData {
        val enterEvent: FrogData = ActivityEnterEvent(frogPage)

        // A subclass that implements EventDecorator can add fields to the enter event before it is
        // returned.
        if (this is EventDecorator) {
            (this as EventDecorator).decorate(enterEvent)
        }
        return enterEvent
    }

	open val isInjectorEnabled: Boolean get() {
		return true
	}

    override fun setRequestedOrientation(requestedOrientation: Int) {
        var requestedOrientation = requestedOrientation

        // If isTranslucentActivity reports true for this activity and the requested value, the
        // request is replaced with SCREEN_ORIENTATION_UNSPECIFIED before it reaches the framework.
        if (isTranslucentActivity(this, requestedOrientation)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.setRequestedOrientation(requestedOrientation)
    }
}
