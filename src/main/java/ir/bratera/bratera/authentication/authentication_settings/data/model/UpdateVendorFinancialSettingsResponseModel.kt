/*
 * Response body of the financial settings update; vendorID is read from the JSON id and stays null
 * when absent.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorFinancialSettingsResponseModel(
    @SerializedName("id")
    val vendorID: Long? = null
)
