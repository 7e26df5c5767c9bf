/*
 * Base fragment that, after its view is created, adds scroll-driven header behaviour to whatever
 * views a subclass supplies. onViewCreated calls initViews, then setupScrollListeners, then
 * applyTopMargin. Lifting a finger snaps the scroll view to either the top or a fixed offset.
 * While scrolling, an overlay is shown or hidden, and the header swaps backgrounds. The
 * alphaAnimator, driven through AnimationAlphaListener, then plays forward or in reverse.
 * headerShown is the state shared between the scroll callback and the animator, so the animation
 * only starts when the header's state actually flips.
 */
package unnamed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.BaseFragment
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView

@StabilityInferred(parameters = 0)
abstract class BaseScrollFragment : BaseFragment() {

    /**
     * Last header state that was applied. The scroll callback compares against it, so backgrounds
     * and animation change only when the 132 threshold is crossed, not on every scroll event.
     */
    var headerShown = false

    /**
     * One animator is reused for both directions: start() when the header appears and reverse()
     * when it hides. It is configured in setupScrollListeners, so it has no values or duration
     * before that runs.
     */
    val alphaAnimator = ValueAnimator()

    val animDuration = 20

    /**
     * Keeps the status-bar margin from being added more than once if applyTopMargin is called
     * again.
     */
    var layoutAdjusted = false

    /**
     * The default is null, so applyTopMargin changes nothing but still marks the layout as
     * adjusted.
     */
    open fun getContentGroup(): ViewGroup? {
        return null
    }

    open fun applyTopMargin() {
        if (layoutAdjusted) return
        getContentGroup()?.let {
            val params = it.layoutParams
            (params as? ViewGroup.MarginLayoutParams ?: return).apply {
                topMargin = StatusBarUtils.getStatusBarHeight(requireContext())
            }
            // The params are assigned back so the view picks up the new top margin.
            it.layoutParams = params
        }
        layoutAdjusted = true
    }

    open fun setupScrollListeners() {
        // Returning false leaves the touch to the scroll view's own handling; this listener only
        // adds the snap after ACTION_UP.
        getScrollView()?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val scrollY = v.scrollY
                val scrollTo: Float
                // 66 is half of 132, so the snap goes to whichever end is nearer. For example, a
                // dp value of 70 snaps to 132f.px, and 60 snaps to 0.
                if (scrollY.dp > 66) {
                    scrollTo = 132f.px
                } else {
                    scrollTo = 0f
                }
                getScrollView()?.smoothScrollTo(0, scrollTo.toInt())
            }
            false
        }

        alphaAnimator.apply {
            setFloatValues(0f, 1f)
            addUpdateListener(AnimationAlphaListener(this@BaseScrollFragment))
            duration = animDuration.toLong()
        }

        // Runs on every scroll change and drives the overlay, the header background and the
        // animation.
        getScrollView()?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            getOverlayView()?.isVisible = scrollY > 42.px
            val headerHide = scrollY.dp < 132
            // Equality here means the current state disagrees with the target. For example, with
            // headerShown false and a dp of 140, headerHide is false, so the header flips to shown
            // and the animator starts.
            if (headerShown == headerHide) {
                headerShown = !headerHide
                setHeaderBackground(headerShown)
                // A running animation is cancelled first, so the forward and reverse runs never
                // overlap.
                if (alphaAnimator.isRunning) {
                    alphaAnimator.cancel()
                }
                if (headerShown) {
                    alphaAnimator.start()
                } else {
                    alphaAnimator.reverse()
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    open fun setHeaderBackground(headerShown: Boolean) {
        getHeaderView()?.setBackground(
            if (headerShown) {
                activity?.getResources()?.getDrawable(R.color.white)
            } else {
                activity?.getResources()?.getDrawable(R.drawable.login_head_bg)
            }
        )
    }

    open fun getOverlayView(): View? {
        return null
    }

    abstract fun getHeaderView(): View?

    abstract fun getScrollView(): ScrollListenerScrollView?

    abstract fun initViews()

    /**
     * Order matters: initViews must run first so the view getters return real views before
     * listeners and margins are applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupScrollListeners()
        applyTopMargin()
    }
}
