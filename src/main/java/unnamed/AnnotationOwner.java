package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers return an annotation descriptor that is declared non-null.
 */
public interface AnnotationOwner extends ResourceParent {
    @NotNull
    CallableDescriptorBase getAnnotation();

}
