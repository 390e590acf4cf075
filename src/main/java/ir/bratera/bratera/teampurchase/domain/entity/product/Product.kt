/*
 * Holds one product parsed by Gson from the JSON keys given in @SerializedName, with nested Photo
 * and Status objects. It is Parcelable, so it can be passed through an Android Bundle or Intent.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes all thirteen constructor properties, including the three var click-state
 * fields. Those fields carry no SerializedName and default to LOADING, an empty string and false.
 */
@Parcelize
data class Product(
    @SerializedName("allTimeVisits")
    val allTimeVisits: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: Photo?,
    @SerializedName("preparationDays")
    val preparationDays: Int?,
    @SerializedName("price")
    val price: Int? = 0,
    @SerializedName("primaryPrice")
    val primaryPrice: Int? = 0,
    @SerializedName("salesCount")
    val salesCount: Int?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("stock")
    val stock: Int?,
    var productClickStatus: SetGroupBuyType? = SetGroupBuyType.LOADING,
    var productClickStatusString: String? = "",
    var productClickStatusBoolean: Boolean? = false
) : Parcelable
