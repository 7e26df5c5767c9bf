/*
 * Holds a single Boolean visible flag in a BaseData subclass.
 */
package com.peltalio.elvilia.web.commonweb

import com.zensazo.android.common.data.BaseData

class SetOnVisibilityChangeData(
    val visible: Boolean,
) : BaseData()
