/*
 * Gson response for block and unblock calls; the data flag may be null.
 */
package com.bratera.chat.user

import com.google.gson.annotations.SerializedName

data class BlockAndUnBlockUserResponse(
    @SerializedName("data")
    val data: Boolean?
)
