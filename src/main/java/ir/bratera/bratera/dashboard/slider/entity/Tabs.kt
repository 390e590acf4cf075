/*
 * Maps the dashboard JSON key to a nullable string field.
 */
package ir.bratera.bratera.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Tabs(

    @field:SerializedName("dashboard")
    val dashboard: String? = null
)
