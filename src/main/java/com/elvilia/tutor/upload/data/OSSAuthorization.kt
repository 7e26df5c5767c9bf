/*
 * Holds an upload's target url, content type and HTTP method; each may be null.
 */
package com.elvilia.tutor.upload.data

import com.zensazo.android.common.data.BaseData

data class OSSAuthorization(val url: String?, val contentType: String?, val method: String?): BaseData()
