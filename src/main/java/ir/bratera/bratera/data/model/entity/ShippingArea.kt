/*
 * Parcelable shipping area with a required id and an optional title.
 */
package ir.bratera.bratera.data.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShippingArea(var id: String, var title: String? = null) : Parcelable
