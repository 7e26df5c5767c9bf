// Stand-in for SmartRefreshLayout's header API (RefreshHeader, RefreshKernel, RefreshLayout,
// SpinnerStyle; the library is not served), with the members EpochSmartRefreshHeader implements.
package unnamed

import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState

/** The refresh layout as a header sees it. */
interface RefreshLayoutComponent {
    fun getState(): RefreshState
}

/** The layout's side handed to a header once it is set up. */
interface RefreshKernelComponent {
    fun getRefreshLayout(): RefreshLayoutComponent
}

/** How the header sits while pulled: translated with the content. */
enum class SpinnerStyleOption {
    DEFAULT_STYLE
}

/** A pull-to-refresh header: the layout tells it of each state change and drag. */
interface RefreshHeaderComponent {
    fun getView(): View
    fun getSpinnerStyle(): SpinnerStyleOption
    fun setPrimaryColors(vararg colors: Int)
    fun onInitialized(kernel: RefreshKernelComponent, height: Int, maxDragHeight: Int)
    fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)
    fun onReleased(refreshLayout: RefreshLayoutComponent, height: Int, maxDragHeight: Int)
    fun onReleasing(percent: Float, offset: Int, maxDragHeight: Int)
    fun onStartAnimator(refreshLayout: RefreshLayoutComponent, height: Int, maxDragHeight: Int)
    /** Returns how long (ms) the header still shows after the refresh finished. */
    fun onFinish(refreshLayout: RefreshLayoutComponent, success: Boolean): Int
    fun isSupportHorizontalDrag(): Boolean
    fun onStateChanged(refreshLayout: RefreshLayoutComponent, oldState: RefreshState, newState: RefreshState)
}
