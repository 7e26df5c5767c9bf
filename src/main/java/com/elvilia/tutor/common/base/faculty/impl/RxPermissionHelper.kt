package com.elvilia.tutor.common.base.faculty.impl

import unnamed.BaseFragment2
import unnamed.PermissionHandler

internal class RxPermissionHelper : BaseFragment2() {
    /**
     * Lazy, so the handler is only built on first use.
     */
    private val rxPermissionHandler by lazy {
        PermissionHandler(x())
    }
}
