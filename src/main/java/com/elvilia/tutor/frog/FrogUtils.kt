/*
 * Adds a cleared country and the configured time zone to a tracking record. It then logs the
 * record on a dedicated single thread, and skips logging while no connector is available.
 */
package com.elvilia.tutor.frog

import com.zensazo.android.common.frog.FrogConnector
import com.zensazo.android.common.frog.data.FrogData
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.ServiceLocator

object FrogUtils {
    // 单线程执行埋点任务
    val dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun addFrogData(data: FrogData) {
        // 国家置空
        data.extra("country", null)
        // 时区
        data.extra("timezone", ServiceLocator.config.getTimeZone())
        GlobalScope.launch(dispatcher) {
            val frogLogger = FrogConnector.getFrogConnector()
            // A null logger skips data.log() for this record.
            if (frogLogger == null) return@launch
            data.log()
        }
    }
}
