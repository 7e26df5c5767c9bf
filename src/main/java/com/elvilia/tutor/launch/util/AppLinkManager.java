/*
 * Detects links on one of two fixed short-link hosts and resolves them with an asynchronous HTTP
 * GET instead of handling them directly. When the context is a FragmentActivity, a loading dialog
 * is shown first. The activity, the context and the caller's done callback go into a
 * HandleRedirectAction, and the activity goes into a DismissLoadingAction. Both are wrapped in a
 * LongLinkCallback that receives the network result. The boolean result only says whether the link
 * was taken over.
 */
package com.elvilia.tutor.launch.util;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.net.okhttp.GlobalOkHttpManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import unnamed.LoadingDialogFragment;

@StabilityInferred(parameters = 0)
public final class AppLinkManager {

    /**
     * Returns false without calling done for any other host, including links with no host, where
     * getHost() is null and matches neither value.
     */
    public static final boolean handle(@NotNull Context context, @NotNull String link, @NotNull Function2 done) {
        Uri uri = Uri.parse(link);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // Only short links are resolved to their long form
        if (Intrinsics.areEqual(uri.getHost(), "links.example") || Intrinsics.areEqual(uri.getHost(), "links-alt.example")) {
            FragmentActivity activity = null;
            // Any other Context type leaves activity null, so no dialog is shown and both actions
            // receive null.
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            }
            if (activity != null) {
                FragmentActivity fragmentActivity = activity;
                String simpleName = LoadingDialogFragment.class.getSimpleName();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                DialogFragmentKt.showDialogForJava(supportFragmentManager, LoadingDialogFragment.class, fragmentActivity, simpleName, false, null, null);
            }
            final HandleRedirectAction appLinkManager$handle$1 = new HandleRedirectAction(activity, context, done);
            DismissLoadingAction appLinkManager$handle$2 = new DismissLoadingAction(activity);
            // The request runs on the shared default client and true is returned at once, before
            // any response or failure reaches LongLinkCallback.
            GlobalOkHttpManager.getDefaultClient().newCall(new Request.Builder().url(String.valueOf(uri)).build()).enqueue(new LongLinkCallback(appLinkManager$handle$2, appLinkManager$handle$1));
            return true;
        }
        return false;
    }
}
