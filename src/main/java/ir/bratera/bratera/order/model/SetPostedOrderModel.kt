/*
 * Gson maps each field to its snake_case JSON key, and Parcelize lets the object travel inside an
 * Android Bundle.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * orderId and shippingMethod have no defaults, so each call must pass them, even as null; the
 * other three default to null.
 */
@Parcelize
data class SetPostedOrderModel(
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("tracking_code")
    val trackingCode: String? = null,
    @SerializedName("shipping_method")
    val shippingMethod: Int?,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName(value = "attachment")
    val attachment: Long? = null
) : Parcelable
