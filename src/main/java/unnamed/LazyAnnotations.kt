/*
 * Annotations whose list is built by annotationsProvider only on first use, through the storage
 * manager's lazy value, and then reused. isEmpty and iteration both read that value, while lookup
 * by name falls back to the interface defaults, which work over this object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.name.FqName

open class LazyAnnotations(
        storageManager: StorageManager,
        annotationsProvider: () -> List<AnnotationDescriptor>
) : Annotations {
    private val annotations = storageManager.createLazyValue(annotationsProvider)

    override fun isEmpty() = annotations().isEmpty()

    /**
     * Cast so the list's iterator matches the declared MutableIterator return type.
     */
    override fun iterator() = annotations().iterator() as MutableIterator<AnnotationDescriptor>

    override fun findAnnotation(fqName: FqName) = Annotations.DefaultImpls.findAnnotation(this, fqName)

    override fun hasAnnotation(fqName: FqName) = Annotations.DefaultImpls.hasAnnotation(this, fqName)
}
