/*
 * Shows a title bar that inflates its layout into itself and applies the title, divider and
 * background from XML attributes once, in the constructor. It also wires the back icon to the
 * context's back action. Afterwards the setters change the title, back icon, right-hand text and
 * divider directly on the binding, in any order.
 */
package com.elvilia.tutor.commonui.navibar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.elvilia.tutor.commonui.databinding.LayoutEpochToolbarBinding
import com.elvilia.tutor.R
import unnamed.StyleableRes
import unnamed.backPressed

class EpochToolbar : FrameLayout {

    /**
     * Initialised before the constructor body runs, so the attribute code below can already use
     * the title, divider and root views.
     */
    val binding = LayoutEpochToolbarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.EpochToolbar)
        typedArray.getString(StyleableRes.EpochToolbar_toolbar_title).also {
            // A missing or empty title attribute leaves the text the layout already has.
            if (!TextUtils.isEmpty(it)) {
                binding.tvTitle.text = it
            }
        }
        // Defaults to true, so the divider shows unless the attribute is set to false.
        val showDivider = typedArray.getBoolean(StyleableRes.EpochToolbar_toolbar_show_divider, true)
        setDividerVisibility(
            if (showDivider) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        val toolbarBackground = typedArray.getResourceId(
            StyleableRes.EpochToolbar_toolbar_background, R.color.transparent
        )
        // Without the attribute, the background is the transparent colour resource.
        binding.root.setBackgroundResource(toolbarBackground)

        // Recycled only after every attribute has been read; nothing may read typedArray after
        // this line.
        typedArray.recycle()
        binding.icBack.setOnClickListener {
            context.backPressed()
        }
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        val tvTitle = binding.tvTitle
        // If the title view has no resources, nothing happens and the colour stays unchanged.
        tvTitle.context?.resources?.let { tvTitle.setTextColor(it.getColor(colorRes)) }
    }

    fun setTitleViewVisibility(visibility: Int) {
        binding.tvTitle.visibility = visibility
    }

    fun setLeftViewVisibility(visibility: Int) {
        binding.icBack.visibility = visibility
    }

    fun setLeftViewImageResource(@DrawableRes drawableRes: Int) {
        binding.icBack.setImageResource(drawableRes)
    }

    fun setRightText(text: String) {
        binding.tvRight.text = text
    }

    fun setRightViewClickListener(listener: View.OnClickListener) {
        binding.tvRight.setOnClickListener(listener)
    }

    fun setRightViewVisibility(visibility: Int) {
        binding.tvRight.visibility = visibility
    }

    fun setDividerVisibility(visibility: Int) {
        binding.divider.visibility = visibility
    }

}
