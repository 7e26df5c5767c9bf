/*
 * Spacer item with a height in dp that defaults to 62 and an optional color resource id.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.ColorRes
import androidx.annotation.Dimension

data class Blank @JvmOverloads constructor(
  @Dimension(unit = Dimension.DP) val height: Float = 62F,
  @ColorRes val color: Int? = null
)
