/*
 * Application class that every process creates first. attachBaseContext stamps the start time,
 * builds the shared EpochApp and initialises the router once under a lock. onCreate then runs
 * business setup in the main process and cross-process setup in matching processes, each found
 * from the current pid's process name, and records start analytics. onTrimMemory logs a tagged
 * warning when memory is under pressure.
 */
package com.elvilia.tutor.launch

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import unnamed.AnalyticsTracker
import unnamed.ApplicationHolder
import unnamed.AppStartTime
import unnamed.BaseProfileCallback
import unnamed.EpochApp
import unnamed.Logger
import unnamed.LoggerFactory
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.RouterCore
import unnamed.RouterLauncher
import unnamed.RouterLogger
import unnamed.StartupMetrics
import unnamed.TaggedLoggerFactory

class EpochApplication : Application() {
    private val logger: Logger = LoggerFactory.create("EpochApplication")

    /**
     * Set in attachBaseContext, and read by onCreate for the context that both process checks use.
     */
    lateinit var epochApp: EpochApp

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // LaunchActivity subtracts this from its own onCreate time to report the cold-start
        // requestTime.
        AppStartTime.timestamp = System.currentTimeMillis()
        BaseProfileCallback.application = this
        // Referencing the object forces its initialisation here, before EpochApp is built.
        StartupMetrics
        epochApp = EpochApp(this)
        ApplicationHolder.application = this
        // Router initialisation, done once per process.
        if (!RouterLauncher.hasInit) {
            val routerLogger: ILogger = RouterCore.logger
            RouterLauncher.logger = routerLogger
            // The cast throws ClassCastException if the router's logger is any other ILogger.
            val defaultLogger = routerLogger as RouterLogger
            defaultLogger.info("ARouter::", "ARouter init start.")
            // Context, LogisticsCenter setup, the initialized flag and the main handler are set
            // under one class lock, and initialized is raised only once init returns without
            // throwing.
            synchronized(RouterCore::class.java) {
                RouterCore.context = this
                LogisticsCenter.init(this, RouterCore.executor)
                routerLogger.info("ARouter::", "ARouter init success!")
                RouterCore.initialized = true
                RouterCore.mainHandler = Handler(Looper.getMainLooper())
            }
            RouterLauncher.hasInit = true
            if (RouterLauncher.hasInit) {
                // The interceptor service is fetched through the router after the setup above, and
                // the cast throws if the route yields another type.
                RouterCore.interceptorService = RouterLauncher.getInstance()
                    .build("/arouter/service/interceptor")
                    .navigation() as InterceptorService
            }
            defaultLogger.info("ARouter::", "ARouter init over.")
        }
    }

    override fun onCreate() {
        super.onCreate()
        val bizTag = BizTag.Launch
        val containerTag = ContainerTag.NativeContainer
        // Joins the Launch and NativeContainer tags with '-' and logs the onCreate call under that
        // tag.
        val tagBuilder = LogTagBuilder.create(bizTag, "bizTag", containerTag, "containerTag")
        LogTagAppender.append(bizTag, tagBuilder, '-', containerTag, '-')
        TaggedLoggerFactory.create(tagBuilder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
            .write("application:onCreate()")
        val app = epochApp

        // Runs only in the app's main process.
        val context = app.context
        val onMainProcess = InitBusinessBridge(app)
        // The process name comes from matching Process.myPid() against the running processes; a
        // null list or no match gives null.
        val processes = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        val processName = if (processes != null) {
            val myPid = Process.myPid()
            processes.firstOrNull { it.pid == myPid }?.processName
        } else {
            null
        }
        // Only a process named exactly after the package counts as main, so a name with a ':'
        // suffix fails this test.
        if (context.packageName == processName) {
            onMainProcess()
        }

        // Runs in every process whose name contains "elvilia".
        val crossContext = app.context
        val onCrossProcess = InitCrossProcess(app)
        val crossProcesses = (crossContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        val crossProcessName = if (crossProcesses != null) {
            val myPid = Process.myPid()
            crossProcesses.firstOrNull { it.pid == myPid }?.processName
        } else {
            null
        }
        if (crossProcessName != null && crossProcessName.contains("elvilia")) {
            onCrossProcess()
        }

        AnalyticsTracker.track("/active/epoch/appstart", 13081L)
        val currentTime = System.currentTimeMillis()
        // getAndSet reads the stored value and resets it to 0; the logged duration is the current
        // time minus that value.
        val duration = currentTime - StartupMetrics.pendingDuration.getAndSet(0L)
        logger.event("epoch/start", "duration" to duration)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Throws if attachBaseContext has not set it yet.
        epochApp
        // Only levels from TRIM_MEMORY_RUNNING_LOW (10) upward are logged, such as UI_HIDDEN (20);
        // RUNNING_MODERATE (5) is skipped.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            val bizTag = BizTag.Launch
            val containerTag = ContainerTag.NativeContainer
            val tagBuilder = LogTagBuilder.create(bizTag, "bizTag", containerTag, "containerTag")
            LogTagAppender.append(bizTag, tagBuilder, '-', containerTag, '-')
            TaggedLoggerFactory.create(tagBuilder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
                .warn("onTrimMemory level: %d", level)
        }
    }
}
