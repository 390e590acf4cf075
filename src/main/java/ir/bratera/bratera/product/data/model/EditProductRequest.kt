package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT api_v2/product: the whole product as the editor holds it, under the keys of the
 * create request (CreateProductRequestModel) plus the product id and its shipping flags. Null
 * shipping ids mean country-wide shipping.
 */
data class EditProductRequest(
    @SerializedName("id") val productId: Int,
    @SerializedName("name") val title: String,
    @SerializedName("brief") val auditLabel: String,
    @SerializedName("description") val description: String,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("photo") val primaryPictureId: Int,
    @SerializedName("photos") val pictureIds: List<Int>,
    @SerializedName("video") val videoId: Int?,
    @SerializedName("keywords") val costumedData: List<String>,
    @SerializedName("decimal_weight") val logicSku: Float,
    @SerializedName("package_weight") val weight: Int,
    @SerializedName("preparation_days") val preparationDay: Int,
    @SerializedName("price") val price: Int?,
    @SerializedName("primary_price") val primaryPrice: Int?,
    @SerializedName("product_attribute") val attributes: List<ProductAttribute>,
    @SerializedName("shipping_city_ids") val shippingIds: List<Int>?,
    @SerializedName("status") val productStatusId: Int,
    @SerializedName("stock") val quantity: Int,
    @SerializedName("variants") val productVariations: List<CreateProductRequestModel.ProductVariation>?,
    @SerializedName("shipping_data") val shippingData: ShippingData?,
) {
    data class ProductAttribute(
        @SerializedName("attribute_id") val attributeId: Int,
        @SerializedName("value") val value: String?,
        @SerializedName("selected_values") val selectedValues: List<Int>?
    )
}
