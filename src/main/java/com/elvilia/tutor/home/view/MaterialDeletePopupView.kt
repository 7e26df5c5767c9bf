/*
 * A popup of actions for one material. onBindView shows the edit row only for the quiz type and
 * binds each row to close the popup and then run its callback. initView adds the popup to the
 * anchor's root view. Set the callbacks before the user taps, because a callback that is still
 * null makes its row only close the popup.
 */
package com.elvilia.tutor.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.MaterialType
import com.elvilia.tutor.commonui.popup.core.AttachPopupView

/**
 * A material's actions beside its "more": delete, and for a problem set (MaterialType.QUIZ) edit.
 * initView shows it over the anchor's screen, at the anchor; a tap on an action closes it and runs its callback.
 */
@SuppressLint("ViewConstructor")
class MaterialDeletePopupView(private val type: Int?, context: Context) : AttachPopupView(context) {
    private var onDelete: (() -> Unit)? = null
    private var onEdit: (() -> Unit)? = null

    fun setDeleteCallback(callback: () -> Unit) {
        onDelete = callback
    }

    fun setEditCallback(callback: () -> Unit) {
        onEdit = callback
    }

    override fun getImplLayoutId(): Int = R.layout.layout_material_delete

    override fun onBindView() {
        // A null type hides the edit row as well.
        findViewById<View>(R.id.llEdit)?.visibility = if (type == MaterialType.QUIZ) View.VISIBLE else View.GONE
        findViewById<View>(R.id.llDelete)?.setOnClickListener { dismiss(); onDelete?.invoke() }
        findViewById<View>(R.id.llEdit)?.setOnClickListener { dismiss(); onEdit?.invoke() }
        // A tap anywhere else on the popup closes it and runs no callback.
        setOnClickListener { dismiss() }
    }

    /**
     * Does nothing when there is no config or anchor, or when the anchor's root is not a
     * ViewGroup.
     */
    fun initView() {
        (popupConfig?.anchorView?.rootView as? ViewGroup)?.addView(this)
    }
}
