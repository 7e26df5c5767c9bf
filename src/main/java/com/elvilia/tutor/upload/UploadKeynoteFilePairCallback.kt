/*
 * Fits the onSuccess parameter type; invoke does nothing with the pair.
 */
package com.elvilia.tutor.upload

internal object UploadKeynoteFilePairCallback : (Pair<String, String>) -> Unit {
    override fun invoke(p1: Pair<String, String>) {
    }
}
