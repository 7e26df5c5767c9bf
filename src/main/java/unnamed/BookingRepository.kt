package unnamed

/**
 * The booking use cases' source of timeslots. They read BookingApi themselves, so it holds
 * nothing; a view model passes one so its use cases can be given another.
 */
class BookingRepository
