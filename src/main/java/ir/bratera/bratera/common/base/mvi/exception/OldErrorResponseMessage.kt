/*
 * Matches ErrorResponseMessage field for field, except that error_code is read from the JSON key
 * "error_code" instead of "code".
 */
package ir.bratera.bratera.common.base.mvi.exception

import com.google.gson.annotations.SerializedName

data class OldErrorResponseMessage(
    @SerializedName("error_code")
    val error_code: Int = 0,
    @SerializedName("fields")
    val fields: List<String> = emptyList(),
    @SerializedName("message")
    val message: String = "خطا در برقراری ارتباط",
)
