/*
 * Chooses an image transcoder in a fixed order. It tries the fallback factory first, then the
 * transcoder type if one is set, then the native JPEG transcoder when native code is enabled, and
 * finally a simple transcoder limited by maxBitmapSize. The native factory is built by reflection
 * through its (int, boolean, boolean) constructor each time it is needed. Any reflection failure
 * becomes a RuntimeException naming the missing dependency.
 */
package unnamed;

import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;
import com.facebook.imagepipeline.transcoder.ImageTranscoder;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.facebook.imagepipeline.nativecode.NativeJpegTranscoderFactory;

import java.lang.reflect.InvocationTargetException;

public class NativeTranscoderFallback implements ImageTranscoderFactory {
    public final int maxBitmapSize;
    /**
     * Passed as the native transcoder factory's second constructor argument.
     */
    public final boolean useDownSampling;
    public final ImageTranscoderFactory fallbackTranscoder;
    public final Integer transcoderType;

    public NativeTranscoderFallback(
            int maxBitmapSize,
            boolean keepMetadata,
            ImageTranscoderFactory fallbackTranscoder,
            Integer transcoderType,
            boolean useDownsamplingRatio) {
        this.maxBitmapSize = maxBitmapSize;
        this.fallbackTranscoder = fallbackTranscoder;
        this.transcoderType = transcoderType;
        this.useDownSampling = useDownsamplingRatio;
    }

    /**
     * The third constructor argument is always false, and a new factory is built on every call, so
     * none is cached between images.
     */
    public final ImageTranscoder createNativeTranscoder(ImageFormat input, boolean isResizingEnabled){
        int maxSize = this.maxBitmapSize;
        boolean downSampling = this.useDownSampling;
        ImageTranscoderFactory factory;
        try {
            factory = (ImageTranscoderFactory)
                    NativeJpegTranscoderFactory.class
                            .getConstructor(
                                    new Class[]{Integer.TYPE, Boolean.TYPE, Boolean.TYPE})
                            .newInstance(
                                    maxSize,
                                    downSampling,
                                    false);
        } catch (NoSuchMethodException
                 | SecurityException
                 | InstantiationException
                 | InvocationTargetException
                 | IllegalAccessException
                 | IllegalArgumentException e) {
            throw new RuntimeException(
                    "Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.",
                    e);
        }
        return factory.createImageTranscoder(input, isResizingEnabled);
    }

    @Override
    public ImageTranscoder createImageTranscoder(
            ImageFormat imageTranscodeInput, boolean isResizingEnabled) {
        // A missing fallback factory, or one that returns null for this input, leaves the choice
        // to the later steps.
        ImageTranscoder imageTranscoder =
                fallbackTranscoder == null
                        ? null
                        : fallbackTranscoder.createImageTranscoder(imageTranscodeInput, isResizingEnabled);
        // An explicit type takes precedence over the native-code setting, and any value other than
        // 0 or 1 throws before the later defaults are tried.
        if (imageTranscoder == null && transcoderType != null) {
            // Type 1 selects the simple transcoder, type 0 the native one
            switch (transcoderType) {
                case 1:
                    imageTranscoder = new SimpleImageTranscoder(isResizingEnabled, maxBitmapSize);
                    break;
                case 0:
                    imageTranscoder = createNativeTranscoder(imageTranscodeInput, isResizingEnabled);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid ImageTranscoderType");
            }
        }
        // Reached only while no transcoder has been chosen, for example when neither a fallback
        // nor a type applied.
        if (imageTranscoder == null && NativeCodeSetup.getUseNativeCode()) {
            // Load native transcoder by default if enabled
            imageTranscoder = createNativeTranscoder(imageTranscodeInput, isResizingEnabled);
        }
        if (imageTranscoder == null) {
            // The simple transcoder is the last resort, so this method never returns null.
            imageTranscoder = new SimpleImageTranscoder(isResizingEnabled, maxBitmapSize);
        }
        return imageTranscoder;
    }
}
