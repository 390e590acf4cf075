/*
 * Holds a video from JSON; all three fields are nullable but have no defaults.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class Video (
    @SerializedName("id")val id : Int?,
    @SerializedName("url")val url : String?,
    @SerializedName("thumbnail")val thumbnail : String?,

    )
