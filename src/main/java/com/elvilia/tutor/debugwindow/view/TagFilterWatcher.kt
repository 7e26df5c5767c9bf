/*
 * Re-filters DebugView's logs by the text typed into its tag field, one second after the last
 * edit.
 */
package com.elvilia.tutor.debugwindow.view

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TagFilterWatcher(
    private val debugView: DebugView
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Debounce typing before re-filtering the logs by tag.
        debugView.tagJob?.cancel()
        // Runs on Main because refreshLogs touches views; typing two characters quickly yields one
        // refresh.
        debugView.tagJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            val tag = debugView.tagInput.text.toString().trim()
            // Skips the refresh when the trimmed text equals the current filter, as when only a
            // trailing space is added.
            if (debugView.filterTag != tag) {
                debugView.filterTag = tag
                debugView.refreshLogs(false)
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        text: CharSequence?, start: Int, before: Int, count: Int
    ) {}
}
