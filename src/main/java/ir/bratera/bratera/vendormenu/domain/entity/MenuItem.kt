/*
 * Parcelable menu entry that can nest child entries through subItems to form a tree, while active,
 * toast and subItems stay mutable after construction.
 */
package ir.bratera.bratera.vendormenu.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
    val type: Int,
    val name: String?,
    var active: Boolean?,
    val text: String?,
    val description: String? = null,
    val icon: String?,
    val link: String?,
    val webview_url: String?,
    var toast: String?,
    var subItems: List<MenuItem>? = null,
) : Parcelable
