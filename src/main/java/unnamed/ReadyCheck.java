package unnamed;

/**
 * Adds a readiness query to an AnnotationDescriptor.
 */
public interface ReadyCheck extends AnnotationDescriptor {
    boolean isReady();
}
