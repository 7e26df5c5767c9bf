/*
 * A feedback block that inflates a title and content layout into itself and lets callers set each
 * text separately.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvilia.tutor.databinding.LayoutTextFeedbackBinding

class FeedbackTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr){

    internal val binding = LayoutTextFeedbackBinding.inflate(LayoutInflater.from(context), this)

    fun setFeedbackContent(feedbackContent: String?){
       // A null argument leaves the text already shown unchanged, and setFeedbackTitle below does
       // the same.
       feedbackContent?.let {
           binding.feedbackContent.text = it
       }
    }

    fun setFeedbackTitle(feedbackTitle: String?){
        feedbackTitle?.let {
            binding.feedbackTitle.text = it
        }
    }
}
