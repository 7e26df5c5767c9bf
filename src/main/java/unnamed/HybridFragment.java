/*
 * A fragment that uses one engine owned by HybridRegistry, shared by every such fragment.
 * b(context) supplies that engine and raises attachCount, and onDetach lowers the count and asks
 * the registry to release the engine when unused. onViewCreated gives each named route other than
 * "/" a new numeric id, announces it with "newRoute" and records a weak reference in the registry;
 * onDetach removes it and sends "removeRoute". Lifecycle callbacks send state strings over the
 * route channel, but only while the helper reports attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class  HybridFragment extends io.flutter.embedding.android.b {
    /**
     * Created in onAttach. onVisible dereferences it without a check, so onVisible must not run
     * before onAttach.
     */
    public HybridHelper attachment;

    @Override
    public boolean E() {
        return false;
    }

    @Override
    public boolean F() {
        return false;
    }


    /**
     * -1 means no route is registered. It is set only in onViewCreated and is reset in onDetach.
     */
    public int routeId = -1;

    /**
     * The tag only feeds the log; the result depends only on the helper being present and
     * attached.
     */
    public boolean isAttached(String tag) {
        Log.v("FlutterHybridFragment", (new StringBuilder()).append("check attach for event ").append(tag).toString());
        return attachment != null && attachment.attached;
    }

    public void onRouteReady() {
    }

    public final void onVisible() {
        attachment.attach();
        onRouteReady();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check matters because the helper does not exist until onAttach.
        if (isVisibleToUser && attachment != null) {
            onVisible();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachment = new HybridHelper(this);
        attachment.attach();
    }

    public void onStart() {
        super.onStart();
        onVisible();
    }

    public void onResume() {
        super.onResume();
        sendLifecycleEvent("HybridAppLifecycleState.resumed");
    }

    public void onPause() {
        super.onPause();
        sendLifecycleEvent("HybridAppLifecycleState.inactive");
        Activity activity = K();
        if (activity != null) {
            activity.isFinishing();
        }
    }

    public void onStop() {
        super.onStop();
        sendLifecycleEvent("HybridAppLifecycleState.paused");
        // The shared engine is touched only when this fragment is not attached and the registry
        // holds an engine.
        if (!isAttached("onStop")) {
            io.flutter.embedding.engine.a engine = HybridRegistry.instance.engine;
            if (engine != null) {
                engine.h.a();
            }
        }
    }

    public void onDetach() {
        HybridHelper attachment = this.attachment;
        // attached is read before the helper's engine is cleared, because the call below goes
        // through that engine.
        if (attachment.attached) {
            attachment.engine.d.d();
        }
        attachment.fragment = null;
        attachment.engine = null;
        attachment.view = null;
        HybridRegistry registry = HybridRegistry.instance;
        Integer routeId = this.routeId;
        // removeRoute is sent only when a live fragment was stored under this id, and it goes
        // through that fragment's channel.
        WeakReference<io.flutter.embedding.android.b> ref = registry.routes.remove(routeId);
        if (ref != null && ref.get() != null) {
            RouteChannel.from(ref.get().a.b).methodChannel.a("removeRoute", routeId, null);
        }
        sendLifecycleEvent("HybridAppLifecycleState.detached");
        super.onDetach();
        if (!isAttached("onDetach")) {
            io.flutter.embedding.engine.a engine = HybridRegistry.instance.engine;
            if (engine != null) {
                engine.h.a();
            }
        }

        HybridRegistry instance = HybridRegistry.instance;
        // The count is clamped at zero, so an extra detach cannot make it negative; a count of 0
        // becomes -1 and is reset to 0.
        int space = instance.attachCount - 1;
        instance.attachCount = space;
        if (space < 0) {
            instance.attachCount = 0;
        }

        instance.releaseIfUnused();
        this.routeId = -1;
    }

    @Override
    @Nullable
    public io.flutter.embedding.engine.a b(@NonNull Context context) {
        // Notifies any callback with false, makes sure the registry has an engine for this
        // context, counts this fragment as a user, and returns the registry's engine.
        HybridRegistry instance = HybridRegistry.instance;
        HybridRegistry.Callback callback = instance.callback;
        if (callback != null) {
            callback.onChange(false);
        }
        instance.ensureEngine(context);
        // Balanced by the decrement in onDetach.
        instance.attachCount++;
        return instance.engine;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = n();
        // A null name and the root "/" get no id and no newRoute message.
        if (name != null && !name.equals("/")) {
            HybridRegistry manager = HybridRegistry.instance;
            // Ids continue from lastRouteId: if it is 4, this route gets 5 and sends {"route":
            // name, "routeId": 5}.
            int number = manager.lastRouteId + 1;
            manager.lastRouteId = number;
            RouteChannel channel = RouteChannel.from(a.b);
            HashMap<String, Object> map = new HashMap<>();
            map.put("route", name);
            map.put("routeId", number);
            channel.currentRoute = map;
            channel.methodChannel.a("newRoute", map, null);
            // A weak reference, so the registry's map does not keep this fragment alive.
            manager.routes.put(number, new WeakReference<>(this));
            routeId = number;
        }
        // The view is bound for every name, root included.
        attachment.bindView(view);
    }

    public final void sendLifecycleEvent(String event) {
        // The event is dropped silently when the fragment is not attached or there is no
        // RouteChannel.
        if (isAttached(event)) {
            RouteChannel channel = RouteChannel.from(a.b);
            if (channel != null) {
                channel.lifecycleChannel.a(event, null);
            }
        }
    }
}
