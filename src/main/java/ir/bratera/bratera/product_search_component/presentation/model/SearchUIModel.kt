/*
 * Holds whether the search field is enabled and the string resource ID for its placeholder,
 * parcelable so it can go into a Bundle.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchUIModel(
    val enabled: Boolean,
    @StringRes val placeHolderID : Int
) : Parcelable
