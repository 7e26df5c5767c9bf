/*
 * Lists four display states a screen can be in: loading, error, empty and content.
 */
package com.peltalio.elvilia.libcompose.state

enum class CState {
    Loading,
    Error,
    Empty,
    Content,
}
