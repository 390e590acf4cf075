/*
 * Describes a parcelable product and its price. The discount fields are nullable, so a missing
 * discount is null rather than zero.
 */
package ir.bratera.bratera.story.domain.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Product(
        val id: Long,
        val title: String,
        val imageUrl: String,
        val price: Long,
        val discountedPrice: Long?,
        val discountedPercentage: Int?) : Parcelable
