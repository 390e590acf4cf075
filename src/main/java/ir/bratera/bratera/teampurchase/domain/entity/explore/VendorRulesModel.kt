/*
 * Extends ArrayList so a JSON array maps straight into this list, where each item holds one
 * nullable text string.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

class VendorRulesModel : ArrayList<VendorRulesModel.VendorRulesModelItem>(){
    data class VendorRulesModelItem(
        @SerializedName("text") val text: String?
    )
}
