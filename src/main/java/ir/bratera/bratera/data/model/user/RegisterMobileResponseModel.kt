/*
 * Response body reading the server's text from the JSON field "message".
 */
package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

data class RegisterMobileResponseModel(
  @SerializedName("message")
  val message: String
)
