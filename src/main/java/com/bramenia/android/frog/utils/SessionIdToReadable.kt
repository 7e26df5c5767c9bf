/*
 * Formats a session id as key=value; for example, key "a" and value "1" give "a=1".
 */
package com.bramenia.android.frog.utils

import com.bramenia.android.frog.proto.FrogProto

private object SessionIdToReadable :(FrogProto.SessionId) -> String {
    override fun invoke(id: FrogProto.SessionId): String {
            return "${id.key}=${id.value}"
        }
    }
