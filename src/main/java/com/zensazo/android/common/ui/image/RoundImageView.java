/*
 * Image view that draws its image as a filled circle, optionally with a ring border and a
 * theme-colored cover circle on top. Every image setter turns the image into a bitmap and calls
 * updateShader. That method builds a clamped BitmapShader scaled to fill the inner circle
 * center-crop style and recomputes both radii from the current size. onSizeChanged reruns it, and
 * onDraw only paints circles with the prepared paints.
 */
package com.zensazo.android.common.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zensazo.android.common.theme.ThemeUtils;

import com.elvilia.tutor.R;
import unnamed.UrlBuilder;

public class RoundImageView extends ImageView {

    /**
     * Enforced by getScaleType and setScaleType; updateShader crops this way whatever the caller
     * asks.
     */
    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * innerRect is the view bounds inset by borderWidth on every side and bounds the image circle;
     * viewRect is the full view.
     */
    public final RectF innerRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint coverPaint = new Paint();

    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public boolean coverEnabled;

    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapHeight;
    public int bitmapWidth;

    public float radius;
    public float borderRadius;

    public ColorFilter colorFilter;

    /**
     * Setters called while the ImageView constructor runs come before initView sets ready, so
     * updateShader only records pendingSetup. These fields have no initializers, so that value
     * survives and initView replays the update.
     */
    public boolean ready;
    public boolean pendingSetup;

    public RoundImageView(Context context) {
        super(context);
        initView();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * A BitmapDrawable gives its own bitmap; a ColorDrawable or a drawable without intrinsic size
     * becomes a 2x2 bitmap; others are
     * drawn at intrinsic size. Returns null for null input or on OutOfMemoryError.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            // Uses the drawable's own bitmap, so the shader samples that same bitmap.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                    || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds match the canvas, so in the 2x2 case a color is drawn over four pixels and
            // later stretched by the shader.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public final void initView() {
        // Calls the base method directly because this class's setScaleType only validates and
        // never forwards.
        super.setScaleType(SCALE_TYPE);
        ready = true;
        coverEnabled = true;
        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    public final void updateShader() {
        if (!ready) {
            pendingSetup = true;
            return;
        }
        if (bitmap == null) {
            return;
        }
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        coverPaint.setStyle(Paint.Style.FILL);
        coverPaint.setAntiAlias(true);
        // The cover color is re-read on each update, so a theme change shows only after the next
        // updateShader.
        coverPaint.setColor(ThemeUtils.getThemeColor(getContext(), R.color.ytktheme_cover));
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        // Before layout the size is 0, giving empty or negative rects; onSizeChanged calls back
        // here once the real size is known.
        viewRect.set(0, 0, getWidth(), getHeight());
        // For a 100x80 view with border 4, borderRadius is min(38, 48) = 38 and innerRect becomes
        // 92x72, so radius is 36. The 4-pixel stroke centred at 38 spans 36 to 40, from the image
        // edge to the view edge.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);
        innerRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        radius = Math.min(innerRect.height() / 2, innerRect.width() / 2);
        shaderMatrix.set(null);
        float scale;
        float dx = 0;
        float dy = 0;
        // Cross-multiplied aspect check: a 200x100 bitmap into 92x72 gives 14400 > 9200, so it is
        // wider. It is scaled by 72/100 = 0.72 to 144x72 and offset only horizontally; otherwise
        // width sets the scale and the offset is vertical.
        if (bitmapWidth * innerRect.height() > bitmapHeight * innerRect.width()) {
            scale = innerRect.height() / bitmapHeight;
            dx = UrlBuilder.centerOffset(bitmapWidth, scale, innerRect.width(), 0.5f);
        } else {
            scale = innerRect.width() / bitmapWidth;
            dy = UrlBuilder.centerOffset(bitmapHeight, scale, innerRect.height(), 0.5f);
        }
        shaderMatrix.setScale(scale, scale);
        // Offsets are cast to whole pixels after adding 0.5f and moved by borderWidth so the
        // bitmap aligns with innerRect.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable nothing at all is drawn, not even the border.
        if (getDrawable() == null) {
            return;
        }

        // super.onDraw is never called, so these circles are the only content drawn.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, bitmapPaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
        if (coverEnabled) {
            // Drawn last, at the image radius, so the cover sits on top of the image.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, coverPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted but not passed to the base class.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    public void setBorderColor(int color) {
        if (color == borderColor) {
            return;
        }
        borderColor = color;
        // Color alone does not change geometry, so the paint is updated without rebuilding the
        // shader.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int width) {
        if (width == borderWidth) {
            return;
        }
        borderWidth = width;
        // Width changes the radii and the inner rect, so the whole shader setup is rebuilt.
        updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (cf == colorFilter) {
            return;
        }
        colorFilter = cf;
        // Applied to the bitmap paint because onDraw draws through that paint instead of the base
        // ImageView.
        bitmapPaint.setColorFilter(colorFilter);
        invalidate();
    }

    public void setCoverEnable(boolean enable) {
        coverEnabled = enable;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The base call has already loaded the drawable, so getDrawable returns it for conversion.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other type throws; CENTER_CROP is accepted and does nothing, since initView already
        // set it.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
