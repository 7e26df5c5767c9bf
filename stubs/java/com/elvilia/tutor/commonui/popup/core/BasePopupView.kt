package com.elvilia.tutor.commonui.popup.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.PopupConfig

/**
 * Stand-in for the XPopup library's core, which the app's popups extend and which no registry
 * serves (README, "Stand-ins"): the first time it is
 * attached to a window it inflates getImplLayoutId() into getImplContainer() and calls
 * onBindView(); dismiss() takes it off its parent. popupConfig is the library's popupInfo (its anchor).
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** Runs the popup's delayed work; dismiss() clears it. */
    val popupHandler = Handler(Looper.getMainLooper())

    @JvmField var popupConfig: PopupConfig? = null

    private var created = false

    protected open fun getImplLayoutId(): Int = 0

    protected open fun getImplContainer(): ViewGroup = this

    protected open fun onBindView() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(context).inflate(getImplLayoutId(), getImplContainer(), true)
            }
            onBindView()
        }
    }

    /**
     * Removes the view at once here; XPopup's dismiss first plays a dismiss animation.
     */
    open fun dismiss() {
        popupHandler.removeCallbacksAndMessages(null)
        (parent as? ViewGroup)?.removeView(this)
    }
}
