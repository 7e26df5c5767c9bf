/*
 * Frame layout that keeps all three base constructors and overrides the init(Context,
 * AttributeSet) hook with an empty final method, so no subclass can supply its own.
 */
package com.zensazo.android.common.layout.aa;

import android.content.Context;
import android.util.AttributeSet;

import com.zensazo.android.common.layout.YtkFrameLayout;

public class AaFrameLayout extends YtkFrameLayout {
	
	public AaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AaFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AaFrameLayout(Context context) {
		super(context);
	}
	
	@Override
	public final void init(Context context, AttributeSet attrs) {
	}

}
