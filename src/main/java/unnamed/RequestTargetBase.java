/*
 * A base class for Glide targets. It stores the request that Glide hands it and gives empty bodies
 * to the lifecycle and load-state callbacks, so subclasses override only what they need. Resource
 * delivery and sizing are left abstract.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class RequestTargetBase<Z> implements Target<Z> {
    /**
     * Null until Glide calls setRequest; getRequest returns whatever was last stored.
     */
    public Request request;

    @Override
    @Nullable
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
