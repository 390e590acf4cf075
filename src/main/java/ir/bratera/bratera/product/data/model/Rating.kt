/*
 * Gson maps the JSON ratings for one product into this class: an average rating as a Double, a
 * signals count, and separate counts for each star level from one to five.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class Rating(

    @SerializedName("product_id")
    val productId: Int,

    @SerializedName("rating")
    val rating: Double,

    @SerializedName("signals")
    val signals: Int,

    @SerializedName("star1")
    val star1: Int,

    @SerializedName("star2")
    val star2: Int,

    @SerializedName("star3")
    val star3: Int,

    @SerializedName("star4")
    val star4: Int,

    @SerializedName("star5")
    val star5: Int

)
