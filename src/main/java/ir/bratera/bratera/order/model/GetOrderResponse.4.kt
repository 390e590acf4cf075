package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel code from the primary constructor properties, so every nested type
 * held in one of them must also be Parcelable.
 */
@Parcelize
data class GetOrderResponse(
        @SerializedName("amount") val amount: Int,
        @SerializedName("due") val due: String?,
        @SerializedName("id") val id: Int) : Parcelable {

    @Parcelize
    data class Notices(@SerializedName("overdue") val overdue: OverDue) : Parcelable

    @Parcelize
    data class OverDue(
            @SerializedName("enable") val enable: Boolean?,
            @SerializedName("message") val message: String?) : Parcelable

    @Parcelize
    data class ExactStatus(
            @SerializedName("created_at") val createdAt: String,
            @SerializedName("id") val id: Int,
            @SerializedName("more_data") val moreData: MoreData?,
            @SerializedName("status") val status: Status?) : Parcelable

    @Parcelize
    data class Avatar(
            @SerializedName("original") val original: String,
            @SerializedName("resized") val resized: Resized?,
            @SerializedName("id") val id: Int) : Parcelable

    /**
     * Every field is nullable, so a missing key reads as null and must be checked before use.
     */
    @Parcelize
    data class MoreData(
            @SerializedName("postpone_days") val postponeDays: Int?,
            @SerializedName("amount") val amount: Int?,
            @SerializedName("reject_reason") val rejectReason: Int?,
            @SerializedName("is_accept") val isAccept: Boolean?) : Parcelable

    @Parcelize
    data class PostGateway(
            @SerializedName("calculated_cost") val calculatedCost: Int,
            @SerializedName("weight") val weight: Int,
            @SerializedName("barcode") val barcode: String) : Parcelable

}
