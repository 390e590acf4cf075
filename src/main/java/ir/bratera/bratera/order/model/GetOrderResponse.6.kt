package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills fields by reflection, so a missing "user" key can still leave null in the non-null
 * user field. Other responses come back null when their keys are absent.
 */
@Parcelize
data class GetOrderResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("coupon")
    val coupon: Coupon?,
    @SerializedName("city")
    val city: City?,
    @SerializedName("id")
    val id: Int,

    @SerializedName("user")
    val user: User
) : Parcelable {


    /**
     * Each nested type is Parcelable so a parent that holds it can be parcelled.
     */
    @Parcelize
    data class Total(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    @Parcelize
    data class FinancialReport(
        @SerializedName("total")
        val total: Total?,
        @SerializedName("report_items")
        val reportItems: ArrayList<ReportItemsItem>?
    ) : Parcelable

    @Parcelize
    data class Variation(
        @SerializedName("properties")
        val properties: List<Property>
    ) : Parcelable {
        /**
         * The property field below resolves to the nested Property (id, title, type), not to this
         * class, because the nested name shadows the outer one.
         */
        @Parcelize
        data class Property(
            @SerializedName("property")
            val property: Property,
            @SerializedName("value")
            val value: Value
        ) : Parcelable {
            @Parcelize
            data class Property(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("type")
                val type: String
            ) : Parcelable

            @Parcelize
            data class Value(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: String
            ) : Parcelable
        }
    }

}
