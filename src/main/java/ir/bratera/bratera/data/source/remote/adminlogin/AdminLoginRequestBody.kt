package ir.bratera.bratera.data.source.remote.adminlogin

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the request body for admin login.
 *
 * @property vendorIdentifier The identifier of the vendor for which admin login is being requested.
 */
data class AdminLoginRequestBody(
    @SerializedName("identifier")
    val vendorIdentifier: String
)
