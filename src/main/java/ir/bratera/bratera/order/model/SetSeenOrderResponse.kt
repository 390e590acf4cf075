/*
 * Gson-mapped reply whose single boolean flag is read from the JSON key result.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetSeenOrderResponse(
    @SerializedName("result")
    val result: Boolean
) : Parcelable
