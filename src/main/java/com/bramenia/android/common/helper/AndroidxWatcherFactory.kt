/*
 * Function object that builds a new AndroidxWatcher each time it is invoked.
 */
package com.bramenia.android.common.helper

import unnamed.AndroidxWatcher

internal object AndroidxWatcherFactory : () -> AndroidxWatcher {
    override fun invoke(): AndroidxWatcher {
        return AndroidxWatcher()
    }
}
