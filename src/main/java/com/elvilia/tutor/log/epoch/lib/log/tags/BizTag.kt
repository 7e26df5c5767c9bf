/*
 * Business-area tags, each carrying its own string. The first four strings are lowercase, so the
 * name and the tag differ in case.
 */
package com.elvilia.tutor.log.epoch.lib.log.tags

enum class BizTag(val tag: String) {
    Launch("launch"),
    Upgrade("upgrade"),
    Account("account"),
    Home("home"),
    Purchase("Purchase"),
    LogManager("LogManager"),
    Settings("Settings"),
    Live("Live"),
    Upload("Upload"),
    ;
}
