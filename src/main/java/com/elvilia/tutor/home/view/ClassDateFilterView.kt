package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo
import com.elvilia.tutor.commonui.picker.wheel.WheelView
import com.elvilia.tutor.databinding.LayoutDatePickerBinding

import java.util.Calendar

import unnamed.DateFormatter

/**
 * Both wheels report through onItemSelected below. The year wheel also calls the callback from its
 * own item-selected listener, while the month wheel's listener is empty.
 */
class ClassDateFilterView : ConstraintLayout, WheelView.OnWheelChangedListener {

    /**
     * Both bounds start at the current time and keep it until setData receives a non-null time for
     * them.
     */
    private val minCalendar: Calendar = Calendar.getInstance()
    private val maxCalendar: Calendar = Calendar.getInstance()

    private val binding: LayoutDatePickerBinding =
            LayoutDatePickerBinding.inflate(LayoutInflater.from(context), this)

    var callback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.birthYear.setOnItemSelectedListener { _, _, _ ->
            // the months of the selected year, the chosen month kept where that year has it
            setMonthData(binding.birthYear.selectedYear, DateFormatter.monthsFullName.indexOf(binding.birthMonth.selectedItemData))
            callback?.invoke()
        }
        binding.birthMonth.setOnItemSelectedListener { _, _, _ ->
        }
        binding.birthYear.setOnWheelChangedListener(this)
        binding.birthMonth.setOnWheelChangedListener(this)
    }

    private fun setYearData(year: Int) {
        val minYear = minCalendar[Calendar.YEAR]
        val maxYear = maxCalendar[Calendar.YEAR]

        binding.birthYear.setYearRange(minYear, maxYear)
        binding.birthYear.setSelectedYear(year, false)
    }

    /**
     * Update month data based on the min and max range.
     * for example: given min is June, 2020, and max is Aug,2020,
     * if min and max is same year(2020), the month data range will be June to Aug,
     * if the selected year is min(2020), the month data range will be June to Dec
     * if the selected year is max(2020), the month data range will be jan to Aug
     * otherwise, the month data range will be jan to Dec month
     * @param year the selected year
     * @param month the selected month, 0 selects the first month of the data
     */
    fun setMonthData(year: Int, month: Int) {
        val minYear = minCalendar[Calendar.YEAR]
        val maxYear = maxCalendar[Calendar.YEAR]
        val minMonth = minCalendar[Calendar.MONTH]
        val maxMonth = maxCalendar[Calendar.MONTH]
        if (minYear == maxYear) {
            // Calendar.MONTH is zero-based. With min June 2020 and max Aug 2020, this is
            // subList(5, 8), which gives three names. It needs minMonth <= maxMonth, otherwise
            // subList throws.
            binding.birthMonth.setData(DateFormatter.monthsFullName.toList().subList(minMonth, maxMonth + 1))
        } else if (year == minYear) {
            binding.birthMonth.setData(DateFormatter.monthsFullName.toList().subList(minMonth, DateFormatter.monthsFullName.size))
        } else if (year == maxYear) {
            binding.birthMonth.setData(DateFormatter.monthsFullName.toList().subList(0, maxMonth + 1))
        } else {
            binding.birthMonth.data = DateFormatter.monthsFullName.toList()
        }
        // default to select first month
        if (month == 0) {
            binding.birthMonth.setSelectedMonth(binding.birthMonth.data[0] as String)
        } else {
            // This indexes the full twelve-name array, so month must be 0 to 11.
            binding.birthMonth.setSelectedMonth(DateFormatter.monthsFullName[month])
        }
    }

    fun setData(info: AlClassesFilterInfo) {
        // A null time leaves that bound unchanged rather than resetting it.
        info.minimalSelectableTime?.toLong()?.let { minCalendar.timeInMillis = it }
        info.maximalSelectableTime?.toLong()?.let {
            maxCalendar.timeInMillis = it
        }
        setYearData(info.filterClasses.month[Calendar.YEAR])
        setMonthData(info.filterClasses.month[Calendar.YEAR], info.filterClasses.month[Calendar.MONTH])
    }

    /**
     * Index 0 holds the selected year and index 1 holds the selected month item.
     */
    val selectedData: List<Any>
        get() {
            val data = mutableListOf<Any>()
            data.add(binding.birthYear.selectedYear)
            data.add(binding.birthMonth.selectedItemData)
            return data
        }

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
