/*
 * Parcelable Gson model that holds the integer from a response's "count" key, so it can be passed
 * between Android components.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewOrdersCountResponse(
    @SerializedName("count")
    val count:Int
):Parcelable
