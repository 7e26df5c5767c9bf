/*
 * Supplies a new one-element list holding a fresh AuthInterceptor on every call.
 */
package com.elvilia.tutor.launch

import com.elvilia.tutor.login.network.interceptor.AuthInterceptors

object InitSdkInterceptors : () -> List<AuthInterceptors.AuthInterceptor> {
    override fun invoke(): List<AuthInterceptors.AuthInterceptor> {
        return listOf(
            AuthInterceptors.AuthInterceptor()
        )
    }
}
