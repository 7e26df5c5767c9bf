package com.elvilia.tutor.upload;

import androidx.annotation.MainThread;

import com.elvilia.tutor.upload.data.OSSAuthorization;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.ApiHost;
import unnamed.CallWrapper;
import unnamed.Clocks;
import unnamed.DefaultIds;
import unnamed.Logger2;
import unnamed.OssAuthorizationCallback;
import unnamed.OssHelper;
import unnamed.StringConcat;
import unnamed.StringFormatter;
import unnamed.UploadOptions;
import unnamed.Uploader;
import unnamed.c62;
import unnamed.nm0;

/**
 * Tutor端文件上传管理器
 */
public final class UploadManager implements Uploader {

    @NotNull
    public final ApiHost apiHost;
    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public final ConcurrentHashMap<String, CallWrapper<OSSAuthorization>> authorizationTasks;
    @NotNull
    public final ConcurrentHashMap<String, CallWrapper<Void>> voidTasks;

    /**
     * 20 × 1024 × 1024 bytes, which is 20 MiB. A file of exactly this size is still accepted.
     */
    public final int maxFileSize = 20971520;

    public UploadManager(@NotNull ApiHost apiHost) {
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
    public String upload(@NotNull String fileName, @NotNull String operation, @NotNull FileType fileType, @NotNull String contentType, @MainThread @Nullable Function1<? super Pair<String, String>, c62> onSingleResult,
                         @MainThread @Nullable Function1<? super List<Pair<String, String>>, c62> onResult, @Nullable UploadOptions uploadOptions) {
        nm0.g(fileType, "fileType");
        nm0.g(contentType, "contentType");
        OSSUtils ossUtils = OSSUtils.instance;
        String addFileName = ossUtils.removeStartFile(fileName);
        File file = new File(addFileName);
        // The checks run in a fixed order: missing, then empty, then too large. Each rejection
        // reports through onResult synchronously, enqueues nothing and returns an empty string.
        if (!file.exists()) {
            Logger2.tag("UploadManager").error(StringConcat.concat("File not exists ", addFileName));
            if (onResult != null) {
                String message = StringConcat.concat("File is empty ", addFileName);
                ((Function1) onResult).invoke(Clocks.listOf(new Pair<>(addFileName, message)));
            }
        } else if (file.length() <= 0) {
            Logger2.tag("UploadManager").error(StringConcat.concat("File is empty ", addFileName));
            if (onResult != null) {
                Pair[] pairs = new Pair[2];
                String overSizeMessage = StringConcat.concat("File is overSize ", addFileName);
                pairs[0] = new Pair<>("overSize", overSizeMessage);
                String emptyMessage = StringConcat.concat("File is empty ", addFileName);
                pairs[1] = new Pair<>(addFileName, emptyMessage);
                ((Function1) onResult).invoke(Clocks.listOfAll(pairs));
            }
        } else if (file.length() > maxFileSize) {
            Logger2.tag("UploadManager").error(StringConcat.concat("File is overSize ", addFileName));
            if (onResult != null) {
                String message = StringConcat.concat("File is overSize ", addFileName);
                ((Function1) onResult).invoke(Clocks.listOf(new Pair<>("overSize", message)));
            }
        } else {
            String key;
            String path;
            // The object key depends on the file type. Images are named from DefaultIds.id and the
            // current millis; for example, id 7 at 1234 ms gives 7-1234.jpg.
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
                    key = StringFormatter.format(new Object[]{DefaultIds.id, System.currentTimeMillis()}, 2, "%d-%d.jpg", "format(format, *args)");
                    break;
                }
                default: {
                    key = ossUtils.newFileKey(addFileName);
                    break;
                }
            }
            OssHelper helper = OssHelper.instance;
            nm0.g(key, "fileName");
            OSSApi api = OSSApi.instance;
            // With operation avatar, that key becomes misc/avatar/7-1234.jpg. This path is also
            // the task key returned to the caller.
            path = "misc/" + operation + "/" + key;

            Logger2.tag("UploadManager").debug(StringConcat.concat("OSS taskKey ", path));
            Boolean enabled = Boolean.TRUE;
            OSSApi.Service service = OSSApi.service;
            // OSSApi.service must be set before uploading; otherwise this throws instead of
            // returning a key.
            if (service == null) {
                nm0.q("service");
                throw null;
            }
            Call<OSSAuthorization> call = service.getOssAuthorization("misc", path, contentType, enabled, enabled);
            CallWrapper<OSSAuthorization> task = new CallWrapper(call);
            (authorizationTasks).put(path, task);
            // The authorization call is asynchronous, and the start time is taken when it is
            // enqueued.
            task.enqueue(null, new OssAuthorizationCallback(contentType, this, path, System.currentTimeMillis(), file, addFileName, onSingleResult, onResult, uploadOptions));
            return path;
        }

        return "";
    }
}
