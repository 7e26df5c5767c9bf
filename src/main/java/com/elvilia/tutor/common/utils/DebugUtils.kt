/*
 * Debug helper that switches between online and test hosts. If hostConfig already reports the
 * requested environment, it only shows a toast. Otherwise it switches the host, shows a toast,
 * waits three seconds and exits the process.
 */
package com.elvilia.tutor.common.utils

import com.elvilia.tutor.commondata.injection.IHostConfig
import kotlinx.coroutines.delay
import com.elvilia.tutor.util.showToastDefault

suspend fun switchEnvironment(online: Boolean, hostConfig: Lazy<IHostConfig>) {
    if (online && hostConfig.value.isOnlineAccordingToNetwork()) {
        showToastDefault("已经是线上环境了哦~")
    } else if (!online && !hostConfig.value.isOnlineAccordingToNetwork()) {
        showToastDefault("已经是测试环境了哦~")
    } else {
        hostConfig.value.switchHost(online)
        showToastDefault("环境切换成功，3s 后自动退出 App")
        delay(3000)
        System.exit(0)
    }
}
