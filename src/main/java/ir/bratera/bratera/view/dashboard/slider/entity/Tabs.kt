/*
 * Gson-mapped holder for a single nullable dashboard string.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Tabs(
    @SerializedName("dashboard")
    val dashboard: String? = null,
)
