/*
 * Orders declaration descriptors by their fully qualified name, comparing the names as plain
 * strings.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Both items are cast to DeclarationDescriptor, so any other type throws ClassCastException.
 */
public final class DescriptorComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Comparison is lexicographic on text, so "kotlin.Any" comes before "kotlin.String".
        return ComparisonsKt.compareValues(DescriptorUtilsKt.getFqNameSafe((DeclarationDescriptor) t).asString(), DescriptorUtilsKt.getFqNameSafe((DeclarationDescriptor) t2).asString());
    }
}
