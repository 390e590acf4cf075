/*
 * Gson model of a province list in which the class itself is the JSON array and each element is
 * one province item.
 */
package ir.bratera.bratera.featureflags.data.model

import com.google.gson.annotations.SerializedName

class ProvincesResponseModel : ArrayList<ProvincesResponseModel.ProvincesResponseModelItem>(){
    /**
     * One province; its children array reuses this same item type for cities and is null when the
     * JSON omits it.
     */
    data class ProvincesResponseModelItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,

        @SerializedName("parent_id")
        val parentId: Int,

        @SerializedName("children")
        val cities: List<ProvincesResponseModelItem>?
    )
}
