/*
 * Gson model of a user in a sent-message response; every field is nullable, so a key missing from
 * the JSON is left as null.
 */
package com.bratera.chat.chat.data.model.response

import com.bratera.chat.user.UserType
import com.google.gson.annotations.SerializedName

data class SendMessageUserResponseModel (

	@SerializedName("avatar") val avatar : SendMessagePhotoResponseModel?,
	@SerializedName("hashId") val hashId : String?,
	@SerializedName("id") val id : String?,
	@SerializedName("name") val name : String?,
	@SerializedName("userType") val userType : UserType?
)
