/*
 * Static helpers that share no state and work only on their arguments: one pushes layout node
 * properties through Compose composers, and the rest build strings, log errors, create exceptions
 * or apply frame layout params.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.meizu.cloud.pushinternal.DebugLogger;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public final class ComposeUtils {

	/**
	 * Sets measure policy, density, layout direction and view configuration in that order, each
	 * through its own composer with the matching companion setter. It then enables reusing on
	 * reusingComposer and returns updaterComposer wrapped in a boxed SkippableUpdater.
	 */
	public static SkippableUpdater createUpdater(ComposeUiNode.Companion companion, Composer measurePolicyComposer, MeasurePolicy measurePolicy, Composer densityComposer, Density density, Composer layoutDirectionComposer, LayoutDirection layoutDirection, Composer viewConfigurationComposer, ViewConfiguration viewConfiguration, Composer reusingComposer, Composer updaterComposer) {
        Updater.set_impl_2(measurePolicyComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, companion.getSetDensity());
        Updater.set_impl_2(layoutDirectionComposer, layoutDirection, companion.getSetLayoutDirection());
        Updater.set_impl_2(viewConfigurationComposer, viewConfiguration, companion.getSetViewConfiguration());
        reusingComposer.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

	/**
	 * Unboxes value, so a null value throws NullPointerException; for example, 1.5f plus 2f gives
	 * 3.5f.
	 */
	public static Float addFloat(Float value, float delta) {
		return value + delta;
	}

	/**
	 * Only logs the message and returns the exception, so the caller must throw it.
	 */
	public static NullPointerException newLoggedNullPointer(String tag, String message, String exceptionMessage) {
		Log.e(tag, message);
		return new NullPointerException(exceptionMessage);
	}

	/**
	 * Appends to the caller's builder and returns its whole text, so any earlier content in the
	 * builder comes first.
	 */
	public static String classNameWith(Class cls, StringBuilder sb, String suffix) {
		sb.append(cls.getName());
		sb.append(suffix);
		return sb.toString();
	}

	/**
	 * For example, "id=", 42L and ";" build id=42;.
	 */
	public static StringBuilder newStringBuilder(String prefix, long value, String suffix) {
		return new StringBuilder().append(prefix).append(value).append(suffix);
	}

	public static StringBuilder concatStrings(String first, String second) {
		return new StringBuilder().append(first).append(second);
	}

	/**
	 * The block runs on the new params before they are set on the view, so any change it makes
	 * reaches the view.
	 */
	public static void addViewWithParams(View view, String viewName, Function1 block, String blockName, int width, int height) {
		Intrinsics.h(view, viewName);
		Intrinsics.h(block, blockName);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
		block.invoke(layoutParams);
		view.setLayoutParams(layoutParams);
	}


	/**
	 * The message is appended to the caller's builder before logging, so the builder keeps it
	 * afterwards.
	 */
	public static void logJsonError(JSONException jsonException, StringBuilder sb, String tag) {
		sb.append(jsonException.getMessage());
		DebugLogger.e(tag, sb.toString());
		jsonException.printStackTrace();
	}
}
