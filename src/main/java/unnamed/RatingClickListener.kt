package unnamed

/** The listener a RatingPopupView reports its choice to. */
interface RatingClickListener
