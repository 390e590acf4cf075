/*
 * Product status parsed from the JSON description, id and title keys. It is Parcelable so that
 * Product, which contains it, can be parcelled.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Status(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
) : Parcelable
