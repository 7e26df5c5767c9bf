/*
 * Inflates the pull-to-refresh header layout into this ConstraintLayout and keeps its view binding
 * for subclasses and callers. All three constructors repeat the same inflate-and-bind step, so
 * binding is ready as soon as any constructor returns.
 */
package com.elvilia.tutor.commonui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvilia.tutor.commonui.databinding.DefaultPullToRefreshHeaderBinding
import unnamed.LayoutRes

open class DefaultPullToRefreshHeader : ConstraintLayout {

    val binding: DefaultPullToRefreshHeaderBinding

    constructor(context: Context) : super(context) {
        // Inflating with this as root and attachToRoot true adds the layout's views as children of
        // this view and returns this view, which bind then searches for the binding's child views.
        binding = DefaultPullToRefreshHeaderBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutRes.default_pull_to_refresh_header,
                this,
                true
            )
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = DefaultPullToRefreshHeaderBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutRes.default_pull_to_refresh_header,
                this,
                true
            )
        )
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defaultStyle: Int
    ) : super(context, attributeSet, defaultStyle) {
        binding = DefaultPullToRefreshHeaderBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutRes.default_pull_to_refresh_header,
                this,
                true
            )
        )
    }

}
