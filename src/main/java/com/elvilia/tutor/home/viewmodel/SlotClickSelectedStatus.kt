/*
 * Enumerates the nine selection statuses for a clicked slot, starting with NONE.
 */
package com.elvilia.tutor.home.viewmodel

enum class SlotClickSelectedStatus {
    NONE, SELECT_CLOSED, SELECT_REPEATED_OPENED, SELECT_REPEATED_OPENED_BIND, SELECT_ONCE_OPENED, SELECT_BOOKED_TRIAL, SELECT_BOOKED_LONG_TERM, SELECT_LOCKED_NOT_CONFIRM, SELECT_ASK_LEAVE
}
