/*
 * Holds one product as decoded by Gson from a JSON response, including its photos, video,
 * category, attribute groups, revision and the list of its variants. The type only carries data
 * and has no behaviour of its own. Every property is nullable and defaults to null, so any key
 * missing from the JSON stays null and callers must check each value before use.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for the JVM. Each property takes its JSON key from its SerializedName, not its own
 * name: "variant" fills the variants list, and "net_weight_decimal" fills decimalWeight. Note that
 * price and primaryPrice are Long values while unitPrice is a String.
 */
data class ProductWithVariantResponseModel(
    @SerializedName(value = "id")
    val id: Long? = null,

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "net_weight_decimal")
    val decimalWeight: Float? = null,

    @SerializedName(value = "packaged_weight")
    val packagedWeight: Int? = null,

    @SerializedName(value = "preparation_day")
    val preparationDay: Int? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "price")
    val price: Long? = null,

    @SerializedName(value = "primary_price")
    val primaryPrice: Long? = null,

    @SerializedName(value = "status")
    val status: ProductStatusResponseModel? = null,

    @SerializedName(value = "location_deployment")
    val locationDeployment: LocationDeployment? = null,

    @SerializedName(value = "inventory")
    val inventory: Int? = null,

    @SerializedName(value = "shipping_area")
    val shippingArea: List<ShippingArea>? = null,

    @SerializedName(value = "photos")
    val photos: List<PhotoResponseModel>? = null,

    @SerializedName(value = "unit_price")
    val unitPrice: String? = null,

    @SerializedName(value = "photo")
    val photo: PhotoResponseModel? = null,

    @SerializedName(value = "video")
    val video: Video? = null,

    @SerializedName(value = "category")
    val category: CategoryResponseModel? = null,

    @SerializedName(value = "attribute_groups")
    val attributeGroups: List<AttributeGroups>? = null,

    @SerializedName(value = "revision")
    val revision: Revision? = null,

    @SerializedName(value = "is_showable")
    val isShowable: Boolean? = null,

    @SerializedName(value = "is_active")
    val isActive: Boolean? = null,

    @SerializedName(value = "is_product_for_revision")
    val isProductForRevision: Boolean? = null,

    @SerializedName(value = "variant")
    val variants: List<ProductVariantResponseModel>? = null,

    @SerializedName(value = "has_selectable_variation")
    val hasSelectableVariation: Boolean? = null,
    @SerializedName("shipping_data")
    val shippingData: ShippingData? = null,
    @SerializedName("variation_count")
    val variationCount : Int?=null
)
