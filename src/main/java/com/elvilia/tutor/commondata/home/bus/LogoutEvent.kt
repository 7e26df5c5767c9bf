/*
 * Marker event with no fields, so receivers can react only to its type.
 */
package com.elvilia.tutor.commondata.home.bus

class LogoutEvent {

}
