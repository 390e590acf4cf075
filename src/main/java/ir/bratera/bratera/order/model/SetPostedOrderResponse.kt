/*
 * Holds the boolean "result" from the server's reply, and is Parcelable so it can be passed
 * between screens.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetPostedOrderResponse(
        @SerializedName("result")
        val result: Boolean
) : Parcelable
