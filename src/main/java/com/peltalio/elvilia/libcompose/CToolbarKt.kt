/*
 * Holds two empty toolbar content lambdas that draw nothing in a BoxScope.
 */
package com.peltalio.elvilia.libcompose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

val toolbarContentOne: @Composable BoxScope.() -> Unit = {}

val toolbarContentTwo: @Composable BoxScope.() -> Unit = {}
