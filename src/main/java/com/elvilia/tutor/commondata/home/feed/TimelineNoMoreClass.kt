/*
 * Class with no members, so its instances differ only by identity.
 */
package com.elvilia.tutor.commondata.home.feed

class TimelineNoMoreClass {
}
