/*
 * Singleton factory that builds a new IMRepository on every call.
 */
package com.elvilia.tutor.home

import unnamed.IMRepository

object ImRepoFactory : () -> IMRepository {
    override fun invoke(): IMRepository = IMRepository()
}
