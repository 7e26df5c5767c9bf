package com.elvilia.tutor.commonui.popup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvilia.tutor.commonui.databinding.XpopupAttachPopupViewBinding

/** Stand-in for XPopup's AttachPopupView: content in the attach container (_xpopup_attach_popup_view). */
abstract class AttachPopupView(context: Context) : BasePopupView(context) {

    private val attachBinding = XpopupAttachPopupViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getImplContainer(): ViewGroup = attachBinding.attachPopupContainer
}
