package unnamed

/** A listener bound to its target (the rating bar a RatingPopupView sets) and its kind. */
class RatingListenerImpl(val target: Any, val kind: Int) : RatingClickListener
