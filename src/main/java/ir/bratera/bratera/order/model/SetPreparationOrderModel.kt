/*
 * Wraps one order id under JSON key "order_id" for Gson and can be passed in a Bundle.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * orderId is a non-null Int, unlike the nullable id in SetPostedOrderModel.
 */
@Parcelize
data class SetPreparationOrderModel(
        @SerializedName("order_id")
        val orderId: Int
) : Parcelable
