package ir.bratera.bratera.featureflags.data.model

import com.google.gson.annotations.SerializedName

/**
 * One child of a server enumeration (a bank, a sort option...): its id and display title.
 */
data class EnumerationChildrenResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null
)
