/*
 * Gson request body that carries one nullable description under the JSON key description.
 */
package ir.bratera.bratera.productreviewlist.model

import com.google.gson.annotations.SerializedName

data class SubmitAnswerBodyModel(
    @SerializedName("description")
    var description: String?
)
