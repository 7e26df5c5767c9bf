/*
 * User, episode and team ids, each defaulting to 0.
 */
package com.bramenia.android.module.hollywood_actor.connector

class UserContextPayload @JvmOverloads constructor(
        val userId: Int = 0,
        val episodeId: Int = 0,
        val teamId: Int = 0
) : Payload()
