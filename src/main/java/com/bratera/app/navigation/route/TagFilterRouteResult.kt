/*
 * Parcelable value holding a tag's nullable id and title, a count and a checked flag.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagFilterRouteResult(
    val id: String?,
    val title: String?,
    val count: Int,
    val isChecked: Boolean
) : Parcelable
