/*
 * Gson-mapped error entry whose error_code comes from the JSON key "code", with affected fields
 * and a fixed default message.
 */
package ir.bratera.bratera.common.base.mvi.exception

import com.google.gson.annotations.SerializedName

data class ErrorResponseMessage(
    @SerializedName("code")
    val error_code: Int = 0,
    @SerializedName("fields")
    val fields: List<String> = emptyList(),
    @SerializedName("message")
    val message: String = "خطا در برقراری ارتباط",
)
