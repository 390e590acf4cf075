/*
 * Gson model of one category; following catParent walks up ancestors until a null parent ends the
 * chain.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class SuggestedCategoryResponseModel(

    @SerializedName("cat_id") val catId: String? = null,
    @SerializedName("cat_title") val catTitle: String? = null,
    @SerializedName("cat_parent") val catParent: SuggestedCategoryResponseModel? = null, //This model is Recursive
)
