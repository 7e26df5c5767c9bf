/*
 * A static factory that returns a new SlsLogger for the given name.
 */
package unnamed

object SlsLogFactory {
    @JvmStatic
    fun create(name: String) = SlsLogger(name)
}
