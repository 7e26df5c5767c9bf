/*
 * Permission kinds, each mapped to a fixed integer code from one to five.
 */
package com.elvilia.tutor.common.utils

enum class PermissionCustomCode(val value: Int) {
    ReadStorage(1),
    WriteStorage(2),
    Notification(3),
    Camera(4),
    RecordAudio(5),
}
