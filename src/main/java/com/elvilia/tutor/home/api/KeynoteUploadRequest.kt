/*
 * Keynote upload body: type, name, file resource, classroom and upload method, which defaults to
 * 1.
 */
package com.elvilia.tutor.home.api

import com.zensazo.android.common.data.BaseData

data class KeynoteUploadRequest(
    // 课件类型
    val keynoteType: Int,
    // 课件名称
    val name: String,
    // 课件文件资源ID
    val fileResourceId: String,
    // 课堂ID
    val classroomId: Long,
    // 上传方式
    val uploadType: Int? = 1
) : BaseData()
