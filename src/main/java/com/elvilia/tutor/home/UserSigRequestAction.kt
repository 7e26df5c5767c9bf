/*
 * Fetches the user signature from IMApi and sets the chat state layout from the result state.
 * State 0 shows the content and attaches the chat fragment, and state -1 shows the error status.
 */
package com.elvilia.tutor.home

import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.home.api.IMApi
import unnamed.await

class UserSigRequestAction(private val activity: HomeActivity) {
    suspend operator fun invoke() {
        activity.imRepo.value.let {
            val awaitResult = IMApi.fetchUserSig().await()
            when (awaitResult.state) {
                0 -> {
                    activity.binding.chatState.showContent()
                    // The attach is posted to the main handler and is skipped when the data is
                    // null.
                    activity.mainHandler.post {
                        try {
                            HomeActivity.attachChatFragment(activity, awaitResult.data ?: return@post)
                        } catch (e: Exception) {
                        }
                    }
                }
                -1 -> {
                    activity.binding.chatState.showStatus(Status.ERROR, null)
                }
            }
        }
    }
}
