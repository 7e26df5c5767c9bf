/*
 * Lets request code find a screen's RequestManager and learn when the screen is gone.
 */
package unnamed

/** Gives the RequestManager that holds a screen's requests. */
interface RequestManagerProvider {
    val requestManager: RequestManager
}

/**
 * A screen that owns requests: they are registered with its RequestManager, and their results are
 * dropped once the owner is destroyed.
 */
interface ContextAware : RequestManagerProvider {
    val isOwnerDestroyed: Boolean
}
