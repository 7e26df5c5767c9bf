/*
 * Container tags, holding a single native-container constant.
 */
package com.elvilia.tutor.log.epoch.lib.log.tags

enum class ContainerTag(val tag: String) {
    NativeContainer("NativeContainer"),
    ;
}
