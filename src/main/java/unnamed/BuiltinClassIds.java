/*
 * Builds, once at class load, an ordered set of top-level class ids for six annotation names
 * (metadata, the JetBrains NotNull and Nullable, Target, Retention and Documented), plus a
 * separate id for the repeatable annotation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class BuiltinClassIds {

    @NotNull
    public static final BuiltinClassIds INSTANCE = null;

    @NotNull
    public static final Set<ClassId> classIds;

    @NotNull
    public static final ClassId fallbackClassId;

    static {
        Iterable names = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        // LinkedHashSet keeps the listing order and drops any duplicate ids.
        LinkedHashSet<ClassId> linkedHashSet = new LinkedHashSet<>();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassId.topLevel((FqName) it.next()));
        }
        classIds = linkedHashSet;
        // This id is kept out of classIds, so membership tests on that set do not match it.
        fallbackClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }
}
