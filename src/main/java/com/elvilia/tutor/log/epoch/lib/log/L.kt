/*
 * Builds a logger whose tag is the three tag values joined with hyphens.
 */
package com.elvilia.tutor.log.epoch.lib.log

import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.log.epoch.lib.log.tags.FuncTag
import unnamed.Logger

/** The app's tagged log: "<biz>-<container>-<func>" (the tag LogTagBuilder/LogTagAppender build). */
object L {
    /**
     * Example: tag values "home", "chat" and "send" give the logger tag "home-chat-send".
     */
    @JvmStatic
    @JvmOverloads
    fun tag(bizTag: BizTag, containerTag: ContainerTag, funcTag: FuncTag? = null) =
        Logger.tag("${bizTag.tag}-${containerTag.tag}-${funcTag?.tag}")
}
