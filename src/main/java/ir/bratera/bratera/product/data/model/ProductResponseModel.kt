/*
 * Holds one product as read from a JSON response by Gson, which fills each Kotlin property from
 * the snake_case key named in its SerializedName annotation. The product's status, photos, video,
 * category, variants, shipping areas, attribute groups, revision and shipping data are read into
 * nested model types, so one parse builds the whole object tree. Prices, weights and inventory are
 * numeric, while unit_price is kept as a String.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null rather than failing. Because all constructor parameters have defaults, Kotlin also
 * generates a no-argument constructor.
 */
data class ProductResponseModel(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("net_weight_decimal")
    val decimalWeight: Float? = null,

    @SerializedName("packaged_weight")
    val packagedWeight: Int? = null,

    @SerializedName("preparation_day")
    val preparationDay: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("price")
    val price: Long? = null,

    @SerializedName("primary_price")
    val primaryPrice: Long? = null,

    @SerializedName("status")
    val status: ProductStatusResponseModel? = null,

    @SerializedName("location_deployment")
    val locationDeployment: LocationDeployment? = null,

    @SerializedName("inventory")
    val inventory: Int? = null,

    @SerializedName("shipping_area")
    val shippingArea: List<ShippingArea>? = null,

    @SerializedName("photos")
    val photos: List<PhotoResponseModel>? = null,

    @SerializedName("unit_price")
    val unitPrice: String? = null,

    @SerializedName("photo")
    val photo: PhotoResponseModel? = null,

    @SerializedName("video")
    val video: Video? = null,

    @SerializedName("category")
    val category: CategoryResponseModel? = null,

    @SerializedName("attribute_groups")
    val attributeGroups: List<AttributeGroups>? = null,

    @SerializedName("revision")
    val revision: Revision? = null,

    @SerializedName("is_showable")
    val isShowable: Boolean? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("allow_category_change")
    val allowCategoryChange: Boolean? = null,

    @SerializedName("variants")
    val variants: List<VariantResponseModel>? = null,

    @SerializedName("has_selectable_variation")
    val hasSelectableVariation: Boolean? = null,

    @SerializedName("shipping_data")
    val shippingData: ShippingData? = null,
)
