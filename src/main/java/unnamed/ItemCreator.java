package unnamed;

/**
 * Builds a ClosableImagePlaceholder from the source, buffer size, item data and binder.
 */
public interface ItemCreator {
    ClosableImagePlaceholder create(
            gz source, int inputByteBufferSize, ItemData itemData, ItemBinder itemBinder);
}
