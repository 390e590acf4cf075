/*
 * Request body that Gson serializes with the mobile number under the JSON key "mobile".
 */
package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

data class CheckMobileNumberExistenceRequestModel(
  @SerializedName("mobile")
  val mobileNumber: String
)
