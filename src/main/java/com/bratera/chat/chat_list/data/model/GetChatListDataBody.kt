package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/** The entities (by type and ids) whose details the data layer is asked for. */
class GetChatListDataBody : ArrayList<GetChatListDataBody.GetChatDataBody>() {
    class GetChatDataBody {
        @SerializedName("entity_type")
        var entityType: String? = null

        @SerializedName("entity_ids")
        val entityIds: MutableList<Long> = mutableListOf()
    }
}
