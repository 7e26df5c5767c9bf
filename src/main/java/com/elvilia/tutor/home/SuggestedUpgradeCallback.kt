package com.elvilia.tutor.home

import com.elvilia.tutor.upgrade.util.UpgradeHelper

/**
 * Function value that calls UpgradeHelper.doUpdate2 with no confirmation step.
 */
val SuggestedUpgradeCallback = fun() {
    UpgradeHelper.doUpdate2()
}
