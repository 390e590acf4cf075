/*
 * Request body sending the mobile number under the JSON key "mobile".
 */
package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

data class RegisterMobileRequestModel(
  @SerializedName("mobile")
  val mobileNumber: String
)
