package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * 以原始尺寸（Integer.MIN_VALUE）回调尺寸的 Target。
 */
@Deprecated
public abstract class SizeTarget<Z> extends BaseTarget<Z> {
    public final int width;
    public final int height;


    /**
     * The size is fixed here and final, so getSize always reports the same pair.
     */
    public SizeTarget() {
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    /**
     * 回调构造时确定的宽高；宽高不是有效数值时抛出异常。
     *
     * @param cb The callback that should be called when the size of the view is available.
     */
    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // The check runs on every call, and an invalid pair throws instead of reaching the
        // callback.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }

        // The callback fires synchronously, so removeCallback has nothing to undo.
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing, we don't retain a reference to our callback.
    }
}
