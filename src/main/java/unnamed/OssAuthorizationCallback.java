/*
 * Handles the reply to an OSS authorization request for one file and, when the reply carries a
 * URL, starts the file upload. Either outcome first removes the pending request from
 * uploader.authorizationTasks under uploadKey. Successes and HTTP failures report the endpoint,
 * response code and elapsed time to AnalyticsTracker. A failure also reaches onResultList as a
 * single (fileName, message) pair. A usable URL leads to an UploadApi call that is stored in
 * uploader.voidTasks and finished by an OssUploadCallback.
 */
package unnamed;

import com.elvilia.tutor.upload.OSSApi;
import com.elvilia.tutor.upload.OSSLog;
import com.elvilia.tutor.upload.UploadManager;
import com.elvilia.tutor.upload.data.OSSAuthorization;
import com.elvilia.tutor.upload.data.UploadApi;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;

public final class OssAuthorizationCallback extends BaseProfileCallback {
    public final String contentType;
    public final Function1<Pair<String, String>, Unit> onPairResult;
    public final Function1<List<Pair<String, String>>, Unit> onResultList;
    public final UploadCallback scope;
    public final File file;
    public final String fileName;
    public final String uploadKey;
    /**
     * Milliseconds from System.currentTimeMillis() when the request began; the analytics duration
     * is the current time minus this.
     */
    public final long requestStartTime;
    public final UploadManager uploader;

    public OssAuthorizationCallback(String contentType, UploadManager uploadManager, String uploadKey, long requestStartTime, File file, String fileName,
            Function1<? super Pair<String, String>, Unit> onPairResult,
            Function1<? super List<Pair<String, String>>, Unit> onResultList, UploadCallback scope) {
        super();

        this.contentType = contentType;
        this.uploader = uploadManager;
        this.uploadKey = uploadKey;
        this.requestStartTime = requestStartTime;
        this.file = file;
        this.fileName = fileName;
        // The unchecked casts drop the ? super wildcards so the callbacks can be stored and
        // invoked with the exact Pair types used in this class.
        this.onPairResult = (Function1<Pair<String, String>, Unit>) (Function1) onPairResult;
        this.onResultList = (Function1<List<Pair<String, String>>, Unit>) (Function1) onResultList;
        this.scope = scope;
    }

    @Override
    public void onFailure(@Nullable Throwable th) {
        this.uploader.authorizationTasks.remove(this.uploadKey);
        Function1<List<Pair<String, String>>, Unit> resultCallback = this.onResultList;
        // onResultList may be null; the message embeds the throwable's toString(), or "null" when
        // th is null.
        if (resultCallback != null) {
            resultCallback.invoke(CollectionsKt.listOf(new Pair<>(this.fileName, "OSSAuthorizationCall onFailed " + th)));
        }
        // Only HttpException supplies a response code, so any other throwable, including null,
        // skips the analytics report.
        if (th instanceof HttpException) {
            String authorizationPath = OSSApi.INSTANCE.getAuthorizationPath();
            int code = ((HttpException) th).code();
            // For example, a request started at 1000 ms that fails at 1350 ms reports requestTime
            // 350.
            long requestTime = System.currentTimeMillis() - this.requestStartTime;
            Intrinsics.checkNotNullParameter(authorizationPath, "url");
            AnalyticsTracker.reportEvent("/event/epoch/phonebasicUrl", 14303L, new Pair<>("respondCode", code),
                    new Pair<>("basicUrl", authorizationPath), new Pair<>("requestTime", requestTime));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        OSSAuthorization authorization = (OSSAuthorization) obj;
        String url = authorization != null ? authorization.getUrl() : null;
        String str = this.contentType;
        OSSLog ossLog = OSSLog.INSTANCE;
        OSSLog.INSTANCE.getLog().getValue().extra("url", url).extra("contentType", str).send("oss/url");
        this.uploader.authorizationTasks.remove(this.uploadKey);
        String authorizationPath = OSSApi.INSTANCE.getAuthorizationPath();
        long requestTime = System.currentTimeMillis() - this.requestStartTime;
        Intrinsics.checkNotNullParameter(authorizationPath, "url");
        // Code 200 is reported even when authorization or its URL is null, because this runs
        // before the null checks below.
        AnalyticsTracker.reportEvent("/event/epoch/phonebasicUrl", 14303L, new Pair<>("respondCode", 200),
                new Pair<>("basicUrl", authorizationPath), new Pair<>("requestTime", requestTime));
        // Without an authorization or a URL, no upload starts and neither result callback is
        // invoked.
        if (authorization != null) {
            String uploadUrl = authorization.getUrl();
            if (uploadUrl != null) {
                UploadManager uploadManager = this.uploader;
                File uploadFile = this.file;
                String type = this.contentType;
                String key = this.uploadKey;
                String name = this.fileName;
                Function1<Pair<String, String>, Unit> pairCallback = this.onPairResult;
                Function1<List<Pair<String, String>>, Unit> resultCallback = this.onResultList;
                UploadCallback uploadScope = this.scope;
                Objects.requireNonNull(uploadManager);

                FileRequestBody requestBody = new FileRequestBody(uploadFile, type, uploadScope);
                CallWrapper<Void> call = UploadApi.INSTANCE.uploadImage2(uploadUrl, requestBody);

                // The upload call is tracked under the same uploadKey that the authorization
                // request used.
                Map fileMap = (Map) uploadManager.voidTasks;
                fileMap.put(key, call);
                // The upload's outcome goes to a new OssUploadCallback built from this object's
                // key, file name, content type, uploader and both result callbacks.
                call.load(null, new OssUploadCallback(pairCallback, name, key, type, uploadManager, resultCallback));
            }
        }
    }
}
