package unnamed;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Both items are cast to Descriptor, so any other type throws ClassCastException.
 */
public final class DescriptorComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AppHolder.compareValues(DescriptorUtilsKt.g((Descriptor) t).b(), DescriptorUtilsKt.g((Descriptor) t2).b());
    }
}
