/*
 * One server error entry; defaults apply when values are absent or parsing fails.
 */
package ir.bratera.bratera.data.base

import com.google.gson.annotations.SerializedName

data class ServerResponseErrorMessage(
    @SerializedName("message")
    val message: String = "خطا در برقراری ارتباط",

    @SerializedName("error_code")
    val errorCode: Int = 0,

    @SerializedName("fields")
    val fields: List<String> = listOf()
)
