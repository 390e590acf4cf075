/*
 * Holds a product list filter's starting values, namely the selected statuses and optional from/to
 * pairs for price, preparation days and stock, as a Parcelable.
 */
package ir.bratera.bratera.productlist.productfilter.model

import android.os.Parcelable
import ir.bratera.bratera.data.AppEnums
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, and every field defaults to empty or null, so a no-argument
 * instance carries no statuses and no bounds.
 */
@Parcelize
data class ProductListFilterInitialModel(
    val selectedStatusList: List<AppEnums.ProductStatusEnum> = emptyList(),
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val preparationDayFrom: Int? = null,
    val preparationDayTo: Int? = null,
    val stockFrom: Int? = null,
    val stockTo: Int? = null
) : Parcelable
