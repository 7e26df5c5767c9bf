/*
 * The three layouts the loading view switches between.
 */
package com.elvilia.tutor.commonui.dialog

enum class ZLoadingViewMode {
    VIDEO, GLOBAL_WHITE_TEXT, GLOBAL_WHITE
}
