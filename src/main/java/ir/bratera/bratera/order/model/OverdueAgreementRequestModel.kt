/*
 * Carries postpone days, an item id and a description under snake_case JSON keys, and @Parcelize
 * generates its Parcelable code.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OverdueAgreementRequestModel(

    @SerializedName("postpone_days")
    val postponeDays: Int,

    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("description")
    val description: String
) : Parcelable
