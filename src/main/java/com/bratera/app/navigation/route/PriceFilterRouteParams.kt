/*
 * Parcelable price-filter route arguments: fixed min and max bounds, an optional filter, and a
 * bottom-sheet flag defaulting to false.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceFilterRouteParams(
    val minPrice: Long,
    val maxPrice: Long,
    val filter: Filter?,
    val isBottomSheet: Boolean = false
) : Route.Params(), Parcelable {

    /**
     * Both bounds are mutable and nullable, so either can be left unset.
     */
    @Parcelize
    data class Filter(
        var minPrice: Long? = null,
        var maxPrice: Long? = null
    ) : Parcelable
}
