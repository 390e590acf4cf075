package ir.bratera.bratera.credit.presentation.entity

import com.google.gson.annotations.SerializedName

/**
 * The ui block of a credit explore item's metadata: the row's text, its icon (an SVG URL) and
 * the link a tap opens.
 */
data class Ui(
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("link")
    val link: String,
)
