/*
 * Defines the fixed set of product list sort options as parcelable singletons. Each option pairs a
 * numeric id and a label string resource with a field name and an asc or desc direction. Being
 * sealed, the class lets a when over it be exhaustive.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.model

import android.os.Parcelable
import androidx.annotation.StringRes
import ir.bratera.bratera.R
import kotlinx.parcelize.Parcelize

/**
 * Ids do not follow declaration order and 3 is unused, so look options up by id rather than by
 * position.
 */
@Parcelize
sealed class ProductListSort(
    val id: Long,
    @StringRes val titleId: Int,
    val fieldName: String,
    val direction: String,
) : Parcelable {
    @Parcelize
    object Name : ProductListSort(
        id = 5,
        titleId = R.string.in_order_of_alphabet,
        fieldName = "title",
        direction = ASCENDING
    )

    @Parcelize
    object LowestStock : ProductListSort(
        id = 4,
        titleId = R.string.in_order_of_lowest_stock,
        fieldName = "stock",
        direction = ASCENDING
    )

    @Parcelize
    object LowestPrice : ProductListSort(
        id = 1,
        titleId = R.string.in_order_of_lowest_price,
        fieldName = "price",
        direction = ASCENDING
    )

    /**
     * Shares fieldName price with LowestPrice; only id and direction tell them apart.
     */
    @Parcelize
    object HighestPrice : ProductListSort(
        id = 2,
        titleId = R.string.in_order_of_highest_price,
        fieldName = "price",
        direction = DESCENDING
    )

    @Parcelize
    object Newest : ProductListSort(
        id = 6,
        titleId = R.string.in_order_of_newest,
        fieldName = "created_at",
        direction = DESCENDING
    )

    @Parcelize
    object VendorScreenArrangement : ProductListSort(
        id = 7,
        titleId = R.string.in_order_of_vendor_screen_arrangement,
        fieldName = "order",
        direction = ASCENDING
    )

    /**
     * These are the direction values passed by every option above.
     */
    companion object {
        private const val ASCENDING = "asc"
        private const val DESCENDING = "desc"
    }
}
