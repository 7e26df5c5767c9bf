/*
 * Downloads the resource at url on an AsyncTask background thread, buffers the whole body in
 * memory, writes it to destination, and on the main thread calls the callback only when the
 * download reported success. doInBackground turns its Object[] arguments into a String[] for
 * downloadFile, and AsyncTask hands that Boolean result to onPostExecute. Every method checks
 * CrashShieldHandler.isObjectCrashing first and sends any escaping Throwable to handleThrowable
 * instead of rethrowing it.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.DataInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * AsyncTask responsible for downloading files from a specified url.
 * After a successful download, the provided [DownloadCallback.onDownloaded] method will be called.
 * <p>
 * 负责从指定URL下载文件的异步任务。下载成功后，将调用提供的[DownloadCallback.onDownloaded]方法。
 */
public final class FileDownloadTask extends AsyncTask {

  /**
   * Interface for the DownloadCallback
   * DownloadCallback接口
   */
  public interface DownloadCallback {
    void onDownloaded(@NotNull File destination);
  }

  @NotNull
  public final String url;
  @NotNull
  public final File destination;
  @NotNull
  public final DownloadCallback callback;

  public FileDownloadTask(
      @NotNull String url,
      @NotNull File destination,
      @NotNull DownloadCallback callback
  ) {
    this.url = url;
    this.destination = destination;
    this.callback = callback;
  }

  /**
   * Returns TRUE once the file is written, FALSE when an Exception occurs during the transfer, and
   * null when the crash shield is active or a non-Exception Throwable escapes; args are only
   * null-checked, and the address comes from the url field.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
  @NotNull
  public Boolean downloadFile(@NotNull String... args) {
    // 崩溃保护：对象已被标记为崩溃时直接返回
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return null;
    }
    try {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return null;
      }
      try {
        Intrinsics.checkNotNullParameter(args, "args");                                      // 检查参数是否为null
        try {
          URL url = new URL(this.url);

          // A separate connection is opened just for the length; getContentLength gives -1 when
          // the length is not reported, which makes the loop below read until end of stream.
          int contentLength = url.openConnection().getContentLength();                       // 获取内容长度
          DataInputStream stream = new DataInputStream(url.openStream());

          ByteArrayOutputStream buffer = new ByteArrayOutputStream();                         // 缓存
          byte[] chunk = new byte[8192];
          // Example: a 20000-byte body is read as 8192, 8192 and 3616 bytes before remaining
          // reaches 0; with an unknown length, remaining starts at Long.MAX_VALUE and only the
          // read < 0 break ends the loop.
          long remaining = contentLength >= 0 ? contentLength : Long.MAX_VALUE;
          while (remaining > 0) {
            int read = stream.read(chunk, 0, (int) Math.min(chunk.length, remaining));
            if (read < 0) {
              if (contentLength >= 0) {
                // A known length on a stream that ends early counts as a failed download; the
                // exception reaches the catch below and becomes FALSE.
                throw new EOFException();
              }
              break;
            }
            buffer.write(chunk, 0, read);
            remaining -= read;
          }
          stream.close();

          // The destination is opened only after the whole body is buffered, so a failed read
          // leaves an existing file untouched, while a successful one truncates and replaces it.
          DataOutputStream dataOutputStream = new DataOutputStream(SentryFileOutputStream.Factory.create(
              new FileOutputStream(destination), destination
          ));
          buffer.writeTo(dataOutputStream);                                                   // 将内容写入目标文件
          dataOutputStream.flush();
          dataOutputStream.close();

          return Boolean.TRUE;
        } catch (Exception e) {                                                               // 捕获异常
          return Boolean.FALSE;
        }
      } catch (Throwable e) {
        CrashShieldHandler.handleThrowable(e, this);
        return null;
      }
    } catch (Throwable e) {
      CrashShieldHandler.handleThrowable(e, this);
      return null;
    }
  }

  @Override
  public Object doInBackground(Object[] args) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return null;
    }
    try {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return null;
      }
      try {
        // copyOf with String[].class throws ArrayStoreException if an argument is not a String;
        // the catch below turns that into null.
        return downloadFile(Arrays.copyOf(args, args.length, String[].class));
      } catch (Throwable e) {
        CrashShieldHandler.handleThrowable(e, this);
        return null;
      }
    } catch (Throwable e) {
      CrashShieldHandler.handleThrowable(e, this);
      return null;
    }
  }

  @Override
  public void onPostExecute(Object result) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    try {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return;
      }
      try {
        // A null result fails unboxing here; the error goes to CrashShieldHandler and the callback is
        // skipped.
        boolean success = (Boolean) result;
        // The crash flag is read again here and in the condition below, so the callback runs only
        // while the object is still unflagged.
        boolean crashing = CrashShieldHandler.isObjectCrashing(this);
        try {
          // Make sure download is successful before calling callback
          // 在调用回调之前确保下载成功
          if (!crashing && !CrashShieldHandler.isObjectCrashing(this) && success) {
            try {
              callback.onDownloaded(destination);
            } catch (Throwable e) {
              // An exception thrown by the callback is absorbed here and never reaches AsyncTask.
              CrashShieldHandler.handleThrowable(e, this);
            }
          }
        } catch (Throwable e) {
          CrashShieldHandler.handleThrowable(e, this);
        }
      } catch (Throwable e) {
        CrashShieldHandler.handleThrowable(e, this);
      }
    } catch (Throwable e) {
      CrashShieldHandler.handleThrowable(e, this);
    }
  }
}
