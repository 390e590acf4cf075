package ir.bratera.bratera.data.source.remote.adminlogin

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the response from the admin login request.
 *
 * @property userId The ID of the user.
 * @property vendorId The ID of the vendor.
 * @property name The name of the user.
 * @property token The authentication token.
 */
data class AdminLoginResponse(

    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("vendor_id")
    val vendorId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("token")
    val token: String?
)
