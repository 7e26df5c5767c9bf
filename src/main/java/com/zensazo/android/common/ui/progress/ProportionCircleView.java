/*
 * A TextView that paints a circle filled from the bottom up to a percent, with its text drawn on
 * top. onDraw builds a circular segment bounded by a horizontal chord, whose height comes from
 * percent. It then optionally adds a background disc and an outline ring. Each paint is built
 * lazily from the colour and width fields on first use and kept afterwards.
 */
package com.zensazo.android.common.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.CircleMath;
import unnamed.DimensionUtil;

/**
 * 给定百分比显示扇形的圆形view
 */
public class ProportionCircleView extends TextView {
    /**
     * The 1dp default is converted to pixels once, when the class loads.
     */
    public static final int defaultStrokeWidth = DimensionUtil.dpToPx(1.0F);

    /** 是否需要画空白背景 */
    public boolean drawBack = false;

    public ProportionCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public ProportionCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionCircleView(Context context) {
        this(context, null);
    }

    /** 0-100的百分比，默认0 */
    public int percent;

    /** 圆形背景的颜色 */
    public int backColor;

    /** 是否需要画边 */
    public boolean drawStroke = true;

    /** 边框颜色，默认同填充色 */
    public int strokeColor;

    /** 边框宽度 */
    public int strokeWidth = defaultStrokeWidth;

    /** 填充色 */
    public int paintColor;

    /** 填充画笔 */
    public Paint fillPaint;

    /** 边框画笔 */
    public Paint strokePaint;

    /** 背景画笔 */
    public Paint backPaint;

    /** 获取填充画笔 */
    private Paint getFillPaint() {
        // The colour is read only when the paint is first built; after that the cached paint keeps
        // it.
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setColor(paintColor);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
        }
        return fillPaint;
    }

    /** 获取边框画笔 */
    private Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setAntiAlias(true);
        }
        return strokePaint;
    }

    /** 获取背景画笔 */
    public Paint getBackPaint() {
        if (backPaint == null) {
            backPaint = new Paint();
            backPaint.setColor(backColor);
            backPaint.setStyle(Paint.Style.FILL);
            backPaint.setAntiAlias(true);
        }
        return backPaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        /** 可画区域的宽 */
        int drawWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        /** 可画区域的高 */
        int drawHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float middleX = getWidth() / 2;
        float middleY = getHeight() / 2;

        /** 可画区域,取高和宽中较小的作为一边 */
        float radius = Math.min(drawWidth, drawHeight) / 2;

        // 用于定义的圆弧的形状和大小的界限
        Path path = new Path();
        RectF oval = new RectF();
        oval.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft()
                + drawWidth, getPaddingTop() + drawHeight);

        if (drawBack) {
            canvas.drawCircle(middleX, middleY, radius, getBackPaint());
        }

        // sin(arc) = 1 - percent/50 puts the chord r*(1 - percent/50) below the centre, so the
        // fill height rises linearly with percent: 50 fills the lower half and 75 puts the chord
        // r/2 above the centre.
        float arc = (float) Math.asin(1 - percent / 50f);
        float angle = (float) (180 * arc / Math.PI + 90);

        // 扇形的起点
        float startX = (float) (radius * Math.cos(arc) + middleX);
        float startY = (float) (CircleMath.pointY(arc, radius, middleY));
        path.moveTo(startX, startY);
        // For 75%: arc is -30 degrees, angle is 60, and the sweep is 240 degrees starting at -30.
        // That runs clockwise through the bottom to 210, which is symmetric about the vertical
        // axis.
        float sweepAngle = 360 - 2 * angle;
        path.addArc(oval, angle - 90, sweepAngle);
        path.lineTo(startX, startY);
        path.close();

        // The outline is a full circle drawn after the fill, whatever the percent.
        canvas.drawPath(path, getFillPaint());
        if (drawStroke) {
            canvas.drawCircle(middleX, middleY, radius, getStrokePaint());
        }

        // The superclass draws last so the text sits above the shapes.
        super.onDraw(canvas);
    }

    /**
     * 设置背景颜色,记得设置drawBack为true
     * 
     * @param backColor
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    /**
     * 默认false
     * 
     * @param drawBack
     */
    public void setDrawBack(boolean drawBack) {
        this.drawBack = drawBack;
    }

    /**
     * 是否包含边框，默认true
     * 
     * @param drawStroke
     */
    public void setDrawStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        // The outline colour follows the fill colour unless setStrokeColor is called afterwards.
        this.strokeColor = paintColor;
    }

    /**
     * 设置百分比
     * 
     * @param percent 百分比，范围：0-100,超出范围取默认值
     */
    public void setPercent(int percent) {
        // Out-of-range values become 0 rather than being clamped; e.g. 120 becomes 0.
        if (percent < 0 || percent > 100) {
            this.percent = 0;
        } else {
            this.percent = percent;
        }
    }

    /**
     * 设置边框颜色,记得设置drawStroke为true
     * 
     * @param strokeColor
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * 设置圆形边框宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
