package unnamed

/** The booking-result view model's repository: it holds nothing yet; the calls go through NewLessonManagementApi. */
class StubRepo
