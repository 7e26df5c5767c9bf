/*
 * Data holder for rating label strings, empty by default.
 */
package com.elvilia.tutor.commondata.home.feed

data class FlexboxRating(
        var labels:List<String> = arrayListOf()
)
