/*
 * Parcelable starting input that carries the excluded area; @Parcelize generates the parceling
 * code, and the area defaults to None.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeShippingExcludedProductsInitialModel(
    val excludedArea: FreeShippingExcludedArea = FreeShippingExcludedArea.None
) : Parcelable
