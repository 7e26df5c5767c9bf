/*
 * Lazily creates one RxPermissionHandler for x() on first access.
 */
package com.elvilia.tutor.common.base.faculty.impl

import unnamed.ActionResult
import unnamed.RxPermissionHandler

internal class RxPermissionHelper : ActionResult() {
    val permissionHandler by lazy {
        RxPermissionHandler(x())
    }
}
