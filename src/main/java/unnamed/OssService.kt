/*
 * One global flag, false at start, which Java code reads as a plain field.
 */
package unnamed

/** The OSS upload service's state: completeInit is cleared on logout, for the next user to set up again. */
object OssService {
    @JvmField
    var completeInit = false
}
