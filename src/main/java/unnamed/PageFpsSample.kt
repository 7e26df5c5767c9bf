package unnamed

/** One page-FPS sample: the route of the page on top and the frame rate measured while it showed. */
data class PageFpsSample(val routePath: String, val fps: Int?)
