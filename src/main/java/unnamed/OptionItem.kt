package unnamed

/** One row of a dialog's option list: its text, whether it can be picked, and the option type it stands for. */
class OptionItem(@JvmField val text: String, @JvmField val clickable: Boolean, @JvmField val type: Int)
