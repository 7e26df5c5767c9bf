package unnamed

/** The time lines of a slot dialog: the first run, the second run if any, and "…" when there are more. */
internal fun slotTimeLabels(first: String, second: String, more: Boolean): String =
    listOf(first, second, if (more) "…" else "").filter { it.isNotEmpty() }.joinToString("\n")
