/*
 * Marker event with no fields, so its type alone carries the meaning and all instances are
 * interchangeable.
 */
package com.elvilia.tutor.commondata.home.bus

class ExitLiveRoomEvent {
}
