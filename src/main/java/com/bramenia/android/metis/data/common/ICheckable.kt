/*
 * A single-method contract: each implementer decides the rule behind isValid.
 */
package com.bramenia.android.metis.data.common

/** Data that can tell whether it is usable. */
interface ICheckable {
    fun isValid(): Boolean
}
