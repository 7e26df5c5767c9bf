/*
 * Runs one of several deferred calls, chosen by the kind given to the constructor, on the target
 * and argument objects stored with it. run() casts both objects to the types that kind expects and
 * makes a single call. Callers must therefore pair each kind with matching objects, or a
 * ClassCastException is thrown.
 */
package com.elvilia.tutor.common.utils;

import android.app.job.JobParameters;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.elvilia.tutor.home.HomeActivity;
import com.elvilia.tutor.launch.util.LinkHandler;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.b;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AppEvents;
import unnamed.CrashShieldKt;
import unnamed.EventQueueState;
import unnamed.MiscUtils;
import unnamed.PageLauncher;
import unnamed.RxPermissionHandler;
import unnamed.RouteResult;
import unnamed.RouteUtils;
import unnamed.ViewAction;

/**
 * 执行操作（按 kind 分派）
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The kind value selects the branch in run(). Nothing here checks that target and argument
     * suit that kind.
     */
    public ActionRunnable(Object target2, Object argument2, int i) {
        this.kind = i;
        this.target = target2;
        this.argument = argument2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Every branch returns at once, so each run() makes exactly one call.
        switch (kind) {
            case 0: {
                ((RxPermissionHandler) this.target).safeRxPermission((Function0) this.argument);
                return;
            }
            // Kind 1 (the links of a home intent) is InterruptRouteRunnable.
            case 2: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.target;
                AppEvents appEvents = (AppEvents) this.argument;
                EventQueueState queueState = b.a_4;
                // The persist call is skipped entirely when isShielded reports true for that
                // class. Any Throwable it throws goes to reportCrash instead of escaping run().
                if (!CrashShieldKt.isShielded(b.class)) {
                    try {
                        MiscUtils.persistEvent(accessTokenAppId, appEvents);
                    } catch (Throwable th) {
                        CrashShieldKt.reportCrash(th, b.class);
                    }
                }
                return;
            }
            case 3:
                ViewAction.perform((View) this.target, (ViewAction) this.argument);
                return;
            case 4:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument);
                return;
            case 6:
                DownloadHelper.g((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 7:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            case 8:
                ImageDownload.c((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            default:
                ((io.flutter.plugin.common.b.b_2) this.target).b("IllegalStateException", "Caught IllegalStateException: " + ((IllegalStateException) this.argument).getMessage(), null);
                return;
        }
    }
}
