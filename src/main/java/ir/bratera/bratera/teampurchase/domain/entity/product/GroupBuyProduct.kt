/*
 * Holds one group-buy offer as read by Gson from the JSON keys in its SerializedName annotations,
 * and implements Parcelable so it can be passed between Android components.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The last three flags have no SerializedName and default to false. Because they are var, callers
 * can change them after parsing, as they can discountPercent and groupSize.
 */
@Parcelize
data class GroupBuyProduct(
    @SerializedName("discountPercent")
    var discountPercent: Int?,
    @SerializedName("groupSize")
    var groupSize: Int?,
    @SerializedName("product")
    val product: Product?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("unlocked_group_size")
    val unlockedGroupSize: Boolean? = false,
    @SerializedName("is_group_buy")
    val isGroupBuy: Boolean = false,
    @SerializedName("discount_partitions")
    val discountPartitions: DiscountPartitions = DiscountPartitions(),
    var checkBoxVisible: Boolean = false,
    var isBoxClicked: Boolean = false,
    var isCheckBoxClicked: Boolean = false
) : Parcelable
