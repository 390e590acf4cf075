/*
 * Holds one product's editable state as a single mutable record: name, description, category,
 * properties, pictures and video, prices, weights, quantities, preparation time, shipping
 * settings, review and publish flags, and variants. Every property is a var with a default, so an
 * empty instance can be created and filled in field by field.
 */
package ir.bratera.bratera.product.model

import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.product.data.model.ShippingData
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.producteditor.ProductVideo
import ir.bratera.bratera.productlist.productfilter.model.ProductStatus

/**
 * Defaults are mostly zero, empty or null, except preparationTime at 1 and isCountryWideShipping
 * at true. The generated copy() is shallow, so a copy shares the same variants ArrayList.
 */
data class ProductModel(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var category: ProductCategoryRepoModel? = null,
    var properties: List<ProductProperty> = emptyList(),
    var primaryPicture: ProductPicture? = null,
    var galleryPictures: List<ProductPicture> = emptyList(),
    var productVideo: ProductVideo? = null,
    var price: Long = 0,
    var discountedPrice: Long = 0,
    var decimalWeight: Float = 0f,
    var packagedWeight: Int = 0,
    var quantity: Int = 0,
    var mainQuantity: Int = 0,
    var preparationTime: Int = 1,
    var status: ProductStatus? = null,
    var isCountryWideShipping: Boolean = true,
    var shippingAreas: List<CityModel> = emptyList(),
    var isInWarehouse: Boolean = false,
    var isUnderReview: Boolean = false,
    var rejectionReasonsList: List<String> = emptyList(),
    var published: Boolean = false,
    var variants: ArrayList<VariantModel> = arrayListOf(),
    var hasSelectableVariation: Boolean = false,
    var shippingData: ShippingData? = null,
    var allowCategoryChange: Boolean = false,
)
