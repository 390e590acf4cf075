/*
 * Gson response that holds one non-null result flag, read from the JSON key result.
 */
package ir.bratera.bratera.productreviewlist.model

import com.google.gson.annotations.SerializedName

data class SubmitAnswerModel(
    @SerializedName("result")
    var result: Boolean
)
