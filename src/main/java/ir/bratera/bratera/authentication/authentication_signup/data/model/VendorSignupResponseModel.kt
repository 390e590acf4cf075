/*
 * Reads the owner's mobile number from a signup response, where it sits inside an owner object.
 */
package ir.bratera.bratera.authentication.authentication_signup.data.model

import com.google.gson.annotations.SerializedName

data class VendorSignupResponseModel(
    @SerializedName("owner")
    var owner: Owner? = null,
) {
    /**
     * Owner itself may be null, so reading mobile takes two null-safe steps.
     */
    data class Owner(
        @SerializedName("mobile")
        var mobile: String? = null,
    )
}
