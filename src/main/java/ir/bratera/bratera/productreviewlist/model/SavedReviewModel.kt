/*
 * Gson data models for a JSON page of product reviews: the outer class holds the review list, a
 * total count and a has_next flag, and each Review nests its product, author, answers and reason
 * entries. Each JSON key is bound through @SerializedName, so Kotlin property names can differ
 * from the wire names.
 */
package ir.bratera.bratera.productreviewlist.model

import com.google.gson.annotations.SerializedName

data class SavedReviewModel(
    @SerializedName("reviews")
    val reviews: List<Review>,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("has_next")
    val has_next: Boolean
) {
    data class Review(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("invoice_id")
        val invoiceId: Int?,
        @SerializedName("star")
        val star: Int,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("product")
        val product: Product?,
        @SerializedName("user")
        val user: User?,
        @SerializedName("answers")
        val answers: ArrayList<Answer>?,
        @SerializedName("reasonIds")
        val reasonIds: List<ReasonId>?,
        var showLayoutWriteAnswer: Boolean = false,
        var showLoadingAnswer: Boolean = false
    ) {
        /**
         * Product and User hold this as a nullable photo. Its four size URLs use uppercase JSON
         * keys.
         */
        data class Photo(
            @SerializedName("LARGE")
            val LARGE: String,
            @SerializedName("MEDIUM")
            val MEDIUM: String,
            @SerializedName("SMALL")
            val SMALL: String,
            @SerializedName("EXTRA_SMALL")
            val EXTRA_SMALL: String
        )

        /**
         * Because primary_price is typed Any, Gson keeps whatever JSON type arrives: a number
         * becomes Double, a string becomes String and an object becomes a map.
         */
        data class Product(
            @SerializedName("product_name")
            val productName: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("price")
            val price: Double,
            @SerializedName("primary_price")
            val primary_price: Any,
            @SerializedName("vendor_id")
            val vendor_id: Int,
            @SerializedName("vendor_title")
            val vendor_title: String,
            @SerializedName("photo")
            val photo: Photo?
        )

        /**
         * Review.user and Answer.user both use this type.
         */
        data class User(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("hash_id")
            val hash_id: String,
            @SerializedName("photo")
            val photo: Photo?,
        )

        /**
         * Every property has a default, so Kotlin generates a no-argument constructor. Gson uses
         * it, which leaves absent keys at "" or false instead of null.
         */
        data class Answer(
            @SerializedName("created_at")
            var created_at: String? = "",
            @SerializedName("description")
            var description: String? = "",
            @SerializedName("id")
            var id: String? = "",
            @SerializedName("parent_id")
            var parent_id: String? = "",
            @SerializedName("updated_at")
            var updated_at: String? = "",
            @SerializedName("user")
            var user: User? = null,
            @SerializedName("is_public")
            var isPublic: Boolean = false

        )

        /**
         * All three fields have defaults, just as in Answer.
         */
        data class ReasonId(
            @SerializedName("id")
            var id: String? = "",
            @SerializedName("title")
            var title: String? = "",
            @SerializedName("type")
            var type: String? = ""
        )
    }
}
