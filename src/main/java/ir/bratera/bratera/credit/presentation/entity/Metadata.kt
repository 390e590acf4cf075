/*
 * Gson fills this from the nested "metadata" JSON object: a name, active flag, integer type and
 * Ui.
 */
package ir.bratera.bratera.credit.presentation.entity

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("ui")
    val ui: Ui,
    @SerializedName("name")
    val name: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("type")
    val type: Int,
)
