/*
 * A frame that inflates layout_user_name into itself when constructed and exposes the binding, so
 * callers set the name and the edit icon through it.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvilia.tutor.databinding.LayoutUserNameBinding

/** The user's full name with its edit icon (layout_user_name). */
class UserNameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: LayoutUserNameBinding = LayoutUserNameBinding.inflate(LayoutInflater.from(context), this)
}
