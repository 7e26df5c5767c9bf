package unnamed

/** An answer with no content (kotlin.Unit: Retrofit reads no body for it). */
typealias UnitResult = Unit
