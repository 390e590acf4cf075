package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson matches fields by the SerializedName keys, so Kotlin properties can be renamed freely, but
 * changing a key stops that field from parsing. A missing "amount" or "id" reads as 0.
 */
@Parcelize
data class GetOrderResponse_v2(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("due")
    val due: String? = null,
    @SerializedName("id")
    val id: Int,
) : Parcelable {

    @Parcelize
    data class Notices(
        @SerializedName("overdue")
        val overdue: OverDue,
    ) : Parcelable

    @Parcelize
    data class OverDue(
        @SerializedName("enable")
        val enable: Boolean?,
        @SerializedName("message")
        val message: String?,
    ) : Parcelable

    /**
     * Gson does not enforce Kotlin non-null types, so createdAt can still be null at runtime if
     * the key is absent.
     */
    @Parcelize
    data class ExactStatus(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("more_data")
        val moreData: MoreData?,
        @SerializedName("status")
        val status: Status?,
    ) : Parcelable

    @Parcelize
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int,
    ) : Parcelable

    /**
     * Every field is nullable, so an absent key stays null instead of becoming 0 or false.
     */
    @Parcelize
    data class MoreData(
        @SerializedName("postpone_days")
        val postponeDays: Int?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("reject_reason")
        val rejectReason: Int?,
        @SerializedName("is_accept")
        val isAccept: Boolean?,
    ) : Parcelable

    @Parcelize
    data class PostGateway(
        @SerializedName("calculated_cost")
        val calculatedCost: Int,
        @SerializedName("weight")
        val weight: Int,
        @SerializedName("barcode")
        val barcode: String,
    ) : Parcelable
}
