/*
 * Gson-mapped holder for one nullable conversation id string read from the key conversationID.
 */
package com.elvilia.tutor.commondata.home.chat

import com.google.gson.annotations.SerializedName

class Conversation {
  @SerializedName("conversationID")
  var conversationID: String? = null
}
