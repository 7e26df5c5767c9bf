/*
 * Gson model for one renewal-period flag, true when JSON omits it.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class HomepageMessage {
    @SerializedName("inRenewalPeriod")
    var inRenewalPeriod = true
}
