/*
 * The four states a StateLayout switches between, one at a time.
 */
package com.elvilia.tutor.commonui.statelayout

/** What a [StateLayout] shows. */
enum class Status {
    CONTENT,
    LOADING,
    EMPTY,
    ERROR
}
