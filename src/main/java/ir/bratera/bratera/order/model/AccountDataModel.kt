/*
 * Holds an account report parsed by Gson from JSON, split into four sections for product and
 * shipping balance and cost, each with the same shape of titled line amounts plus a titled total.
 * Every class is Parcelable through kotlinx.parcelize, so the whole tree can travel in a Bundle or
 * Intent.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName keys must match the JSON names exactly, while the Kotlin property names may
 * differ.
 */
@Parcelize
data class AccountDataModel(
    @SerializedName("product_balance")
    val productBalance: ProductBalance,
    @SerializedName("product_cost")
    val productCost: ProductCost,
    @SerializedName("shipping_balance")
    val shippingBalance: ShippingBalance,
    @SerializedName("shipping_cost")
    val shippingCost: ShippingCost
) : Parcelable {
    @Parcelize
    data class ProductBalance(
        @SerializedName("report_items")
        val reportItems: List<ReportItem>,
        @SerializedName("total")
        val total: Total
    ) : Parcelable

    @Parcelize
    data class ProductCost(
        @SerializedName("report_items")
        val reportItems: List<ReportItem>,
        @SerializedName("total")
        val total: Total
    ) : Parcelable

    @Parcelize
    data class ShippingBalance(
        @SerializedName("report_items")
        val reportItems: List<ReportItem>,
        @SerializedName("total")
        val total: Total
    ) : Parcelable

    @Parcelize
    data class ShippingCost(
        @SerializedName("report_items")
        val reportItems: List<ReportItem>,
        @SerializedName("total")
        val total: Total
    ) : Parcelable

    /**
     * Amounts are whole numbers, so a fractional JSON value fails to parse into this Int.
     */
    @Parcelize
    data class ReportItem(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * The total is read from its own total key and is never computed here from the report items.
     */
    @Parcelize
    data class Total(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable
}
