/*
 * An enum of tag strings with no constants yet.
 */
package com.elvilia.tutor.log.epoch.lib.log.tags

enum class CommonBizTag(val tag: String) {

    ;
}
