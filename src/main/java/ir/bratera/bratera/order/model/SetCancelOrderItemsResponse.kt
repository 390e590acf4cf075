/*
 * Holds one boolean at the JSON key result, made Parcelable by code that @Parcelize generates.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetCancelOrderItemsResponse(
    @SerializedName("result")
    val result: Boolean
) : Parcelable
