/*
 * Validates a local file, derives an object path from the operation and file type, and requests an
 * OSS upload authorization for that path. The rest of the upload, including the callbacks, is
 * handed to OssAuthorizationCallback. The pending authorization call is stored in the concurrent
 * authorizationTasks map under the same path that is returned as the task key. Rejected files are
 * reported synchronously through onResult, and an empty string is returned.
 */
package com.elvilia.tutor.upload;

import androidx.annotation.MainThread;

import com.elvilia.tutor.upload.data.OSSAuthorization;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.CallWrapper;
import unnamed.DefaultIds;
import unnamed.HostDispatcher;
import unnamed.Logger2;
import unnamed.OssAuthorizationCallback;
import unnamed.UploadCallback;
import unnamed.Uploader;

/**
 * Tutor端文件上传管理器
 */
public final class UploadManager implements Uploader {

    @NotNull
    public final HostDispatcher apiHost;
    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public final ConcurrentHashMap<String, CallWrapper<OSSAuthorization>> authorizationTasks;
    @NotNull
    public final ConcurrentHashMap<String, CallWrapper<Void>> voidTasks;

    /**
     * 20971520 bytes is 20 × 1024 × 1024 (20 MiB); a file of exactly that length is still
     * accepted, while one byte more is rejected.
     */
    public final int maxFileSize = 20971520;

    public UploadManager(@NotNull HostDispatcher apiHost) {
        this.apiHost = apiHost;
        scope = CoroutineScopeKt.MainScope();
        authorizationTasks = new ConcurrentHashMap<>();
        voidTasks = new ConcurrentHashMap<>();
    }

    /**
     * 上传文件
     *
     * @return 上传任务的 key；文件不存在、为空或超出大小时返回空字符串
     */
    @NotNull
    public String upload(@NotNull String fileName, @NotNull String operation, @NotNull FileType fileType, @NotNull String contentType, @MainThread @Nullable Function1<? super Pair<String, String>, Unit> onSingleResult,
                         @MainThread @Nullable Function1<? super List<Pair<String, String>>, Unit> onResult, @Nullable UploadCallback uploadOptions) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        OSSUtils ossUtils = OSSUtils.INSTANCE;
        // All checks, log lines and key derivation use the path returned by removeStartFile, not
        // the raw fileName.
        String addFileName = ossUtils.removeStartFile(fileName);
        File file = new File(addFileName);
        // The checks run in order: a missing file is rejected before the length tests. onResult is
        // optional, and without it a rejection only logs.
        if (!file.exists()) {
            Logger2.tag("UploadManager").error("File not exists " + addFileName);
            if (onResult != null) {
                String message = "File is empty " + addFileName;
                ((Function1) onResult).invoke(CollectionsKt.listOf(new Pair<>(addFileName, message)));
            }
        } else if (file.length() <= 0) {
            // Reached only for an existing zero-length file.
            Logger2.tag("UploadManager").error("File is empty " + addFileName);
            if (onResult != null) {
                Pair[] pairs = new Pair[2];
                String overSizeMessage = "File is overSize " + addFileName;
                pairs[0] = new Pair<>("overSize", overSizeMessage);
                String emptyMessage = "File is empty " + addFileName;
                pairs[1] = new Pair<>(addFileName, emptyMessage);
                ((Function1) onResult).invoke(CollectionsKt.listOf(pairs));
            }
        } else if (file.length() > maxFileSize) {
            Logger2.tag("UploadManager").error("File is overSize " + addFileName);
            if (onResult != null) {
                String message = "File is overSize " + addFileName;
                ((Function1) onResult).invoke(CollectionsKt.listOf(new Pair<>("overSize", message)));
            }
        } else {
            String key;
            String path;
            // Audio keys get an ".aac" suffix and video and other types use newFileKey. Images
            // ignore the file name: app id 3 at time 1000 gives "3-1000.jpg".
            switch (fileType) {
                case AUDIO_FILE: {
                    key = ossUtils.uploadFileName(addFileName) + ".aac";
                    break;
                }
                case VIDEO_FILE: {
                    key = ossUtils.newFileKey(addFileName);
                    break;
                }
                case IMAGE_FILE: {
                    key = String.format("%d-%d.jpg", DefaultIds.INSTANCE.getAppId(), System.currentTimeMillis());
                    break;
                }
                default: {
                    key = ossUtils.newFileKey(addFileName);
                    break;
                }
            }
            Intrinsics.checkNotNullParameter(key, "fileName");
            OSSApi api = OSSApi.INSTANCE;
            // Example: operation "avatar" with key "3-1000.jpg" gives "misc/avatar/3-1000.jpg",
            // which is both the authorization path and the returned task key.
            path = "misc/" + operation + "/" + key;

            Logger2.tag("UploadManager").debug("OSS taskKey " + path);
            Boolean enabled = Boolean.TRUE;
            OSSApi.Service service = OSSApi.service;
            // OSSApi must have its service initialized before any upload; otherwise this throws
            // UninitializedPropertyAccessException.
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("service");
                throw null;
            }
            Call<OSSAuthorization> call = service.getOssAuthorization("misc", path, contentType, enabled, enabled);
            CallWrapper<OSSAuthorization> task = new CallWrapper(call);
            (authorizationTasks).put(path, task);
            // The start time, file, cleaned path and both result callbacks are handed over so the
            // callback can carry out the upload itself.
            task.enqueue(null, new OssAuthorizationCallback(contentType, this, path, System.currentTimeMillis(), file, addFileName, onSingleResult, onResult, uploadOptions));
            return path;
        }

        // Reached only through the three rejection branches, so an empty string means no task was
        // started.
        return "";
    }
}
