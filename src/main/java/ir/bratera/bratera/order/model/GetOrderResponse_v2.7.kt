package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetOrderResponse_v2(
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
    @Parcelize
    data class Total(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable


    /**
     * Both fields are nullable, so a report may come without a total or an item list.
     */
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
        @Parcelize
        data class Property(
            // Resolves to the nested Property type declared below
            @SerializedName("property")
            val property: Property,
            @SerializedName("value")
            val value: Value
        ) : Parcelable {
            /**
             * Inside the enclosing Property this name shadows it; other code reaches it as
             * Variation.Property.Property.
             */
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
