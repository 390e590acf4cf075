/*
 * Gson target for a JSON array of notification settings, each element pairing an optional
 * described item with a Boolean value.
 */
package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

class GetNotificationResponseModel : ArrayList<GetNotificationResponseModel.NotificationItem>() {
    data class NotificationItem(
        @SerializedName("item")
        val item: Item?=null,
        @SerializedName("value")
        val value: Boolean?=null
    ) {
        data class Item(
            @SerializedName("description")
            val description: String?=null,
            @SerializedName("id")
            val id: Int?=null,
            @SerializedName("order")
            val order: Any?=null,
            @SerializedName("parent_id")
            val parentId: Int?=null,
            @SerializedName("title")
            val title: String?=null
        )
    }
}
