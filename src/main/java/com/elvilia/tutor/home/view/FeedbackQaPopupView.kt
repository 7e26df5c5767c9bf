/*
 * A popup attached to an anchor view that inflates the feedback Q&A layout and fills its
 * description text with desc when bound.
 */
package com.elvilia.tutor.home.view

import android.annotation.SuppressLint
import android.content.Context

import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.popup.core.AttachPopupView
import com.elvilia.tutor.commonui.view.FontTextView

/**
 * Lint is suppressed because the constructor takes desc in addition to a Context.
 */
@SuppressLint("ViewConstructor")
class FeedbackQaPopupView(context: Context, val desc: String) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_feedback_qa
    }

    override fun onBindView() {
        findViewById<FontTextView>(R.id.tvDesc)?.text = desc
    }

}
