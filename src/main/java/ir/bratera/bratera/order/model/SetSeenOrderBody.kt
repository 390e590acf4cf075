/*
 * Gson request body that sends an order's hash id under the key order_hash_id.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetSeenOrderBody(
    @SerializedName("order_hash_id")
    val orderHashId: String
) : Parcelable
