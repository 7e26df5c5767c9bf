/*
 * A single-method contract; null is a permitted return.
 */
package unnamed

/** A dialog that names the fragment-result key its result goes out under (BaseCommonDialog.sendResult). */
interface RequestKeyProvider {
    fun getRequestKey(): String?
}
