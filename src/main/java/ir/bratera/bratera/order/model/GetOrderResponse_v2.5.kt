package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

// Order response model with its nested models for statuses, coupons, products,
// shipping methods, resized image sizes and report items.
@Parcelize
data class GetOrderResponse_v2(
    @SerializedName("id")
    val id: Int,
    @SerializedName("coupon")
    val coupon: Coupon?,
    @SerializedName("amount")
    val amount: Int,
) : Parcelable {

    /**
     * Gson sets fields reflectively, so a missing title can arrive as null despite the non-null
     * type.
     */
    @Parcelize
    data class Status(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

    /**
     * A missing results key leaves null rather than an empty list, so null-check it before
     * iterating; photos in Product behaves the same.
     */
    @Parcelize
    data class Coupon(
        @SerializedName("code")
        val code: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("results")
        val results: ArrayList<ResultsItem>?,
    ) : Parcelable

    @Parcelize
    data class Product(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("photos")
        val photos: ArrayList<PhotosItem>?,
    ) : Parcelable

    @Parcelize
    data class OrderStatus(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

    @Parcelize
    data class ShippingMethod(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

    /**
     * Each size is optional: a key missing from the JSON keeps the default, but an explicit JSON
     * null still gives null, so check each one before use.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String? = "",
        @SerializedName("sm")
        val sm: String? = "",
        @SerializedName("md")
        val md: String? = "",
        @SerializedName("lg")
        val lg: String? = "",
    ) : Parcelable

    @Parcelize
    data class ReportItemsItem(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable
}
