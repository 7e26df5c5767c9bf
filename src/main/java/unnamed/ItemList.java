/*
 * Wraps a list of AnnotationDescriptor as an Annotations, so emptiness, iteration and toString all
 * come straight from that list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A list of AnnotationDescriptor as an Annotations. find and has use the Annotations defaults with
 * this instance.
 */
public final class ItemList implements Annotations {
    @NotNull
    public final List<AnnotationDescriptor> items;

    public ItemList(@NotNull List<? extends AnnotationDescriptor> items) {

        super();
        // The list is stored as passed rather than copied, so later changes the caller makes to it
        // show through here; the cast only widens the element type for storage.
        this.items = (List<AnnotationDescriptor>) items;
    }

    @Override
    @Nullable
    public AnnotationDescriptor findAnnotation(@NotNull FqName key) {
        return Annotations.DefaultImpls.findAnnotation(this, key);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<AnnotationDescriptor> iterator() {
        return this.items.iterator();
    }

    @Override
    public boolean hasAnnotation(@NotNull FqName key) {
        return Annotations.DefaultImpls.hasAnnotation(this, key);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the same text as the wrapped list.
        return this.items.toString();
    }
}
