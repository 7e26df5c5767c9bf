/*
 * Fits the onAllSuccess parameter type; invoke does nothing with the list.
 */
package com.elvilia.tutor.upload

internal object UploadKeynoteFileListCallback : (List<Pair<String, String>>) -> Unit {
    override fun invoke(p1: List<Pair<String, String>>) {
    }
}
