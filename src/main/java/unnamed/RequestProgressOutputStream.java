/*
 * Output stream that keeps no data and only counts the bytes written, crediting them to whichever
 * Graph request is current. Each request gets a progress tracker on its first write while current,
 * kept in a map so switching back resumes the same tracker. A batch total adds up the bytes of all
 * requests.
 */
package unnamed;

import com.facebook.RequestOutputStream;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import com.facebook.GraphRequest;
import com.facebook.RequestProgress;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestProgressOutputStream extends OutputStream implements RequestOutputStream {
    @Nullable
    public final Handler callbackHandler;
    public int batchProgress;
    @Nullable
    public GraphRequest currentRequest;
    @Nullable
    public RequestProgress currentProgress;
    @NotNull
    public final Map<GraphRequest, RequestProgress> progressMap;

    public RequestProgressOutputStream(@Nullable Handler handler) {
        this.callbackHandler = handler;
        this.progressMap = new HashMap<>();
    }

    @Override // com.facebook.RequestOutputStream
    public void setCurrentRequest(@Nullable GraphRequest request) {
        this.currentRequest = request;
        // A request seen for the first time has no tracker until its first write creates one.
        this.currentProgress = request != null ? this.progressMap.get(request) : null;
    }

    public final void addProgress(long bytes) {
        GraphRequest graphRequest = this.currentRequest;
        // With no current request, bytes are dropped and not added to the batch total either.
        if (graphRequest == null) {
            return;
        }
        if (this.currentProgress == null) {
            RequestProgress requestProgress = new RequestProgress(this.callbackHandler, graphRequest);
            this.currentProgress = requestProgress;
            this.progressMap.put(graphRequest, requestProgress);
        }
        RequestProgress progress = this.currentProgress;
        if (progress != null) {
            progress.addProgress(bytes);
        }
        // Example: 100 bytes for request A, then a switch to B and 50 bytes leave A at 100, B at
        // 50 and the batch at 150.
        this.batchProgress += (int) bytes;
    }

    @Override // java.io.OutputStream
    public void write(@NotNull byte[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        addProgress(buffer.length);
    }

    @Override // java.io.OutputStream
    public void write(int oneByte) {
        addProgress(1L);
    }

    @Override // java.io.OutputStream
    public void write(@NotNull byte[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Only the length counts; the offset and the buffer contents are ignored.
        addProgress(length);
    }
}
