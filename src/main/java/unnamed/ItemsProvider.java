/*
 * Single lookup from a ClassId to a nullable list of JavaAnnotation items.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//根据 ClassId 查找条目
public interface ItemsProvider {
    @Nullable
    List<JavaAnnotation> getItems(@NotNull ClassId classId);
}
