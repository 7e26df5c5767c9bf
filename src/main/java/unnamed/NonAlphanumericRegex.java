/*
 * Regex matching any single character that is neither a Unicode letter nor a digit.
 */
package unnamed;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class NonAlphanumericRegex {

	@NotNull
	public static final Regex NON_ALPHANUMERIC_REGEX = new Regex("[^\\p{L}\\p{Digit}]");
}
