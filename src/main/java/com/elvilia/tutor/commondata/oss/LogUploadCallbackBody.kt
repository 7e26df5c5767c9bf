/*
 * Carries a log upload's download URL with device id, app version, platform, model and user id,
 * all nullable.
 */
package com.elvilia.tutor.commondata.oss

import com.zensazo.android.common.data.BaseData

data class LogUploadCallbackBody(
        val downloadUrl: String?,
        val deviceId: String?,//	deviceId
        val appVersion: String?,//	appVersion
        val platform: String?,//	platform
        val model: String?,//	model
        val userId: String?//	userId
) : BaseData()
