package unnamed

/** Handed to TimeSlotsViewModel with its other helpers; the view model reads the profile through ProfileApi itself. */
class ProfileHelper
