/*
 * Profile edit request body; Gson writes each property under its annotated JSON key, such as
 * userId as "id".
 */
package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

data class EditUserProfileRequestModel(
  @SerializedName("id")
  var userId: Int? = null,
  @SerializedName("avatar")
  val avatar: String?,
  @SerializedName("bio")
  val bio: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("gender")
  val gender: Int?
)
