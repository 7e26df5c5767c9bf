/*
 * One callback object serves many unrelated listener interfaces, each instance pairing an integer
 * kind with a single target object. Every interface method casts the target to the type it expects
 * and hands the work to that object or to a static helper. Only the Flutter message handler d and
 * the Sentry scope callback run read kind, choosing a branch by it. The code that builds an
 * instance must pair kind and target with the interface that will actually be invoked, because a
 * mismatched target fails with a ClassCastException at call time.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView;

import creativemaybeno.wakelock.NoActivityException;

import io.flutter.plugins.pathprovider.Messages;
import io.sentry.Hub;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;
import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback2 implements ScopeCallback, DoubleFunction, ReplyCallbacks.Listener,
        ScrollListenerScrollView.OnScrollChangedListener, FileDownloadTask.DownloadCallback,
        SynchronizationGuard.CriticalSection, ListenerSet.Event, io.flutter.plugin.common.a.d,
        io.flutter.plugin.common.a.e, TaskCallbacks.Listener {

    /**
     * Read only by d and run: in d, 10, 9 and 6 pick their own branches and any other value falls
     * to the URL launcher; in run, 0 picks the Hub path and any other value picks the tracer path.
     */
    public final int kind;
    /**
     * Cast without a check by every method, so its runtime type must match whichever interface
     * method is called.
     */
    public final Object target;

    public MultiCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        // Unpacks a key event reply: a null reply, or a JSON reply without a boolean "handled"
        // key, counts as not handled, and the outcome is always passed on to the callback.
        KeyEventChannelBridge.ResponseHandler responseHandler = (KeyEventChannelBridge.ResponseHandler) this.target;
        boolean handled = false;
        if (obj != null) {
            try {
                // A missing or non-boolean key throws JSONException, which is logged while handled
                // stays false.
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((io.flutter.embedding.android.e.c.a) (io.flutter.embedding.android.e.d.a)
                ((KeyEventReplyHandler) responseHandler).callback).a(handled);
    }

    @Override
    public void onDownloaded(File file) {
        // Each element is a model task whose rule file is fetched once a model has been built from
        // the downloaded weights.
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        // File layout: 4-byte little-endian header length, a JSON header mapping
        // weight names to tensor shapes, then the float data of each tensor in name order.
        HashMap weights = null;
        // A shielded ModelUtils skips parsing entirely, so weights stays null and no task below is
        // processed.
        if (!CrashShieldKt.isShielded(ModelUtils.class)) {
            try {
                InputStream create = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                // The stream's available count is taken as the whole file size, and the read
                // buffer is sized from it.
                int available = create.available();
                DataInputStream dataInputStream = new DataInputStream(create);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file shorter than the 4-byte length prefix leaves weights null.
                if (available >= 4) {
                    ByteBuffer order = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = order.getInt();
                    // Data offset starts just past the prefix and the JSON header; for example, a
                    // header length of 100 puts the first tensor at byte 104.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, TextCharsets.DEFAULT));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int nameIndex = 0; nameIndex < length; nameIndex++) {
                            keys[nameIndex] = names.getString(nameIndex);
                        }
                        // Sorting the names makes the reads follow the order in which the tensor
                        // data was laid out.
                        ArrayUtils.sort(keys);
                        HashMap hashMap = new HashMap();
                        boolean truncated = false;
                        int keyIndex = 0;
                        while (keyIndex < length) {
                            String key = keys[keyIndex];
                            if (key != null) {
                                JSONArray shapeArray = header.getJSONArray(key);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                // Count is the product of all dimensions; shape [3, 4] gives 12
                                // floats, which is 48 bytes.
                                int count = 1;
                                for (int dim = 0; dim < rank; dim++) {
                                    shape[dim] = shapeArray.getInt(dim);
                                    count *= shape[dim];
                                }
                                int byteCount = count * 4;
                                // One tensor running past the end of the file marks the whole map
                                // as truncated, so none of the weights are kept.
                                if (offset + byteCount > available) {
                                    truncated = true;
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount).order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                FloatBuffer floats = data.asFloatBuffer();
                                float[] values = tensor.data;
                                floats.get(values, 0, count);
                                hashMap.put(key, tensor);
                                // Each tensor's data follows directly after the previous one, so
                                // the offset advances by exactly the bytes consumed.
                                offset += byteCount;
                            }
                            keyIndex++;
                        }
                        if (!truncated) {
                            weights = hashMap;
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                // Ordinary exceptions are swallowed and leave weights null; other throwables are
                // reported to the crash shield instead.
                CrashShieldKt.reportCrash(th, ModelUtils.class);
            }
        }
        HashMap renamedWeights = null;
        if (weights != null) {
            renamedWeights = new HashMap();
            Map<String, String> keyMapping = null;
            if (!CrashShieldKt.isShielded(com.facebook.appevents.ml.a.class)) {
                try {
                    keyMapping = com.facebook.appevents.ml.a.n;
                } catch (Throwable th2) {
                    CrashShieldKt.reportCrash(th2, com.facebook.appevents.ml.a.class);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                // Keys found in the mapping are replaced by their mapped names, while all other
                // keys are kept unchanged.
                String mappedKey = keyMapping.containsKey(entry.getKey())
                        ? keyMapping.get(entry.getKey()) : (String) entry.getKey();
                // A key that maps to null drops the whole renamed map, so no model gets built.
                if (mappedKey == null) {
                    renamedWeights = null;
                    break;
                }
                renamedWeights.put(mappedKey, entry.getValue());
            }
        }
        com.facebook.appevents.ml.a model = null;
        if (renamedWeights != null) {
            try {
                // A constructor exception is swallowed, leaving model null so that no rule files
                // are fetched.
                model = new com.facebook.appevents.ml.a(renamedWeights, null);
            } catch (Exception unused) {
            }
        }
        if (model != null) {
            Iterator it = slaves.iterator();
            while (it.hasNext()) {
                ModelManager.a task = (ModelManager.a) it.next();
                String ruleUrl = task.c;
                ModelTaskCallback ruleCallback = new ModelTaskCallback(task, model, 1);
                // Rule file path is the model directory plus task.a, an underscore, task.d and the
                // suffix "_rule".
                File ruleFile = new File(ModelUtils.getModelDir(), task.a + "_" + task.d + "_rule");
                // When there is no URL, or the file is already on disk, the callback runs at once
                // with the local file; otherwise the file is downloaded first and the same
                // callback runs afterwards.
                if (ruleUrl == null || ruleFile.exists()) {
                    ruleCallback.onDownloaded(ruleFile);
                } else {
                    new FileDownloadTask(ruleUrl, ruleFile, ruleCallback).execute(new String[0]);
                }
            }
        }
    }

    @Override // com.zensazo.android.common.ui.misc.ScrollListenerScrollView.OnScrollChangedListener
    public void onScrollChanged2(int x, int y, int oldX, int oldY) {
        // Ties the header's fade to the scroll position: while the header is shown, the vertical
        // offset y becomes the animator's play time, so scrolling 200 pixels seeks the animation
        // to 200 ms.
        BaseScrollFragment this$0 = (BaseScrollFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.headerShown) {
            this$0.alphaAnimator.setCurrentPlayTime(y);
        }
    }

    @Override // io.flutter.plugin.common.a.d
    public void d(Object obj, io.flutter.plugin.common.a.e reply) throws NoActivityException {
        // Dispatches by kind to one of several Flutter plugin message handlers, each of which
        // answers through reply.
        switch (this.kind) {
            case 10:
                io.flutter.plugins.sharedpreferences.Messages.a.e((io.flutter.plugins.sharedpreferences.Messages.a) this.target, obj, reply);
                return;
            case 9:
                Messages.a api = (Messages.a) this.target;
                ArrayList<Object> arrayList = new ArrayList<>();
                try {
                    // On success the reply list holds the resolved path at index 0; any throwable
                    // replaces the whole list with the error form built by Messages.a.
                    arrayList.add(0, StoragePathResolver.resolve(((io.flutter.plugins.pathprovider.a) api).a_4));
                } catch (Throwable th) {
                    arrayList = Messages.a(th);
                }
                reply.a(arrayList);
                return;
            case 6:
                WakelockMessages.Api factoryProxy = (WakelockMessages.Api) this.target;
                HashMap hashMap = new HashMap();
                try {
                    // Reply map carries either a "result" key with the wakelock state or an
                    // "error" key, never both.
                    hashMap.put("result", Boolean.valueOf(factoryProxy.isEnabled()));
                } catch (Error | RuntimeException e) {
                    hashMap.put("error", WakelockMessages.wrapError(e));
                }
                reply.a(hashMap);
                return;
            default:
                io.flutter.plugins.urllauncher.Messages.a.a((io.flutter.plugins.urllauncher.Messages.a) this.target, obj, reply);
                return;
        }
    }

    /**
     * Forwards the map to the target's reply method without changing it.
     */
    public void sendReply(Map map) {
        ((io.flutter.plugin.common.c.d) this.target).a(map);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs inside the synchronization guard's critical section, returning the client metrics
        // loaded by the store.
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Applies the target's transfer parameters to one channel value through Rgb.m.
        return Rgb.m((TransferParameters) this.target, d);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Hands the stored event time and the listener being notified to the collector's static
        // helper.
        DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // io.sentry.ScopeCallback
    public void run(Scope scope) {
        // Kind 0 binds the target transaction to the scope through Hub; any other kind passes the
        // atomic reference to SentryTracer.
        switch (this.kind) {
            case 0:
                Hub.a((ITransaction) this.target, scope);
                return;
            default:
                SentryTracer.a((AtomicReference) this.target, scope);
                return;
        }
    }
}
