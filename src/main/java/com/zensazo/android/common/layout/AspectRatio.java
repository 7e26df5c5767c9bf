/*
 * Implementers compute the result from the given view and return an int array.
 */
package com.zensazo.android.common.layout;

import android.view.View;

/**
 * Gives the width and height measure specs that keep a measured view at a fixed ratio.
 */
public interface AspectRatio {
    int[] measure(View view);
}
