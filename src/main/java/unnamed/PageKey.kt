package unnamed

/** A timeline page boundary: the start time and id of the class at that edge. */
data class PageKey(val startTime: Long, val id: Long)
