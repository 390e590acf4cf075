/*
 * The class is itself an ArrayList, so Gson sends the body as a bare JSON array of item and value
 * pairs.
 */
package com.bratera.app.api.featureflag.v1.model.request

import com.google.gson.annotations.SerializedName

class PutNotificationRequestModel : ArrayList<PutNotificationRequestModel.Item>() {
    data class Item(
        @SerializedName("item")
        val item: Int?,
        @SerializedName("value")
        val value: Boolean?
    )
}
