/*
 * Gson target for a JSON array whose elements each pair an Int item with a Boolean value.
 */
package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

class PutNotificationResponseModel : ArrayList<PutNotificationResponseModel.Item>() {
    data class Item(
        @SerializedName("item")
        val item: Int?=null,
        @SerializedName("value")
        val value: Boolean?=null
    )
}
