/*
 * Gathers unrelated static helpers and listener callbacks: most listener methods are empty,
 * onSuccess starts the given LifecycleListener, and both error reports throw
 * IllegalStateException. The duration helpers pack a value into a long whose lowest bit marks the
 * unit. The logging helpers write to Android Log under the tag PhotoManager only while
 * debugEnabled is set, and dumpCursor uses them to print every row of a Cursor. INSTANCE and the
 * lazily created sharedInstance are separate objects, so getInstance never returns INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.elvilia.tutor.router.EpochRouter;
import com.facebook.imagepipeline.memory.BasePool;
import com.google.protobuf.AbstractMessageLite;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class PhotoManager implements PoolStatsListener, ResultListener, DescriptorErrorReporter {
  public static PhotoManager sharedInstance;
  /**
   * Defaults to false; each log helper returns at once while it is false, so dumpCursor still
   * walks the cursor but prints nothing.
   */
  public static boolean debugEnabled;

  @NotNull
  public static final PhotoManager INSTANCE = new PhotoManager();

  @Override
  public void onSuccess(@NonNull LifecycleListener accountInfo) {
    accountInfo.onStart();
  }

  @Override
  public void onStop() {
    
  }

  @Override
  public void onTrimMemory(int level) {
    
  }

  @Override
  public void onConfigChanged(int configChanges) {
    
  }

  /**
   * Unlike onSuccess, the listener is ignored here.
   */
  @Override
  public void onError(@NonNull LifecycleListener accountInfo) {
    
  }

  @Override
  public void onLowMemory(int level) {
    
  }

  @Override
  public void onRetry(int type) {
    
  }

  @Override
  public void reportVisibilityError(@NotNull CallableMemberDescriptor declarationDescriptor) {
    Intrinsics.checkNotNullParameter(declarationDescriptor, "descriptor");
    throw new IllegalStateException("Cannot infer visibility for " + declarationDescriptor);
  }

  @Override
  public void reportIncompleteHierarchy(@NotNull ClassInfo descriptor, @NotNull List missingSupertypes) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    // The descriptor is cast to AbstractClassInfo before the message is built, so any other
    // ClassInfo implementation fails with ClassCastException instead.
    throw new IllegalStateException("Incomplete hierarchy for class " + ((AbstractClassInfo) descriptor).getName() + ", unresolved classes " + missingSupertypes);
  }

  /**
   * Apart from the null checks, every argument except erasedUpperBound is ignored; the result is
   * always an out-projection of erasedUpperBound.
   */
  @NotNull
  public CoroutineScopeHolder eraseTypeParameter(@NotNull TypeParameterInfo typeParameter, @NotNull TypeAttributes typeAttr, @NotNull kotlin.reflect.jvm.internal.impl.types.n typeParameterUpperBoundEraser, @NotNull AbstractKotlinType erasedUpperBound) {
    Intrinsics.checkNotNullParameter(typeParameter, "parameter");
    Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
    Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
    Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
    return new TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound);
  }

  @Override
  public void onPoolReleased(BasePool basePool) {
    
  }

  @Override
  public void onClear() {

  }

  /**
   * synchronized so that concurrent first calls create only one sharedInstance.
   */
  public static synchronized PhotoManager getInstance() {
    if (PhotoManager.sharedInstance == null) {
      PhotoManager.sharedInstance = new PhotoManager();
    }
    return PhotoManager.sharedInstance;
  }

  /**
   * The nanosecond limit is passed through convertOverflow from NANOSECONDS into unit. Durations
   * within plus or minus that bound take the nanosecond encoding, and all others are converted to
   * milliseconds and clamped to plus or minus 4611686018427387903 (2^62 - 1). The clamp keeps the
   * left shift in encodeDurationLong from overflowing a long.
   */
  public final static long toDurationValue(long duration, @NotNull DurationUnit unit) {
    Intrinsics.checkNotNullParameter(unit, "unit");
    long nanoThreshold = StringFormatter.convertOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit);
    return new LongRange(-nanoThreshold, nanoThreshold).contains(duration)
        ? encodeDurationShort(StringFormatter.convertOverflow(duration, unit, DurationUnit.NANOSECONDS))
        : encodeDurationLong(RangeUtils.coerceIn(StringFormatter.convert(duration, unit, DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L));
  }

  /**
   * Multiplies without a range check, so inputs beyond Long.MAX_VALUE / 1000000 (about 9.22e12)
   * wrap around.
   */
  public static final long toNanos(long milliseconds) {
    return milliseconds * 1000000;
  }

  /**
   * A low bit of 0 marks the nanosecond form; for example, 1500 becomes 3000.
   */
  public static final long encodeDurationShort(long value) {
    Duration.Companion companion = Duration.COMPANION;
    int mode = DurationSettings.mode;
    return value << 1;
  }

  /**
   * A low bit of 1 marks the millisecond form; for example, 1500 becomes 3001.
   */
  public static final long encodeDurationLong(long milliseconds) {
    Duration.Companion companion = Duration.COMPANION;
    int mode = DurationSettings.mode;
    return (milliseconds << 1) + 1L;
  }

  public static final void logInfo(@Nullable Object message) {
    if (!PhotoManager.debugEnabled) return;
    // A null message, or one whose toString gives null, is logged as the text "null".
    String msg = (message != null) ? message.toString() : null;
    Log.i("PhotoManager", msg != null ? msg : "null");
  }

  public static final void logError(@Nullable Object message) {
    if (!PhotoManager.debugEnabled) return;
    String msg = (message != null) ? message.toString() : null;
    Log.e("PhotoManager", msg != null ? msg : "null");
  }

  public static final void logErrorWithThrowable(@Nullable Object message, @Nullable Throwable e) {
    if (!PhotoManager.debugEnabled) return;
    String msg = (message != null) ? message.toString() : null;
    // The throwable is passed on so the log entry includes its stack trace.
    Log.e("PhotoManager", msg != null ? msg : "null", e);
  }

  public static final void logDebug(@Nullable Object message) {
    if (!PhotoManager.debugEnabled) return;
    String msg = (message != null) ? message.toString() : null;
    Log.d("PhotoManager", msg != null ? msg : "null");
  }


  /**
   * Walks the cursor from before the first row and resets it to position -1 afterwards, so a
   * caller iterating it with moveToNext starts again from the first row.
   */
  public final static void dumpCursor(@Nullable android.database.Cursor cursor, @Nullable String idColumnName) {
    PhotoManager.logDebug(StringBuilderFactory.of("The cursor row: ").append(cursor.getCount()).toString());
    
    cursor.moveToPosition(-1);
    while (cursor.moveToNext()) {
      StringBuilder sb = new StringBuilder();
      
      int idColumnIndex = cursor.getColumnIndex(idColumnName);
      // getColumnIndex gives -1 when the id column is absent, and then the separate id line is
      // left out.
      if (idColumnIndex != -1) {
        String idValue = cursor.getString(idColumnIndex);
        sb.append("\n").append("id: ").append(idValue).append("\n");
      }
      
      for (String columnName : cursor.getColumnNames()) {
        int index = cursor.getColumnIndex(columnName);
        String columnValue;
        
        try {
          // getString can throw on a blob column; the fallback text is built from "blob(", the
          // blob's byte length and ')', so a 16-byte blob shows as blob(16).
          columnValue = cursor.getString(index);
        } catch (Exception e) {
          e.printStackTrace();
          columnValue = PrimitiveAppender.appendAndFinish(StringBuilderFactory.of("blob("), cursor.getBlob(index).length, ')');
        }
        
        // The id column is skipped here because it was already printed on its own line above.
        if (!StringUtils.isEqual(columnName, idColumnName, true)) {
          ComposeHelper.appendAll(sb, "|--", columnName, " : ", columnValue);
          sb.append("\n");
        }
      }
      
      PhotoManager.logDebug(sb);
    }
    
    cursor.moveToPosition(-1);
  }

  @NotNull
  public static final Object getValue(@NotNull ValueProvider provider, @NotNull PropertyRef property) {
    // The property argument is ignored; the value comes only from the provider.
    return provider.invoke();
  }

  public static final boolean isMarkedType(@NotNull AbstractKotlinType type) {
    // Only one level of wrapping is checked: either the unwrapped type is a MarkedType, or it is a
    // WrapperType whose original is one.
    UnwrappedKotlinType unwrapped = type.unwrap();
    return unwrapped instanceof MarkedType
        || unwrapped instanceof WrapperType && ((WrapperType) unwrapped).getOriginal() instanceof MarkedType;
  }

}
