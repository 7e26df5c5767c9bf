/*
 * create and newBuilder each return a new, empty StringBuilder on every call. The tag parts are
 * appended to it afterwards, for instance through LogTagAppender.appendTags.
 */
package unnamed

import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag

/** Starts the "<biz>-<container>-<func>" log tag; the names are those of the checked arguments. */
object LogTagBuilder {
    @JvmStatic
    fun newBuilder(bizTag: BizTag, bizName: String, containerTag: ContainerTag, containerName: String) = StringBuilder()

    @JvmStatic
    fun create(bizTag: BizTag, bizName: String, containerTag: ContainerTag, containerName: String) =
        newBuilder(bizTag, bizName, containerTag, containerName)
}
