/*
 * Runs one of two jobs, chosen by kind, which each constructor fixes. Kind 0 starts a background
 * Dart runner: if the holder reports that it needs starting, it builds an engine for the context,
 * opens a channel on that engine's executor under the background message channel id, and then
 * executes the callback found from the stored handle against the configured bundle path. Any other
 * kind passes the physical key, id and event time to the captured object's c method. The first,
 * second and third fields are untyped slots whose meaning depends on kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.KeyEvent;

import com.huawei.hms.flutter.push.constants.Channel;

import io.flutter.embedding.android.KeyboardMap;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.view.FlutterCallbackInformation;

public final class ActionRunnable3 implements Runnable {
    // 0 starts the background runner, 1 dispatches a key event
    public final int kind;
    /**
     * For kind 0 these slots hold the ChannelHolder, the BackgroundConfig and the Context; for
     * kind 1 they hold the io.flutter.embedding.android.d instance, the KeyboardMap.a key and the
     * KeyEvent.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds the callback handle for kind 0 and the caller's long for kind 1.
     */
    public final long id;
    public final Object third;

    @Override
    public final void run(){
        switch (this.kind) {
            case 0: {
                ChannelHolder backgroundRunner = (ChannelHolder) this.first;
                BackgroundConfig config = (BackgroundConfig) this.second;
                Context context = (Context) this.third;
                Log.i("j60", "Starting Background Runner");
                String appBundlePath = config.settings.bundlePath;
                AssetManager assets = context.getAssets();
                // The engine and channel are created only when needsStart() is true; otherwise
                // this branch only logs.
                if (backgroundRunner.needsStart()) {
                    backgroundRunner.engine = new io.flutter.embedding.engine.a(context, null);
                    FlutterCallbackInformation callbackInfo = FlutterCallbackInformation.lookupCallbackInformation(this.id);
                    DartExecutor executor = backgroundRunner.engine.c;
                    (backgroundRunner.channel = new io.flutter.plugin.common.c(executor, Channel.BACKGROUND_MESSAGE_CHANNEL.id())).b(backgroundRunner);
                    // The channel is set up before the entry is run, and both use this engine's
                    // executor.
                    executor.b(new DartExecutor.b(assets, appBundlePath, callbackInfo));
                }
                return;
            }
            default: {
                final io.flutter.embedding.android.d tmp = (io.flutter.embedding.android.d) this.first;
                final KeyboardMap.a physicalKey = (KeyboardMap.a) this.second;
                final KeyEvent event = (KeyEvent) this.third;
                // The first argument is always false, and the time comes from the event itself
                // rather than the clock.
                tmp.c(false, physicalKey.b, this.id, event.getEventTime());
                return;
            }
        }
    }

    public ActionRunnable3(io.flutter.embedding.android.d tmp, KeyboardMap.a physicalKey, long id, KeyEvent event) {
        this.kind = 1;
        this.first = tmp;
        this.second = physicalKey;
        this.id = id;
        this.third = event;
    }

    public ActionRunnable3(ChannelHolder backgroundRunner, BackgroundConfig config, Context context, long callbackHandle) {
        this.kind = 0;
        this.first = backgroundRunner;
        this.second = config;
        this.third = context;
        this.id = callbackHandle;
    }
}
