package unnamed

import com.elvilia.tutor.commonui.statelayout.StateChangedHandler

/** A state layout's handler named by a key: adds each state view and drops the stale ones. */
class StateHandler(val key: String) : StateChangedHandler by StateChangedHandler.AddViewHandler
