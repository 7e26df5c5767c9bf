/*
 * Names the four home page tabs; ordinals follow declaration order.
 */
package com.elvilia.tutor.commondata.home

enum class HomePageTab {
    HOME, BOOKINGS, CHAT, MISC
}
