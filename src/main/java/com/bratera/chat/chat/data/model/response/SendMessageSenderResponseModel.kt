/*
 * Gson model holding only the sender's numeric id from the "id" key.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageSenderResponseModel (
	@SerializedName("id") val id : Long
)
