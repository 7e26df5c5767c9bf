/*
 * Kinds of preload resource, each paired with a type code; only IMAGE, code "1".
 */
package com.elvilia.tutor.commondata.home.resource

enum class PreloadType(val type: String) {
    IMAGE("1")
}
