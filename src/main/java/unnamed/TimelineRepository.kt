package unnamed

/** The class timeline's repository; TimelineClassesViewModel calls ClassListApi itself. */
class TimelineRepository
