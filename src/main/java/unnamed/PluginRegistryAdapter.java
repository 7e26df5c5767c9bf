/*
 * Fans Android activity callbacks out to one listener list per callback kind, visited in list
 * order so earlier listeners take precedence. Activity results, new intents and permission results
 * stop at the first listener that returns true. User-leave hints and view destruction reach every
 * listener. All lists start empty, and the constructor only creates a PlatformViewsController.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.view.FlutterNativeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 插件注册适配器
 */
@Deprecated
public class PluginRegistryAdapter
		implements PermissionResultListener
		, ActivityResultListener
		, NewIntentListener
		, UserLeaveHintListener
		, BackPressListener {
	/**
	 * These are plain ArrayLists, so adding or removing a listener from inside a dispatch loop
	 * throws ConcurrentModificationException.
	 */
	public final List<PermissionResultListener> permissionResultListeners = new ArrayList<>(0);
	public final List<ActivityResultListener> activityResultListeners = new ArrayList<>(0);
	public final List<NewIntentListener> newIntentListeners = new ArrayList<>(0);
	public final List<UserLeaveHintListener> userLeaveHintListeners = new ArrayList<>(0);
	public final List<BackPressListener> backPressListeners = new ArrayList<>(0);
	public final PlatformViewsController platformViewsController;

	public PluginRegistryAdapter(FlutterNativeView nativeView, Context context) {
		new LinkedHashMap<>(0);
		this.platformViewsController = new PlatformViewsController();
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		for (final ActivityResultListener listener : activityResultListeners) {
			// Returns true as soon as one listener consumes the result, and later listeners are
			// not called. False means no listener consumed it.
			if (listener.onActivityResult(requestCode, resultCode, data)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onViewDestroy(FlutterNativeView nativeView) {
		boolean stopProcess = false;
		// This dispatcher does not stop early: every listener runs, and true is returned if any of
		// them returned true.
		for (final BackPressListener listener : backPressListeners) {
			if (listener.onViewDestroy(nativeView)) {
				stopProcess = true;
			}
		}
		return stopProcess;
	}

	@Override
	public void onUserLeaveHint() {
		for (final UserLeaveHintListener listener : userLeaveHintListeners) {
			listener.onUserLeaveHint();
		}
	}

	@Override
	public boolean onNewIntent(Intent intent) {
		for (final NewIntentListener listener : newIntentListeners) {
			if (listener.onNewIntent(intent)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		for (final PermissionResultListener listener : permissionResultListeners) {
			if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
				return true;
			}
		}
		return false;
	}
}
