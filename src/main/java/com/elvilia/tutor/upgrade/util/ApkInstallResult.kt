package com.elvilia.tutor.upgrade.util

/**
 * Outcome of installApk; a file that exists but gets no further check reports UNKNOWN.
 */
enum class ApkInstallResult {
    // 未知错误
    UNKNOWN,

    // 安装包成功
    INSTALL_SUCCESS,

    // 安装包文件不存在
    FILE_NOT_EXIST,

    // 没有安装权限
    NO_INSTALL_PERMISSION,

    // 异常权限安装
    UNAUTHORIZED_INSTALL_PERMISSION,

    // 校验权限接口异常
    CHECK_PERMISSION_ERROR,

    // 启动安装程序异常失败
    START_INSTALLER_FAIL
}
