package unnamed

/** The All classes list's adapter: the filter row, the class rows and the paging rows. */
class ClassesAdapter : MultiTypeAdapter()
