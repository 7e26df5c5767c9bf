/*
 * Gives its owner a coroutine scope backed by a single Job; cancelling it in onDestroy cancels
 * coroutines launched in this scope.
 */
package com.elvilia.tutor.common.base.faculty.impl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.ActionResult

internal class LifeScopeHelper : ActionResult(), CoroutineScope {


    private val job by lazy {
        Job()
    }

    override val coroutineContext: CoroutineContext
        get() = job

    override fun onDestroy() {
        job.cancel()
    }
}
