package unnamed

/** The factory behind a view model's live scope (LiveScopeVMKtLiveScope2 makes a new one per call); callers use no member. */
class LiveScopeFactory
