/*
 * Pairs a button's display state with a string resource ID for its title, made parcelable by
 * Parcelize.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonUIModel(
    val displayStatus: ButtonDisplayStatus,
    @StringRes val titleID: Int
) : Parcelable
