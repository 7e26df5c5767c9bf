/*
 * Three singleton states, so a when over them needs no else branch.
 */
package unnamed

/** The load state of a schedule screen: loading its first data, showing it, or failed to load. */
sealed class LoadState {
    object Loading : LoadState()
    object Success : LoadState()
    object Error : LoadState()
}
