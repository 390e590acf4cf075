package ir.bratera.bratera.productreviewlist.ui.unsaved

import com.google.gson.annotations.SerializedName

/**
 * One page of the vendor's sold items that have no review yet (GET item/unreview), with the total
 * count over all pages. Every field of an item may be missing.
 */
data class UnsavedReviewModel(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("unreviewed_items")
    val unreviewedItems: List<UnreviewedItem>
) {
    data class UnreviewedItem(
        @SerializedName("order_paid_at")
        val orderPaidAt: String?,
        @SerializedName("item")
        val item: Item?
    )

    data class Item(
        @SerializedName("id")
        val id: String?,
        @SerializedName("user")
        val user: User?,
        @SerializedName("product")
        val product: Product?
    )

    data class User(
        @SerializedName("name")
        val name: String?,
        @SerializedName("hash_id")
        val hashId: String?,
        @SerializedName("avatar")
        val avatar: Picture?
    )

    data class Product(
        @SerializedName("photo")
        val photo: Picture?
    )

    data class Picture(
        @SerializedName("url")
        val url: String?
    )
}
