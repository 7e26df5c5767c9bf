/*
 * No-op slide-out callback that does nothing and returns Unit.
 */
package com.elvilia.tutor.common.utils

internal object SlideOutNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
