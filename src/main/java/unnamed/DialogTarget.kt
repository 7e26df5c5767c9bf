package unnamed

/** A loading dialog that an activity can show or dismiss by its class. */
interface DialogTarget
