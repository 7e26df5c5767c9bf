/*
 * Draws a loading indicator inside a ConstraintLayout: a rounded background box, a spinner and an
 * optional line of text. Assigning mode repaints the box and rebuilds the constraints of the box
 * and spinner. It reads landScape and loadingBgColor at that moment, so those values must be set
 * before mode to take effect. setAttrs is the usual entry point: it registers one callback per
 * attribute that copies the value into the matching property. The view installs a touch listener
 * on itself and can also take the back key.
 */
package com.elvilia.tutor.commonui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elvilia.tutor.commonui.databinding.ViewZLoadingBinding
import unnamed.BackKeyListener
import com.elvilia.tutor.R
import unnamed.TouchConsumer
import unnamed.ZLoadingViewAttrs
import unnamed.applyConstraintSet
import unnamed.dpToPx
import unnamed.ViewVisibility.gone
import unnamed.ViewVisibility.visible

/**
 * The lint check is suppressed because the constructor installs a touch listener without a
 * performClick override.
 */
@SuppressLint("ClickableViewAccessibility")
class ZLoadingView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 是否拦截返回键
     */
    var interceptBackKey = false
        set(value) {
            field = value
            // Only true does any work. The view becomes focusable in touch mode and takes focus so
            // key events reach it, then the back-key listener is attached. Setting false records
            // the flag but leaves the focus and the listener as they are.
            if (value) {
                //解决消费返回键
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(BackKeyListener.INSTANCE)
            }
        }

    var landScape: Boolean = false

    /**
     * This is the color actually painted. It is read only when mode is assigned, so a later change
     * takes effect at the next mode assignment.
     */
    @ColorInt
    var loadingBgColor: Int = resources.getColor(R.color.z_loading_bg_1)

    /**
     * Setting a resource id also resolves it into loadingBgColor, so whichever of the two
     * properties is written last wins.
     */
    @ColorRes
    var loadingBgColorRes: Int = R.color.z_loading_bg_1
        set(value) {
            field = value
            loadingBgColor = resources.getColor(value)
        }

    /**
     * The initializer does not run the setter, so the inflated layout stays as declared until mode
     * is first assigned. Each branch replaces the background drawable, rebuilds the constraints of
     * loadingBg and loadingAnim, and sets whether the text is shown.
     */
    var mode: ZLoadingViewMode = ZLoadingViewMode.GLOBAL_WHITE_TEXT
        set(value) {
            field = value
            when (value) {
                // Compact spinner whose sizes depend on landScape. In landscape it uses an 88dp
                // box, a 44dp spinner and 12dp corners; otherwise 44dp, 22dp and 8dp. The text is
                // hidden.
                ZLoadingViewMode.VIDEO -> {
                    binding.loadingBg.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(loadingBgColor)
                        cornerRadius = (if (landScape) 12f.dpToPx() else 8f.dpToPx()).toFloat()
                    }

                    binding.loadingBg.applyConstraintSet {
                        // clear drops the constraints left by a previous mode, so connections do
                        // not pile up when the mode changes.
                        clear(it.id)
                        val loadingBgWidth = if (landScape) 88f.dpToPx() else 44f.dpToPx()
                        constrainWidth(it.id, loadingBgWidth)
                        constrainHeight(it.id, loadingBgWidth)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.centerHolder.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.centerHolder.id, ConstraintSet.BOTTOM)
                    }

                    binding.loadingAnim.applyConstraintSet {
                        clear(it.id)
                        val loadingAnimWidth = if (landScape) 44f.dpToPx() else 22f.dpToPx()
                        constrainWidth(it.id, loadingAnimWidth)
                        constrainHeight(it.id, loadingAnimWidth)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        // The spinner is centred vertically on the box, and horizontally on
                        // centerHolder like the box.
                        connect(it.id, ConstraintSet.TOP, binding.loadingBg.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.loadingBg.id, ConstraintSet.BOTTOM)
                    }

                    gone(binding.loadingText)
                }
                // Same geometry as landscape VIDEO: a fixed 88dp box, a 44dp spinner and 12dp
                // corners, whatever landScape is.
                ZLoadingViewMode.GLOBAL_WHITE -> {
                    binding.loadingBg.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(loadingBgColor)
                        cornerRadius = 12f.dpToPx().toFloat()
                    }

                    binding.loadingBg.applyConstraintSet {
                        clear(it.id)
                        val loadingBgWidth = 88f.dpToPx()
                        constrainWidth(it.id, loadingBgWidth)
                        constrainHeight(it.id, loadingBgWidth)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.centerHolder.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.centerHolder.id, ConstraintSet.BOTTOM)
                    }

                    binding.loadingAnim.applyConstraintSet {
                        clear(it.id)
                        val loadingAnimWidth = 44f.dpToPx()
                        constrainWidth(it.id, loadingAnimWidth)
                        constrainHeight(it.id, loadingAnimWidth)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.loadingBg.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.loadingBg.id, ConstraintSet.BOTTOM)
                    }

                    gone(binding.loadingText)
                }
                ZLoadingViewMode.GLOBAL_WHITE_TEXT -> {
                    binding.loadingBg.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(loadingBgColor)
                        cornerRadius = 12f.dpToPx().toFloat()
                    }

                    binding.loadingBg.applyConstraintSet {
                        clear(it.id)
                        // MATCH_CONSTRAINT lets the box stretch between spacer views. Horizontally
                        // it runs from loadingTextStartSpace's start to loadingTextEndSpace's end.
                        // Vertically it runs from loadingAnimTopSpace's top to
                        // loadingTextBottomSpace's bottom. It is never smaller than 88dp in either
                        // direction, so its size follows where those spacers sit.
                        constrainWidth(it.id, ConstraintSet.MATCH_CONSTRAINT)
                        constrainHeight(it.id, ConstraintSet.MATCH_CONSTRAINT)
                        constrainMinWidth(it.id, 88f.dpToPx())
                        constrainMinHeight(it.id, 88f.dpToPx())
                        connect(it.id, ConstraintSet.START, binding.loadingTextStartSpace.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.loadingTextEndSpace.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.loadingAnimTopSpace.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.loadingTextBottomSpace.id, ConstraintSet.BOTTOM)
                    }

                    binding.loadingAnim.applyConstraintSet {
                        clear(it.id)
                        val loadingAnimSize = 28f.dpToPx()
                        constrainWidth(it.id, loadingAnimSize)
                        constrainHeight(it.id, loadingAnimSize)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        // The packed chain from parent top to parent bottom keeps the top spacer,
                        // spinner, gap, text and bottom spacer stacked as one group, centred
                        // vertically in the view.
                        createVerticalChain(
                            ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                            intArrayOf(
                                binding.loadingAnimTopSpace.id,
                                binding.loadingAnim.id,
                                binding.loadingAnimTextSpace.id,
                                binding.loadingText.id,
                                binding.loadingTextBottomSpace.id
                            ),
                            null,
                            ConstraintSet.CHAIN_PACKED
                        )
                    }

                    // Only this mode shows the text view; the other two hide it.
                    visible(binding.loadingText)
                }
            }
        }

    /**
     * The initializer skips the setter, so the TextView keeps its inflated text until the first
     * assignment.
     */
    var loadingText: String = ""
        set(value) {
            field = value
            binding.loadingText.text = value
        }

    /**
     * The binding is declared after the properties whose setters use it. This works only because
     * no initializer above calls one of those setters.
     */
    private val binding = ViewZLoadingBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The two shorter constructors delegate here, so every instance gets this touch listener.
        setOnTouchListener(TouchConsumer)
    }

    /**
     * Builds a fresh ZLoadingViewAttrs and runs block on it. It then registers one callback per
     * attribute, each copying its value into the matching property of this view.
     */
    fun setAttrs(block: ZLoadingViewAttrs.() -> Unit) {
        ZLoadingViewAttrs().apply(block).run {
            //interceptBackKey 是否拦截返回按钮
            interceptBackKey.observe {
                this@ZLoadingView.interceptBackKey = it
            }
            landScape.observe {
                this@ZLoadingView.landScape = it
            }
            loadingBgColorRes.observe { this@ZLoadingView.loadingBgColorRes = it }
            loadingBgColor.observe { this@ZLoadingView.loadingBgColor = it }
            // Registered after landScape and both colors because the mode setter reads them when
            // it lays out the box.
            mode.observe {
                this@ZLoadingView.mode = it
            }
            loadingText.observe {
                this@ZLoadingView.loadingText = it
            }
        }
    }


}
