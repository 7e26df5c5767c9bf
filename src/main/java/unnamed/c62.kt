package unnamed

/** The empty answer of the calls that only report done (cancel, reschedule, report-view). */
class c62
