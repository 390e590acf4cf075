/*
 * Pairs a built-in method with mutable selected and customized flags and its own base and
 * additional costs, and is parcelable.
 */
package ir.bratera.bratera.logistic.shipping_method.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingMethod(
    val defaultShippingMethod: DefaultShippingMethod,
    var isSelected: Boolean,
    var isCustomized: Boolean,
    var customizedBaseCost: Int,
    var customizedAdditionalCost: Int
) : Parcelable
