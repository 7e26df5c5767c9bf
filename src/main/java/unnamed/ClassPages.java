/*
 * Builds router postcards: each method fetches one by route from EpochRouter, adds extras, and
 * calls navigate with the given context, which may be null.
 */
package unnamed;

import android.content.Context;

import com.elvilia.tutor.router.EpochRouter;

import org.jetbrains.annotations.Nullable;

/**
 * Opens the class screens by route (moved out of PhotoManager, whose other members are library
 * pieces).
 */
public final class ClassPages {
  public static final void openLpServerCollect(@Nullable Context context, @Nullable Long classroomId, boolean isFromReminder, @Nullable Long reminderTime) {
    PostcardWrapper navigation = EpochRouter.getPostcard("/class/cancel");
    // A null classroomId becomes the string "null", not a missing extra.
    navigation.withString("classroomId", String.valueOf(classroomId));
    // isFromReminder travels under the key class_in_24h, and reminderTime under class_time.
    navigation.withBoolean("class_in_24h", isFromReminder);
    navigation.withLong("class_time", reminderTime);
    navigation.navigate(context);
  }

  public static final void openClassDetail(@Nullable Context context, @Nullable Long classroomId, @Nullable Long studentId) {
    PostcardWrapper navigation = EpochRouter.getPostcard("/class/detail");
    navigation.withString("classroomId", String.valueOf(classroomId));
    // studentId is converted the same way as classroomId, so the screen receives both as strings.
    navigation.withString("studentId", String.valueOf(studentId));
    navigation.navigate(context);
  }
}
