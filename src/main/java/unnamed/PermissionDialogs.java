/*
 * Holds the instruction texts shown for runtime permissions, along with a helper that finds the
 * activity to show them on. A static block builds permissionInstructions, mapping each permission
 * name to a title and body text resolved once at class load; on API level 33 and above three media
 * and notification permissions are appended. getCurrentActivity prefers the top activity from
 * ActivityTracker, falls back to fallbackActivityRef, and records any activity it finds in
 * lastActivityRef. Both references are weak, so a finished activity can be collected, after which
 * get() returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionDialogs {
    /**
     * Consulted only when ActivityTracker gives no top activity; being weak, it does not keep the
     * activity from being collected.
     */
    @Nullable
    public static WeakReference<FragmentActivity> fallbackActivityRef;
    /**
     * Overwritten by each getCurrentActivity call that finds an activity; a null result leaves the
     * previous value in place.
     */
    @Nullable
    public static WeakReference<FragmentActivity> lastActivityRef;

    @NotNull
    public static final PermissionDialogs INSTANCE = new PermissionDialogs();

    /**
     * Each key is a permission string and each value pairs a title (first) with body text
     * (second); the strings are resolved once during class initialisation and stay as resolved
     * then.
     */
    @NotNull
    public static final Map<String, Pair<String, String>> permissionInstructions;

    static {
                Map permissions = MapsKt.mapOf(
                        new Pair<>("android.permission.CAMERA", new Pair(
                                StringResolver.resolve(StringIds.permission_camera_instructions),
                                StringResolver.resolve(StringIds.permission_camera_instructions_content))),
                        new Pair<>("android.permission.RECORD_AUDIO", new Pair(
                                StringResolver.resolve(StringIds.permission_microphone_instructions),
                                StringResolver.resolve(StringIds.permission_microphone_instructions_content))),
                        new Pair<>("android.permission.ACCESS_FINE_LOCATION", new Pair(
                                StringResolver.resolve(StringIds.permission_location_instructions),
                                StringResolver.resolve(StringIds.permission_location_instructions_content))),
                        new Pair<>("android.permission.WRITE_EXTERNAL_STORAGE", new Pair(
                                StringResolver.resolve(StringIds.permission_storage_instructions),
                                StringResolver.resolve(StringIds.permission_storage_instructions_content))),
                        new Pair<>("android.permission.READ_PHONE_STATE", new Pair(
                                StringResolver.resolve(StringIds.permission_device_instructions),
                                StringResolver.resolve(StringIds.permission_device_instructions_content))),
                        new Pair<>("android.permission.WRITE_CALENDAR", new Pair(
                                StringResolver.resolve(StringIds.permission_date_tip),
                                StringResolver.resolve(StringIds.permisison_action_tip))),
                        new Pair<>("android.permission.REQUEST_INSTALL_PACKAGES", new Pair(
                                StringResolver.resolve(StringIds.permission_application_install_tip),
                                StringResolver.resolve(StringIds.permisison_install_to_update_tip)))
                );

                // Below API level 33 an empty map is used, so only the seven base entries exist;
                // the two media permissions reuse the storage texts.
                Map apiSpecificPermissions = Build.VERSION.SDK_INT >= 33
                        ? MapsKt.mapOf(
                        new Pair<>("android.permission.READ_MEDIA_IMAGES", new Pair(
                                StringResolver.resolve(StringIds.permission_storage_instructions),
                                StringResolver.resolve(StringIds.permission_storage_instructions_content))),
                        new Pair<>("android.permission.READ_MEDIA_VIDEO", new Pair(
                                StringResolver.resolve(StringIds.permission_storage_instructions),
                                StringResolver.resolve(StringIds.permission_storage_instructions_content))),
                        new Pair<>("android.permission.POST_NOTIFICATIONS", new Pair(
                                StringResolver.resolve(StringIds.permission_post_notifications_instructions),
                                StringResolver.resolve(StringIds.permission_post_notifications_instructions_content))))
                        : kotlin.collections.MapsKt.emptyMap();

        // LinkedHashMap keeps insertion order, with the seven base entries first and then the
        // API-specific ones; putAll would overwrite a duplicate key, but the two maps share none.
        LinkedHashMap combined = new LinkedHashMap<>(permissions);
        combined.putAll(apiSpecificPermissions);
        permissionInstructions = combined;
    }

    private final void displayAnimation(View view) {
        if (view != null) {
            // Push the view below the status bar if needed, then slide it in from above.
            view.post(() -> {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                boolean isLandscape = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
                if (location[1] < statusBarHeight && !isLandscape && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin += statusBarHeight;
                    view.setLayoutParams(view.getLayoutParams());
                }
                int topMargin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0;
                view.setTranslationY(-(view.getHeight() + topMargin));
                view.animate().alpha(1f).translationY(0f).setDuration(300).start();
            });
        }
    }

    public final Activity getCurrentActivity() {
        ActivityTracker host = ActivityTracker.getInstance();
        // ActivityTracker.getInstance may be null, in which case only the fallback reference is
        // tried.
        FragmentActivity activity = host != null ? host.getTopActivity() : null;

        if (activity == null && fallbackActivityRef != null) {
            activity = fallbackActivityRef.get();
        }

        if (activity != null) {
            lastActivityRef = new WeakReference<>(activity);
        }

        return activity;
    }
}
