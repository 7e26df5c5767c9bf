package com.elvilia.tutor.commonui.popup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvilia.tutor.commonui.databinding.XpopupAttachPopupViewBinding
import com.elvilia.tutor.commonui.popup.enums.PopupPosition

/**
 * Stand-in for XPopup's AttachPopupView: content in the attach container (_xpopup_attach_popup_view),
 * placed at popupConfig's anchor view once laid out: below it, or above it (popupPosition Top, or no
 * room below); centred on it (centerHorizontal), else from its edge on its half of the screen.
 */
abstract class AttachPopupView(context: Context) : BasePopupView(context) {

    private val attachBinding = XpopupAttachPopupViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getImplContainer(): ViewGroup = attachBinding.attachPopupContainer

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Without an anchor view this stub leaves the content unplaced, whereas XPopup can also
        // attach the popup at a recorded touch point.
        val anchor = popupConfig?.anchorView ?: return
        val box = attachBinding.attachPopupContainer
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val own = IntArray(2).also { getLocationInWindow(it) }
        val anchorLeft = at[0] - own[0]
        val anchorTop = at[1] - own[1]
        val x = when {
            popupConfig?.centerHorizontal == true -> anchorLeft + (anchor.width - box.width) / 2
            anchorLeft + anchor.width / 2 < width / 2 -> anchorLeft
            else -> anchorLeft + anchor.width - box.width
        }
        val showUp = popupConfig?.popupPosition == PopupPosition.Top || anchorTop + anchor.height + box.height > height
        val y = if (showUp) anchorTop - box.height else anchorTop + anchor.height
        box.translationX = x.coerceIn(0, maxOf(0, width - box.width)).toFloat()
        box.translationY = y.coerceIn(0, maxOf(0, height - box.height)).toFloat()
    }
}
