package com.elvilia.tutor.upload.data

import com.vallenix.tutor.common.model.BaseData

/**
 * Every field is nullable, so each must be null-checked before use.
 */
data class OSSAuthorization(val url: String?, val contentType: String?, val method: String?): BaseData()
