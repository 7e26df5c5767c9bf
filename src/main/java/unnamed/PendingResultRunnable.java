/*
 * Runs one of two deferred result handlers picked by kind. Kind 0 passes target, result code and
 * data to DeviceProfileWriter.a. Any other kind treats target as an ImagePickerDelegate and data
 * as the Intent returned by a video pick. The picked URI comes from the Intent's data, or else
 * from a ClipData holding exactly one item.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.profileinstaller.DeviceProfileWriter;

import io.flutter.plugins.imagepicker.ImagePickerDelegate;

import java.util.Objects;

public final class PendingResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int resultCode;
    public final Object data;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.resultCode, this.data);
                return;
            }
            default:
                break;
        }
        ImagePickerDelegate imagePickerDelegate = (ImagePickerDelegate) this.target;
        int resultCode = this.resultCode;
        Intent intent = (Intent) this.data;
        Objects.requireNonNull(imagePickerDelegate);
        // -1 is Activity.RESULT_OK; a cancelled pick or a missing Intent falls through to the
        // final f(null) call.
        if (resultCode == -1 && intent != null) {
            Uri uri = intent.getData();
            if (uri == null) {
                ClipData clipData = intent.getClipData();
                // A clip with zero or several items yields no URI, so a multi-item result ends in
                // the no_valid_video_uri error.
                if (clipData != null && clipData.getItemCount() == 1) {
                    uri = clipData.getItemAt(0).getUri();
                }
            }
            if (uri == null) {
                imagePickerDelegate.d("no_valid_video_uri", "Cannot find the selected video.");
                return;
            }
            imagePickerDelegate.f(imagePickerDelegate.g.b(imagePickerDelegate.b, uri));
            return;
        }
        imagePickerDelegate.f(null);
    }

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public PendingResultRunnable(Object target, int resultCode, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.resultCode = resultCode;
        this.data = data;
    }
}
