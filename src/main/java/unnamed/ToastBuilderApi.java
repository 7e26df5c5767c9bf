/*
 * Each setter returns the builder, so calls chain and end in show(); setText targets a view inside
 * the toast by its id.
 */
package unnamed;

import android.view.View;

/**
 * The builder calls a toast offers before show().
 */
public interface ToastBuilderApi {
    ToastBuilderApi setGravity(int gravity, int xOffset, int yOffset);

    ToastBuilderApi setDuration(int duration);

    ToastBuilderApi setText(int viewId, String text);

    ToastBuilderApi setView(View view);

    void show();
}
