package unnamed

/** A watcher handed out by AndroidxWatcherFactory, a new one per call; callers use no member. */
class AndroidxWatcher
