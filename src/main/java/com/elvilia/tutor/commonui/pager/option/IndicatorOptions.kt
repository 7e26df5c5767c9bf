/*
 * A mutable set of indicator settings, held by BaseIndicatorView.
 */
package com.elvilia.tutor.commonui.pager.option

import unnamed.DimensionUtil

/** What an indicator draws: page count and position, slider style, colours and sizes. */
class IndicatorOptions {
    var orientation = 0
    var indicatorStyle = 0
    /** 0 normal, 2 smooth, 3 worm, 4 scale, 5 colour. */
    var slideMode = 0
    var normalSliderColor = 0
    var checkedSliderColor = 0
    /**
     * 8 dp converted to pixels. The checked width and the gap copy it at construction, so later
     * changes to this field do not move them.
     */
    var normalSliderWidth = DimensionUtil.dpToPx(8f).toFloat()
    var checkedSliderWidth = normalSliderWidth
    var sliderGap = normalSliderWidth
    var pageSize = 0
    var currentPosition = 0
    var slideProgress = 0f
}
