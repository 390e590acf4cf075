/*
 * A radio entry: an id, a title, a drawable resource and a Long callback.
 */
package ir.bratera.bratera.uikit_compose

import androidx.annotation.DrawableRes

data class RadioListItem(
    val id: Long,
    val title: String,
    @DrawableRes
    val imageID: Int,
    val action: (Long) -> Unit
)
