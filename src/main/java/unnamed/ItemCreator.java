package unnamed;

import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.common.ImageDecodeOptions;

/**
 * Builds a CloseableImage from the source, buffer size, item data and binder.
 */
public interface ItemCreator {
    CloseableImage create(
            EncodedImage source, int inputByteBufferSize, QualityInfo itemData, ImageDecodeOptions itemBinder);
}
