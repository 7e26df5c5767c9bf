/*
 * Base FragmentActivity that sets up an ActivityHost in onCreate, applies themes, styles the
 * status bar and asks for phone-state and storage permissions. The host registers local broadcast
 * receivers after creation and unregisters them on destroy. The paused, themePending and
 * permissionCheckPending flags link the lifecycle methods: a theme refresh that arrives while
 * paused is applied in onResume, and the permission check runs in the first onResume after
 * creation or after a new intent. Permission results go to PermissionHelper.handleResult with this
 * activity as callback, and each denial shows a dialog that leads to the app's settings. onPause,
 * onResume, onSaveInstanceState, onDestroy and isOwnerDestroyed dereference helper, so onCreate
 * must run before them.
 */
package com.zensazo.android.common.base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.injector.Injector;
import com.elvilia.tutor.R;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityActionHost;
import unnamed.ActivityHost;
import unnamed.BroadcastReceiverRegistry;
import unnamed.ContextAware;
import unnamed.ErrorReporter;
import unnamed.GlobalPrefHelper;
import unnamed.OwnerLifecycle;
import unnamed.PermissionHelper;
import unnamed.RequestManager;

public abstract class YtkActivity
        extends FragmentActivity
        implements OwnerLifecycle,
        BroadcastReceiverRegistry.ReceiverTarget,
        IViewHolder,
        ContextAware,
        PermissionHelper.Callback {

    /**
     * Starts true and is set again by onNewIntent; onResume clears it before requesting, so the
     * permission check runs once per creation or new intent, not on every resume.
     */
    public boolean permissionCheckPending = true;
    /**
     * True between onPause and onResume; refreshTheme reads it to decide whether to defer.
     */
    public boolean paused = false;
    /**
     * Set when refreshTheme is called while paused; onResume applies the theme and clears it.
     */
    public boolean themePending = false;
    /** Set by the "permission.setting" broadcast: the user went to the app's settings. */
    public boolean fromPermissionSetting = false;

    /**
     * Assigned in onCreate; lifecycle methods and isOwnerDestroyed read it without a null check.
     */
    public ActivityHost<? extends YtkActivity> helper;

    /**
     * Cancelled in onDestroy through helper.activity.
     */
    public RequestManager requestManager = new RequestManager();

    /**
     * Returning 0 makes onCreate skip setContentView.
     */
    public abstract int getLayoutId();

    @Override
    public boolean isThemeEnabled() {
        // Returns true for every call, but throws NullPointerException if the ThemePlugin instance
        // is null.
        Objects.requireNonNull(ThemePlugin.getInstance());
        return true;
    }

    @Override
    public void applyTheme() {

    }

    //------------------   PERMISSION    ------------------//

    public void showPermissionDialog(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("permission.request.code", requestCode);
        // Code 1 is the phone state, 2 storage, 3 both; the dialog leads to the app's settings.
        String[] names = getResources().getStringArray(R.array.ytk_permission_names);
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.ytk_permission_denied, names[bundle.getInt("permission.request.code") - 1]))
                .setPositiveButton(R.string.permisison_action_tip, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Returns false for every permission.
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> granted) {
        // bit 0 of the request code marks the phone state permission
        int phoneRequested = requestCode & 1;
        if ((phoneRequested <= 0 || granted.contains(Manifest.permission.READ_PHONE_STATE)) && phoneRequested > 0) {
            granted.contains(Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> denied) {

        // Single-permission requests show the dialog with their own code.
        if (requestCode == 1
                || requestCode == 2) {
            showPermissionDialog(requestCode);
        }

        // For the combined request the dialog matches what was refused: both refused gives code 3,
        // phone state alone gives 1, storage alone gives 2, and a list holding neither shows
        // nothing.
        if (requestCode == 3) {
            if (denied.contains(Manifest.permission.READ_PHONE_STATE)
                    && denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(requestCode);
            }

            else if (denied.contains(Manifest.permission.READ_PHONE_STATE)) {
                showPermissionDialog(1);
            }

            else if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(2);
            }
        }
    }

    //------------------   Theme    ------------------//

    public final void refreshTheme(boolean firstLaunch) {
        // Throws if no ThemePlugin instance exists.
        Objects.requireNonNull(ThemePlugin.getInstance());
        if (paused) {
            themePending = true;
        } else if (!firstLaunch) {
            ThemeUtils.applyThemeTo(this, this.getWindow().getDecorView());
        }
    }

    //------------------   Activity lifecycle    ------------------//

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The host is created before the content view, and its actions are registered with
        // LocalBroadcastManager only when receivers exist.
        ActivityHost<YtkActivity> activityHelper = new ActivityHost<>(this);
        helper = activityHelper;
        if (!activityHelper.getActions().hasNoReceivers()) {
            Objects.requireNonNull(activityHelper.getActions());
            activityHelper.getActions().register(LocalBroadcastManager.getInstance(activityHelper.activity));
        }
        // Any restored bundle clears firstLaunch, whatever value it holds under STATE_KEY.
        if (savedInstanceState != null) {
            activityHelper.firstLaunch = false;
        }

        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // paused is still false here, so with firstLaunch true this applies no theme and only
        // checks ThemePlugin.
        refreshTheme(true);

        // setStatusBarColor takes effect only while the window draws its system bar backgrounds,
        // so this flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        // The class is looked up by name; on builds without it the reflection throws, the empty
        // catch ignores it, and the window keeps its defaults.
        try {
            Window window = getWindow();
            Class clazz = window.getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField =
                    clazz.getMethod("setExtraFlags", int.class, int.class);
            //只需要状态栏前景色为黑色，所以window后面参数为darkModeFlag即可
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
        } catch (Exception e) {
        }
        // Reads a static flag bit and ORs it into a LayoutParams field by reflection, then sets
        // the attributes again so the change applies; builds without these fields throw
        // NoSuchFieldException, which is ignored.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value |= bit;
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
        }

    }

    @Override
    public void setContentView(int layoutId) {

        super.setContentView(layoutId);

        // YtkAaActivity instances skip the Injector.c call; for other activities any exception
        // from it is rethrown unchecked, so setContentView fails with it.
        if (!(this instanceof YtkAaActivity)) {
            try {
                Injector.c(this, this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Makes the next onResume check permissions again.
        permissionCheckPending = true;
    }

    @Override
    public void finish() {
        super.finish();
        Objects.requireNonNull(helper);
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(helper);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The local helper below shadows the field and is typed as ActivityActionHost.
        paused = true;
        ActivityActionHost helper = this.helper;
        if (!helper.getActions().hasNoReceivers()) {
            Objects.requireNonNull(helper.getActions());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        ActivityHost<? extends YtkActivity> helper = this.helper;
        // Stores the negation of firstLaunch, so a first-launch instance saves false.
        outState.putBoolean(ActivityHost.STATE_KEY, !helper.firstLaunch);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Creates the GlobalPrefHelper singleton on first use, with double-checked locking.
        if (GlobalPrefHelper.instance == null) {
            synchronized (GlobalPrefHelper.class) {
                if (GlobalPrefHelper.instance == null) {
                    GlobalPrefHelper.instance = new GlobalPrefHelper();
                }
            }
        }
        Objects.requireNonNull(GlobalPrefHelper.instance);

        // Cleared before the pending theme runs, so refreshTheme calls made from here on apply at
        // once instead of deferring.
        paused = false;
        ActivityActionHost helper = this.helper;
        if (!helper.getActions().hasNoReceivers()) {
            Objects.requireNonNull(helper.getActions());
        }

        if (themePending) {
            ThemeUtils.applyThemeTo(this, this.getWindow().getDecorView());
            themePending = false;
        }

        if (permissionCheckPending) {
            // Cleared before requesting because the system permission prompt pauses and resumes
            // the activity; this stops a second request. Both missing gives code 3; one missing
            // gives code 1 (phone state) or 2 (storage); none missing requests nothing.
            permissionCheckPending = false;
            boolean hasPhoneState = PermissionHelper.hasPermission(this, Manifest.permission.READ_PHONE_STATE);
            boolean hasStorage = PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!hasPhoneState && !hasStorage) {
                PermissionHelper.requestPermissions(this, "", 3,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (!hasPhoneState) {
                PermissionHelper.requestPermissions(this, "", 1, Manifest.permission.READ_PHONE_STATE);
            } else if (!hasStorage) {
                PermissionHelper.requestPermissions(this, "", 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityHost<? extends YtkActivity> helper = this.helper;
        // Receivers are unregistered and actions dropped only when some exist.
        if (!helper.getActions().hasNoReceivers()) {
            Objects.requireNonNull(helper.getActions());
            helper.getActions().unregister(LocalBroadcastManager.getInstance(helper.activity));
            helper.actions = null;
        }
        // Cancels all outstanding requests of this activity; isOwnerDestroyed then reports true.
        YtkActivity activity = helper.activity;
        if (activity != null) {
            RequestManager activityRequestManager = activity.requestManager;
            if (activityRequestManager != null) {
                activityRequestManager.cancelAll();
            }
        }
        helper.destroyed = true;
    }

    @Override
    public void onStop() {
        super.onStop();

        Objects.requireNonNull(helper);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // PermissionHelper receives the result with this activity as its callback.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public RequestManager getRequestManager() {
        return requestManager;
    }

    @Override
    public boolean isOwnerDestroyed() {
        return helper.destroyed;
    }

    @Override
    public void onBackPressed() {
        // An exception from the default back handling is reported through ErrorReporter and does
        // not crash the activity.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            ErrorReporter.report(this, "super.onBackPressed failed", e);
        }
    }
}
