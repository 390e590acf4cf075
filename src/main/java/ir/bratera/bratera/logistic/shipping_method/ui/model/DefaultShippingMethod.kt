/*
 * Holds a built-in shipping method with mutable costs, parcelable so it can go in a Bundle.
 */
package ir.bratera.bratera.logistic.shipping_method.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultShippingMethod(
    val id: String,
    val title: String,
    val description: String?,
    var baseCost: Int,
    var additionalCost: Int,
) : Parcelable
