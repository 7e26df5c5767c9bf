/*
 * Polls the clock about once a second on Dispatchers.IO and emits Unit whenever the current second
 * is 0, which is roughly once a minute. The flow never completes until its collector cancels it.
 */
package com.elvilia.tutor.home.usecase.booking

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InvalidateScheduleUseCase {

    operator fun invoke(): Flow<Unit> = flow {
        while (true) {
            var invalidate = false
            if (Calendar.getInstance().get(Calendar.SECOND) == 0) {
                invalidate = true
            }

            if (invalidate) emit(Unit)

            delay(1000)
        }
    }
        .flowOn(Dispatchers.IO)
}
