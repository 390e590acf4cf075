package ir.bratera.bratera.product.data.model

/**
 * A product status as the filters and the editor list it: id is the status code
 * (AppEnums.ProductStatusEnum.value), title its name.
 */
data class ProductStatus(
    val id: String,
    val title: String
)
