/*
 * Holds a single version string in a BaseData subclass.
 */
package com.peltalio.elvilia.web.commonweb

import com.zensazo.android.common.data.BaseData

class WebViewInfoData(
    val version: String,
) : BaseData()
