/*
 * One selectable product-status option with an optional, mutable title and a selection flag,
 * parcelable so it can be passed through Android Bundles.
 */
package ir.bratera.bratera.productlist.productfilter.model

import android.os.Parcelable
import ir.bratera.bratera.data.AppEnums
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterStatus(
    val status: AppEnums.ProductStatusEnum,
    var title: String? = null,
    val isSelected: Boolean = false
) :
    Parcelable
