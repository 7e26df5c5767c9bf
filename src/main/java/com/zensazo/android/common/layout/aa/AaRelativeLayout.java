/*
 * Relative layout that keeps all three base constructors and overrides the init(Context,
 * AttributeSet) hook with an empty final method, so no subclass can override that hook.
 */
package com.zensazo.android.common.layout.aa;

import android.content.Context;
import android.util.AttributeSet;

import com.zensazo.android.common.layout.YtkRelativeLayout;

public class AaRelativeLayout extends YtkRelativeLayout {

	public AaRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AaRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AaRelativeLayout(Context context) {
		super(context);
	}
	
	@Override
	public final void init(Context context, AttributeSet attrs) {
	}

}
