/*
 * Turns calls arriving over a Flutter method channel into work on the Android side. A "fetch" call
 * becomes an HTTPS request to the "epoch" host taken from HostSets. The caller's path goes under a
 * fixed prefix, its query map becomes URL parameters and its body map is sent as JSON. The request
 * is enqueued on the shared HostSets client, and the channel result travels inside a
 * CommonMessageChannelResultCallback wrapped in FetchResultCallback. A "log" call writes its
 * message to logcat, and any other method name is reported as not implemented.
 */
package com.elvilia.tutor.flutter;

import android.net.Uri;
import android.util.Log;

import com.zensazo.android.common.network.util.MediaTypeUtils;
import com.google.gson.Gson;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.HostSets;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FetchResultCallback;

public final class FlutterMethodChannelHandler implements MethodChannel.MethodCallHandler {
    /**
     * Read on every call and handed to each CommonMessageChannelResultCallback together with that
     * call's result.
     */
    public final CoroutineScope coroutineScope;

    public FlutterMethodChannelHandler(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        CoroutineScope coroutineScope = this.coroutineScope;
        Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        Intrinsics.checkNotNullParameter(methodCall, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        String str = methodCall.method;
        if (Intrinsics.areEqual(str, "fetch")) {
            String method = (String) methodCall.argument("method");
            String path = (String) methodCall.argument("path");
            Map<String, String> queryParameters = (Map) methodCall.argument("queryParameters");
            Map<String, String> body = (Map) methodCall.argument("body");
            // A fetch with no path sends no request and is answered at once with an empty map, so
            // Flutter gets an empty result rather than an error.
            if (path == null) {
                result.success(new HashMap());
                return;
            }
            Uri.Builder path2 = new Uri.Builder().scheme("https");
            String host = HostSets.hostSets.hosts().hosts.get("epoch").host;
            Intrinsics.checkNotNullExpressionValue(host, "hostSets.currentSet().ge\u2026ame(EpochHost.HOST_EPOCH)");
            // The path is appended with no separator, so "users" gives
            // "/epoch-universe-teacher/android/users". A leading "/" would produce a double slash.
            // encodedAuthority: a host with a port (host:port, as the stand-in's) stays as it is.
            path2 = path2.encodedAuthority(host).path("/epoch-universe-teacher/android/".concat(path));
            // A null map adds no query string. Each entry is appended in the map's iteration order
            // and encoded by Uri.Builder, so {"q": "a b"} adds "?q=a%20b".
            if (queryParameters != null) {
                for (Map.Entry entry : queryParameters.entrySet()) {
                    path2.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
            }
            String url = path2.build().toString();
            Intrinsics.checkNotNullExpressionValue(url, "builder.build().toString()");
            CommonMessageChannelResultCallback co = new CommonMessageChannelResultCallback(coroutineScope, result);
            RequestBody.Companion companion = RequestBody.Companion;
            MediaType jSON_MEDIA_TYPE = MediaTypeUtils.JSON_MEDIA_TYPE;
            // The body is serialized even when the request ends up as a GET. A null body map
            // becomes the JSON text "null".
            String json = new Gson().toJson(body);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(body)");
            okhttp3.RequestBody create = companion.create(jSON_MEDIA_TYPE, json);
            okhttp3.Request request;
            // Only "POST" carries the JSON body. "GET", a missing method or any other verb such as
            // "PUT" all produce a bodiless GET.
            if (Intrinsics.areEqual(method, "GET")) {
                request = new okhttp3.Request.Builder().get().url(url).build();
            } else if (Intrinsics.areEqual(method, "POST")) {
                request = new okhttp3.Request.Builder().post(create).url(url).build();
            } else {
                request = new okhttp3.Request.Builder().get().url(url).build();
            }
            // The call is asynchronous, so this method returns before any response arrives; result
            // is passed on inside co and is not answered here.
            HostSets.client.newCall(request).enqueue(new FetchResultCallback(co));
            return;
        } else if (Intrinsics.areEqual(str, "log")) {
            String str2 = (String) methodCall.argument("msg");
            // A missing msg only skips the log line; the call still succeeds with null, so the
            // Dart side's call completes.
            if (str2 != null) {
                Log.d("flutterLog", str2);
            }
            result.success(null);
            return;
        } else {
            // Any name other than "fetch" or "log" ends up here.
            result.notImplemented();
            return;
        }
    }
}
