/*
 * Marker event with no data, where the class itself is the whole message.
 */
package com.elvilia.tutor.commondata.home.bus

class RescheduleClassEvent {
}
