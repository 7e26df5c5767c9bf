/*
 * A one-wheel status picker for the class filter. setData turns the filter info's status buttons
 * into a map from status value to description, shows the descriptions in the wheel and selects the
 * one matching the current filter. Each wheel item selection calls callback, and selectedData
 * reads back the chosen description.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo
import com.elvilia.tutor.commonui.picker.wheel.WheelView
import com.elvilia.tutor.databinding.LayoutStatusPickerBinding

class ClassStatusFilterView : ConstraintLayout, WheelView.OnWheelChangedListener {
    private val binding: LayoutStatusPickerBinding =
        LayoutStatusPickerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Keyed by status value, so two buttons with the same value keep only the later description;
     * HashMap order, not button order, decides the wheel order.
     */
    private val statusDescriptions: MutableMap<Int, String> = HashMap()

    var callback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setData(info: AlClassesFilterInfo) {
        // Cleared so statuses from an earlier setData call do not stay in the wheel.
        statusDescriptions.clear()
        info.classStatusSelectButtons?.forEach {
            val status = it?.value
            val desc = it?.desc
            if (status != null && desc != null) {
                statusDescriptions[status] = desc
            }

        }
        binding.status.setData(statusDescriptions.values.toList())

        // The position is found by description text in the same values collection passed to the
        // wheel above, so the index matches the wheel's list.
        binding.status.setSelectedItemPosition(statusDescriptions.values.indexOf(info.filterClasses.statusDesc))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.status.setOnWheelChangedListener(this)
    }

    /**
     * The cast holds because the wheel data is the description strings set in setData.
     */
    val selectedData: String
        get() = binding.status.selectedItemData as String

    override fun onScrollingStarted(id: Int) {
    }

    override fun onScrollChanged(id: Int, offset: Int) {
    }

    override fun onScrollingFinished(id: Int) {
    }

    override fun onItemSelected(id: Int) {
        callback?.invoke()
    }
}
