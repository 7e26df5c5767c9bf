/*
 * No-op callback that does nothing and returns Unit when invoked.
 */
package com.elvilia.tutor.common.utils

internal object ClickDebounceNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
