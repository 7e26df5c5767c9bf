/*
 * Appends the biz tag, a separator, the container tag and a second separator to the given builder,
 * then returns that same builder for chaining; append just calls appendTags. For example, "pay",
 * '-', "Web", '-' appends "pay-Web-".
 */
package unnamed

import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag

/** Appends "<biz><sep><container><sep>" to a tag started by LogTagBuilder. */
object LogTagAppender {
    @JvmStatic
    fun appendTags(bizTag: BizTag, builder: StringBuilder, separator: Char, containerTag: ContainerTag, separator2: Char): StringBuilder =
        builder.append(bizTag.tag).append(separator).append(containerTag.tag).append(separator2)

    @JvmStatic
    fun append(bizTag: BizTag, builder: StringBuilder, separator: Char, containerTag: ContainerTag, separator2: Char) =
        appendTags(bizTag, builder, separator, containerTag, separator2)
}
