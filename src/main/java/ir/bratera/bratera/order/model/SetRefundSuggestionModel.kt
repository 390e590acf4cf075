/*
 * Carries an amount, an item id and a description as Gson JSON fields, and can be passed in a
 * Bundle.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * All three fields are non-null with no defaults.
 */
@Parcelize
data class SetRefundSuggestionModel(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("description")
    val description : String
) : Parcelable
