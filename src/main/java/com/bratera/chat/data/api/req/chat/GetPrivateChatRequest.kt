/*
 * Holds a user's hash ID, which Gson writes under the JSON key hashId rather than userHashId.
 */
package com.bratera.chat.data.api.req.chat

import com.google.gson.annotations.SerializedName

data class GetPrivateChatRequest(@SerializedName("hashId") val userHashId: String)
