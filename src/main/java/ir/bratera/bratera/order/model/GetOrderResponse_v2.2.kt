package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

// Order response with nested parcelable models for the city, its province, post receipts and their attachments.
@Parcelize
class GetOrderResponse_v2(
    @SerializedName("shipping_address")
    private val shippingAddress: ShippingAddress?,
    @SerializedName("totals")
    private val totals: Totals?,
    @SerializedName("address")
    private val address: String?,
    @SerializedName("vendor")
    private val vendor: Vendor?,
    @SerializedName("province")
    private val province: Province?,
    @SerializedName("id")
    private val id: Int,
    @SerializedName("status")
    private val status: String?,
    @SerializedName("city")
    private val city: City?,
    @SerializedName("last_name")
    private val lastName: String?,
    @SerializedName("postal_code")
    private val postalCode: String?,
    @SerializedName("first_name")
    private val firstName: String?,
    @SerializedName("phone")
    private val phone: String?,
    @SerializedName("item_sets")
    private val itemSets: List<ItemSetsItem>?
) : Parcelable {

    /**
     * City nests its Province as parent. Gson builds these objects without calling the
     * constructor, so a missing "title" leaves null in a String declared non-null.
     */
    @Parcelize
    data class City(

        @SerializedName("parent")
        val parent: Province?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Absent numeric or boolean keys decode to 0 and false, so a finalPostCost of 0 or an editable
     * of false may mean the key was missing.
     */
    @Parcelize
    data class PostReceiptsItem(

        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod?,

        @SerializedName("created_at")
        val createdAt: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("final_post_cost")
        val finalPostCost: Int,

        @SerializedName("tracking_code")
        val trackingCode: String,

        @SerializedName("tracking_link")
        val trackingLink: String,

        @SerializedName("phone_number")
        val phoneNumber: String?,

        @SerializedName("editable")
        val editable: Boolean,

        @SerializedName("attachment")
        val attachment: Attachment?

    ) : Parcelable

    /**
     * The id is a Long, unlike the Int ids elsewhere, so values above 2,147,483,647 still fit.
     */
    @Parcelize
    data class Attachment(

        @SerializedName("original")
        val original: String,

        @SerializedName("id")
        val id: Long,

        @SerializedName("resized")
        val resized: AttachmentResized?
    ) : Parcelable

    /**
     * All four size URLs are declared non-null, but Gson does not enforce that.
     */
    @Parcelize
    data class AttachmentResized(

        @SerializedName("xs")
        val xs: String,

        @SerializedName("sm")
        val sm: String,

        @SerializedName("md")
        val md: String,

        @SerializedName("lg")
        val lg: String

    ) : Parcelable

    /**
     * Province is used both at the top level and as City.parent, so one order can carry two
     * Province objects.
     */
    @Parcelize
    data class Province(

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String
    ) : Parcelable
}
