/*
 * Response body whose Boolean comes from the JSON field "result".
 */
package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

data class CheckMobileNumberExistenceResponseModel(
  @SerializedName("result")
  val result: Boolean
)
