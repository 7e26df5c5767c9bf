/*
 * Wraps a non-null Drawable as a Glide resource, warming its bitmap on initialize and handing out
 * a fresh copy from get whenever the drawable supports constant state.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

/**
 * 包装 Drawable 的 Resource。
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable fails here at construction with a NullPointerException carrying this
        // message.
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public void initialize() {
        // 预先准备 Bitmap 以便绘制
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    @NonNull
    public final T get() {
        // Copies made from one ConstantState share bitmap data but keep their own bounds and
        // alpha, so each caller gets an independent instance; without constant state the same
        // wrapped object is returned every time.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            // 有 ConstantState 时每次返回新的 Drawable 实例
            return (T) constantState.newDrawable();
        }
    }

}
