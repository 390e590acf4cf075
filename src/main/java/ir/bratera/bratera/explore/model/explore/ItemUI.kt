/*
 * Gson maps these two layout strings to constants; JSON value custom becomes VERTICAL_BUTTON.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

enum class ItemUI {

    @SerializedName("horizontal_banner_link")
    HORIZONTAL_BANNER,

    @SerializedName("custom")
    VERTICAL_BUTTON

}
