/*
 * Parcelable pair of an enabled flag and a selected-item count that defaults to zero.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalSelectedCountUIModel(
    val enabled: Boolean,
    val count: Int = 0
) : Parcelable
