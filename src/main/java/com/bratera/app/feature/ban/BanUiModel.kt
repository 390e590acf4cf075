/*
 * Title and description text for one section, read by Gson from the keys title and description.
 */
package com.bratera.app.feature.ban

import com.google.gson.annotations.SerializedName

data class BanUiModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
