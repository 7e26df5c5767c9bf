/*
 * Annotation descriptor that can also report whether it is ready.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

public interface ReadyCheck extends AnnotationDescriptor {
    boolean isReady();
}
