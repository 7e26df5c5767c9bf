/*
 * A horizontal row of image slots showing discrete progress: the first progress slots use the
 * filled drawable and the rest use the empty one. initViews reads the slot count, spacing and
 * drawables from XML. setProgress adds ImageViews up to maxProgress, reapplies spacing and then
 * calls applyTheme, which picks each slot's drawable through the theme plugin. The other setters
 * only store values, which take effect on the next setProgress.
 */
package com.zensazo.android.common.ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.UiStyleableIds;

/**
 * 离散的进度条
 */
public class DiscreteProgressBar extends YtkLinearLayout {
	public DiscreteProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DiscreteProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DiscreteProgressBar(Context context) {
		super(context);
	}

	public int drawableId;
	public int emptyDrawableId;
	public int maxProgress;

    public int progress;
    public int spacing;

    public int getProgress(){
        return progress;
    }

	/**
	 * Shows maxProgress images in a row, spacing apart: the first progress ones filled, the rest
	 * empty.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		// Children are only ever added, never removed, so the row does not shrink below its
		// current count.
		while (getChildCount() < maxProgress) {
			addView(new ImageView(getContext()));
		}
		// Spacing is reapplied after adding, so new children also get their left margin.
		setSpacing(spacing);
		applyTheme();
	}

	@Override
	public void initViews(Context context, LayoutInflater inflater, AttributeSet attrs) {
		setOrientation(LinearLayout.HORIZONTAL);
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				UiStyleableIds.YtkUiDiscreteProgressBar, 0, 0);
		// Without attributes the bar has 5 slots, no spacing and drawable ids of 0.
		maxProgress = a.getInteger(UiStyleableIds.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax, 5);
		spacing = a.getDimensionPixelSize(UiStyleableIds.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing, 0);
		drawableId = a.getResourceId(UiStyleableIds.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable, 0);
		emptyDrawableId = a.getResourceId(UiStyleableIds.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable, 0);
		a.recycle();
	}


	public void setSpacing(int spacing) {
		this.spacing = spacing;
		// Starting at index 1 leaves the first image without a leading margin; e.g. 5 images with
		// spacing 8 have 4 gaps of 8.
		for (int i = 1; i < getChildCount(); i++) {
			((LinearLayout.LayoutParams) getChildAt(i).getLayoutParams()).leftMargin = spacing;
		}
		requestLayout();
	}

	public void setMaxProgress(int max) {
		this.maxProgress = max;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public void setEmptyDrawableId(int emptyDrawableId){
	    this.emptyDrawableId = emptyDrawableId;
    }


	@Override
	public void applyTheme(){
		for (int i = 0; i < this.getChildCount(); i++) {
			ImageView imageView = (ImageView) this.getChildAt(i);
			// Indices below the progress are filled; e.g. progress 2 of 5 fills slots 0 and 1 and
			// leaves slots 2 to 4 empty.
			int drawableId = i < getProgress() ? this.drawableId : emptyDrawableId;
			getThemePlugin().applyImage(imageView, drawableId);
		}
	}

	public int getMaxProgress(){
		return this.maxProgress;
	}
}
