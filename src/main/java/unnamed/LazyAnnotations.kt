package unnamed

open class LazyAnnotations(
        storageManager: StorageManager,
        annotationsProvider: () -> List<AnnotationDescriptor>
) : ItemCollection {
    /**
     * The provider runs only on the first isEmpty or iterator call, and its result is reused
     * afterwards.
     */
    private val annotations: List<AnnotationDescriptor> by storageManager.createLazyValue(annotationsProvider)

    override fun isEmpty() = annotations.isEmpty()

    override fun iterator() = annotations.iterator()
}
