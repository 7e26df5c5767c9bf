/*
 * Adapts the inflated header to SmartRefreshLayout's RefreshHeader contract so the layout can show
 * it while the content is pulled down. On initialization it hooks listeners onto the pull and
 * success Lottie views; when the layout enters PullDownToRefresh it clears the pending flag, shows
 * the pull animation and hides the success one. Setting refreshFinished to true marks the success
 * animation as due and tells an enclosing SmartRefreshLayout to finish refreshing. The drag,
 * release, finish and horizontal-drag callbacks do nothing or return fixed values.
 */
package com.elvilia.tutor.commonui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import unnamed.SuccessAnimationListener
import unnamed.SuccessLottieListener
import unnamed.ViewVisibility

class EpochSmartRefreshHeader : DefaultPullToRefreshHeader, RefreshHeader {

    /**
     * Exposed as a plain field to Java callers; writing it directly skips the finishRefresh call
     * that the refreshFinished setter makes, and onStateChanged clears it at the start of each
     * pull.
     */
    @JvmField
    var animationPending: Boolean = false

    /** Set once a refresh has its answer: the success animation is due and the layout's refresh ends. */
    var refreshFinished: Boolean
        get() = animationPending
        set(value) {
            animationPending = value
            // The as? cast yields null when the parent is not a SmartRefreshLayout, for example
            // before the header is attached, so nothing is finished then.
            if (value) (parent as? SmartRefreshLayout)?.finishRefresh()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defaultStyle: Int
    ) : super(context, attributeSet, defaultStyle)

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        binding.pullLottie.addAnimatorUpdateListener(SuccessAnimationListener(this))
        binding.successLottie.addAnimatorUpdateListener(SuccessLottieListener(this))
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    fun onReleasing(percent: Float, offset: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        Unit

    /**
     * Returning 0 asks the layout for no extra delay before it closes the header after a refresh
     * ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (newState == RefreshState.PullDownToRefresh) {
            animationPending = false
            ViewVisibility.visible(binding.pullLottie)
            ViewVisibility.gone(binding.successLottie)
            // Checking isAnimating keeps a pull animation that is already running from being
            // started again when this state is entered repeatedly.
            if (!binding.pullLottie.isAnimating)
                binding.pullLottie.playAnimation()
        }
    }

    companion object {

        const val defaultState = 0

    }
}
