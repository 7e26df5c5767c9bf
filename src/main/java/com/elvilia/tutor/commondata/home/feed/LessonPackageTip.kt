/*
 * Carries an available count, kept as a nullable string rather than a number.
 */
package com.elvilia.tutor.commondata.home.feed

data class LessonPackageTip(var availableCount: String?)
