/*
 * Gson-parsed discount bounds, made Parcelable by @Parcelize so they can be passed in a Bundle;
 * missing fields default to 5, 25, 50 and 75.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscountPartitions(
    @SerializedName("min")
    val min: Int = 5,

    @SerializedName("first_partition")
    val firstPartition: Int = 25,

    @SerializedName("second_partition")
    val secondPartition: Int = 50,

    @SerializedName("max")
    val max: Int = 75,
):Parcelable
