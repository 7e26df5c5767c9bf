/*
 * Resumes a cancellable continuation only while it is still active.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * Extension form of SystemUtils.resumeIfActive (SystemUtils itself does not build here): resumes
 * only while the continuation is active, as a cancelled or completed one rejects a second resume.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resumeWith(Result.success(value))
    }
}
