/*
 * No-op slide-in callback that does nothing and returns Unit.
 */
package com.elvilia.tutor.common.utils

internal object SlideInNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
