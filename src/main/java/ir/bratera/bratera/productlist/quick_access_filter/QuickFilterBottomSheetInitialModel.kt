/*
 * Carries the preset numeric range that a quick filter bottom sheet opens with, in one of three
 * variants (price, stock or preparation days), each forwarding its own optional bounds to the
 * shared fromValue and toValue.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuickFilterBottomSheetInitialModel(
    val fromValue: Int?,
    val toValue: Int?
) : Parcelable {

    /**
     * Parcelize writes only these constructor values, and the base fields are rebuilt from them on
     * unparcelling; every bound defaults to null, so Price() has no preset range.
     */
    @Parcelize
    data class Price(
        val priceFrom: Int? = null,
        val priceTo: Int? = null
    ): QuickFilterBottomSheetInitialModel(priceFrom, priceTo)

    @Parcelize
    data class Stock(
        val stockFrom: Int? = null,
        val stockTo: Int? = null
    ): QuickFilterBottomSheetInitialModel(stockFrom, stockTo)

    @Parcelize
    data class PreparationDay(
        val preparationDayFrom: Int? = null,
        val preparationDayTo: Int? = null
    ): QuickFilterBottomSheetInitialModel(preparationDayFrom, preparationDayTo)

}
