/*
 * A row view that inflates view_misc_item into itself when constructed and exposes the binding.
 * Callers set the row's title, right text and click through that binding.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvilia.tutor.databinding.ViewMiscItemBinding

/** One row of the settings and misc screens (view_misc_item): icon, title, right text, arrow. */
class MiscItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewMiscItemBinding = ViewMiscItemBinding.inflate(LayoutInflater.from(context), this)
}
