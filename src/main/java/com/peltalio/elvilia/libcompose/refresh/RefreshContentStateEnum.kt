/*
 * Lists the refresh header phases; the header draws Refreshing and Dragging alike.
 */
package com.peltalio.elvilia.libcompose.refresh

enum class RefreshContentStateEnum {
    Stop,
    Success,
    Refreshing,
    Dragging
}
