/*
 * Vertical layout that shows a possibly very tall bitmap. Up to 4096 pixels high it becomes one
 * image view; above that it becomes a stack of 1000-pixel slices, each in its own full-width image
 * view.
 */
package com.zensazo.android.common.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zensazo.android.common.layout.YtkLinearLayout;

public class LargeImageView extends YtkLinearLayout {
    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public final void addImageView(@NonNull Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setAdjustViewBounds(true);
        // Full width with wrapped height, plus adjustViewBounds, keeps each slice's aspect ratio,
        // so stacked slices line up into one image.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(imageView, layoutParams);
    }

    public void setLargeImageBitmap(@NonNull Bitmap bitmap) {
        if (bitmap.getHeight() <= 4096) {
            addImageView(bitmap);
        } else {
            int clipHeight = 1000;
            int sumClipHeight = 0;
            int totalHeight = bitmap.getHeight();
            // Ceiling division: 4500 pixels gives 4 slices plus one for the remaining 500, 5 in
            // all; 5000 gives exactly 5.
            int clipCount = totalHeight / clipHeight;
            if (totalHeight % clipHeight != 0) {
                clipCount++;
            }

            for (int i = 0; i < clipCount; i++) {
                if (i == clipCount - 1) {
                    // Only the last slice can be shorter, so its height is whatever remains; in
                    // the 4500 case that is 500.
                    clipHeight = totalHeight - sumClipHeight;
                }
                Bitmap subBitmap = Bitmap.createBitmap(bitmap, 0, sumClipHeight, bitmap.getWidth(), clipHeight);
                // Advances by the fixed 1000; only the last slice has another height, and the loop
                // ends after it.
                sumClipHeight += 1000;
                if (subBitmap == null) {
                    continue;
                }
                addImageView(subBitmap);
            }
        }
    }
}
