/*
 * Describes a product to create, with media given as Int ids and optional variants, each variant
 * listing its chosen property and value pairs.
 */
package ir.bratera.bratera.product.data.model

data class CreateProductRequestModel(
    val name : String,
    val brief: String,
    val description : String,
    val category_id : Int,
    val photo : Int,
    val photos: List<Int>,
    val video: Int?,
    val keywords: List<String>,
    val decimal_weight: Float,
    val package_weight: Int,
    val preparation_days: Int,
    val price: Int?,
    val primary_price: Int?,
    val product_attribute: List<ProductAttribute>,
    val shipping_city_ids: List<Int>?,
    val status: Int,
    val stock: Int,
    val variants: List<ProductVariation>?,
) {
    /**
     * Both value and selected_values are nullable, so an attribute may carry text, option ids, or
     * neither.
     */
    data class ProductAttribute(
        val attribute_id: Int,
        val value: String?,
        val selected_values: List<Int>?
    )

    /**
     * Variant prices are Long, while the product-level price and primary_price are Int?.
     */
    data class ProductVariation(
        val price: Long,
        val primary_price: Long?,
        val stock: Int,
        val properties: List<ProductPropertyVariation>
    )

    // One selected value of one property of a variant
    data class ProductPropertyVariation(
        val property_id: Long,
        val value_id: Long
    )

}
