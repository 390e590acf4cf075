/*
 * Section type codes, where Gson maps the JSON value "1000" to CUSTOM.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

enum class ItemType {
    @SerializedName("1000")
    CUSTOM;
}
