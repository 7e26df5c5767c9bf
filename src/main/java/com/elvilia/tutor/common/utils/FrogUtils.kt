/*
 * Suspend wrapper that just calls log on the given FrogData.
 */
package com.elvilia.tutor.common.utils

import com.zensazo.android.common.frog.data.FrogData

suspend fun oldfrog(frogData: FrogData) {
    frogData.log()
}
