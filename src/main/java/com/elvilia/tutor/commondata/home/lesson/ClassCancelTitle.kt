/*
 * Wraps a single title string as a value with data-class equality.
 */
package com.elvilia.tutor.commondata.home.lesson

data class ClassCancelTitle(val title: String) {}
