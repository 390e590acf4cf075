/*
 * Converts product API response models into the app's product models, and paging parameters into
 * vendor-product list requests. mapToProduct builds the full editor model. Whenever a revision
 * with data exists it prefers the revision's values over the published ones, and it hands photos,
 * attributes and variants to the private helpers below. The photo helpers and the category
 * fallback call throwEx, which throws MapException, so a missing category or an invalid picture
 * URL aborts the whole mapping instead of producing a partial model. The list mappers walk
 * ProductListResponseModel.products and build count, price, order and vendor-list models, treating
 * a null product list as empty. The class has no fields, so its methods need no particular call
 * order.
 */
package ir.bratera.bratera.product.data.mapper

import android.text.TextUtils

import androidx.annotation.StringRes

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.extension.getString
import ir.bratera.bratera.common.extension.isValidUrl
import ir.bratera.bratera.common.extension.rialToToman
import androidx.core.net.toUri
import ir.bratera.bratera.data.AppEnums.ProductStatusEnum
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.data.model.entity.ProductVariation
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.data.model.AttributeGroups
import ir.bratera.bratera.product.data.model.AttributeResponseModel
import ir.bratera.bratera.product.data.model.MapException
import ir.bratera.bratera.product.data.model.PhotoResponseModel
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.data.model.ProductListWithVariantsResponseModel
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.product.data.model.ProductResponseModel
import ir.bratera.bratera.product.data.model.ProductStatisticsResponseModel
import ir.bratera.bratera.product.data.model.ReadVendorProductsRequestModel
import ir.bratera.bratera.product.data.model.RejectionReasons
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.data.model.VariantResponseModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.producteditor.ProductVideo
import ir.bratera.bratera.productlist.list.model.RejectedReasonRepoModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel
import ir.bratera.bratera.productlist.productfilter.model.ProductStatus

import javax.inject.Inject

/**
 * Injectable with an empty constructor; the category and variant mappers it needs are created
 * fresh inside the methods that use them.
 */
class ProductMapper @Inject constructor(
) {
    /**
     * Builds a ProductModel from one response, throwing MapException when the main photo, any
     * listed photo or the category cannot be mapped. When revision and its data are both non-null,
     * each field is read from the revision first and falls back to the published value; otherwise
     * only published values are used. Example: a revision title "" and a published title "Lamp"
     * give "Lamp", because TextUtils.isEmpty treats null and empty alike.
     */
    @Throws(Exception::class)
    fun mapToProduct(result: ProductResponseModel): ProductModel {
        // These vals are assigned once inside the revision branch below; the base branch declares
        // its own locals with the same names.
        val productImages: List<ProductPicture>
        val productPicture: ProductPicture?
        var productVideo: ProductVideo? = null
        val productTitle: String?
        val productDescription: String?
        val productPrice: Long
        val productCategoryRepoModel: ProductCategoryRepoModel?
        val variations: MutableMap<Int, List<ProductVariation.Value>> = linkedMapOf()
        val productStatus: ProductStatus?
        val productWeight: Float?
        val prepareDay: Int
        val primaryPrice: Long?
        val productQuantity: Int
        // Starts empty, so a revision that was never rejected yields no reasons. It becomes null
        // when a rejected revision has no reason list, and the toList fallback further down turns
        // that into an empty list.
        var rejectedReasons: MutableList<String>? = ArrayList()
        val categoryChangeable: Boolean
        if (result.revision != null && result.revision.data != null) {
            val rejectedAt = result.revision.rejectedAt
            // Reasons are read only when rejectedAt is set; a reason with no title becomes an
            // empty string rather than being dropped.
            if (rejectedAt != null) {
                rejectedReasons = result.revision.rejectionReasons?.map {
                    it.title ?: ""
                }?.toMutableList()
            }
            val revisionData = result.revision.data
            // The revision photo wins over the published one; if neither exists, throwEx throws
            // MapException, so this branch cannot finish without a main picture.
            productPicture = if (revisionData.photo != null) {
                createPhoto(revisionData.photo)
            } else if (result.photo != null) {
                createPhoto(result.photo)
            } else {
                throwEx(R.string.error_picture_data)
                null
            }
            // Unlike the main photo, a photo list missing on both sides is allowed and yields an
            // empty list, but an invalid URL inside a present list still throws.
            productImages = if (revisionData.photos != null) {
                createPhotos(revisionData.photos)
            } else if (result.photos != null) {
                createPhotos(result.photos)
            } else {
                ArrayList()
            }
            // The video is always taken from the published response, even when a revision exists;
            // the thumbnail falls back to the video URL, then to an empty string.
            if (result.video != null) {
                productVideo = ProductVideo(
                    id = result.video.id?.toString() ?: "",
                    uri = result.video.url?.toUri()
                ).also {
                    it.thumbnail = result.video.thumbnail ?: (result.video.url ?: "")
                }
            }
            productTitle =
                if (TextUtils.isEmpty(revisionData.title)) {
                    result.title
                } else {
                    revisionData.title
                }
            productDescription =
                if (TextUtils.isEmpty(revisionData.description)) {
                    result.description
                } else {
                    revisionData.description
                }
            // The price falls back from revision to published to 0. primaryPrice follows the same
            // order but stays null when both are absent, which decides the final and old prices
            // further down.
            productPrice = revisionData.price
                ?: result.price ?: 0L
            primaryPrice = revisionData.primaryPrice?.toLong()
                ?: result.primaryPrice
            // Category resolution also prefers the revision; with no category on either side,
            // mapping aborts with MapException.
            productCategoryRepoModel = if (revisionData.category != null) {
                ProductCategoryMapper().mapProductFinalCategoryModel(revisionData.category)
            } else if (result.category != null) {
                ProductCategoryMapper().mapProductFinalCategoryModel(result.category)
            } else {
                throwEx(R.string.error_data_invalid)
                null
            }

            val productProperties: MutableList<ProductProperty> = mutableListOf()
            // Properties come from the revision's flat attribute list when present, otherwise from
            // the published attribute groups flattened by createProperties; with neither, the list
            // stays empty.
            if (revisionData.productAttribute != null) {
                val createProperties = createPropertiesRevision(revisionData.productAttribute)
                productProperties.addAll(createProperties)
                createVariationsRevision(revisionData.productAttribute)
            } else if (result.attributeGroups != null) {
                val createProperties = createProperties(result.attributeGroups)
                productProperties.addAll(createProperties)
                createVariations(result.attributeGroups)
            }

            // The revision status is used only when present. If result.status is null, the text
            // handed to fromString is "null"; a null from fromString leaves productStatus null.
            productStatus = if (revisionData.status == null) {
                ProductStatusEnum.fromString(result.status?.id.toString())?.let { status ->
                    ProductStatus(
                        status,
                        result.status?.title ?: ""
                    )
                }
            } else {
                ProductStatusEnum.fromString(revisionData.status.id.toString())?.let {
                    ProductStatus(
                        it,
                        revisionData.status.title ?: ""
                    )
                }
            }

            // Preparation days, decimal weight and packaged weight all fall back from revision to
            // published values, while quantity comes from the published inventory only.
            prepareDay = revisionData.preparationDay
                ?: result.preparationDay ?: 0
            productWeight = revisionData.decimalWeight
                ?: result.decimalWeight
            val productPackageWeight: Int = revisionData.packagedWeight?.toInt()
                ?: result.packagedWeight ?: 0
            productQuantity = result.inventory ?: 0

            // A null or empty shipping area marks the product as unreachable and leaves
            // shippingAreas empty.
            val isShippingUnreachable =
                result.shippingArea == null || result.shippingArea.isEmpty()
            val shippingAreas: ArrayList<CityModel> = arrayListOf()
            if (!isShippingUnreachable) {
                // Entries missing an id or a title are skipped by return@forEach, so shippingAreas
                // can be shorter than the response list; the parent id and title may stay null.
                result.shippingArea?.forEach {
                    CityModel(
                        it.id?.toInt() ?: return@forEach,
                        it.title ?: return@forEach,
                        it.parent?.id,
                        it.parent?.title
                    ).let { city -> shippingAreas.add(city) }
                }
            }
            val isActive = result.isActive
            val hasAnyActiveLocation = result.locationDeployment?.id?.toInt() == 3018
            val productId = result.id.toString()
            // These shadow the nullable values above with non-null defaults, so the ProductModel
            // constructor receives no null text, weight or reason list.
            val productTitle = productTitle ?: ""
            val productDescription = productDescription ?: ""
            // When a primary price exists it becomes the final price and the ordinary price
            // becomes the old price; otherwise the old price is 0. Example: price 800 with
            // primaryPrice 1000 gives final 1000 and old 800; price 800 alone gives final 800 and
            // old 0.
            val productFinalPrice = primaryPrice ?: productPrice
            val productOldPrice =
                if (primaryPrice != null) productPrice else 0L
            val productWeight = productWeight ?: 0f
            val productMaxInCart = productQuantity
            // Fixed to true in this branch and false in the base branch, so the flag records which
            // branch built the model.
            val isPrimaryPriceProduct = true
            val rejectedReasonsList = rejectedReasons?.toList() ?: listOf()
            val isActiveVal = isActive ?: false
            val productVariants = getVariantModels(result.variants)
            val hasSelectableVariations = result.hasSelectableVariation ?: false
            val shipmentData = result.shippingData
            categoryChangeable = result.allowCategoryChange == true

            // Arguments are positional, so their order must match the ProductModel constructor;
            // the literal 0 sits where the base branch passes productSold.
            return ProductModel(
                productId,
                productTitle,
                productDescription,
                productCategoryRepoModel,
                productProperties,
                productPicture,
                productImages,
                productVideo,
                productFinalPrice,
                productOldPrice,
                productWeight,
                productPackageWeight,
                productQuantity,
                0,
                prepareDay,
                productStatus,
                isShippingUnreachable,
                shippingAreas,
                hasAnyActiveLocation,
                isPrimaryPriceProduct,
                rejectedReasonsList,
                isActiveVal,
                productVariants,
                hasSelectableVariations,
                shipmentData,
                categoryChangeable
            )
        } else {
            // Base branch, taken when there is no revision or the revision has no data: only
            // published fields are used, with the same photo and category requirements as the
            // revision branch.
            val productPicture: ProductPicture? = if (result.photo != null) {
                createPhoto(result.photo)
            } else {
                throwEx(R.string.error_picture_data)
                null
            }
            val productImages: List<ProductPicture> =
                if (result.photos != null) {
                    createPhotos(result.photos)
                } else {
                    ArrayList()
                }
            val productVideo: ProductVideo? = if (result.video != null) {
                ProductVideo(
                    id = result.video.id?.toString() ?: "",
                    uri = result.video.url?.toUri()
                ).also {
                    it.thumbnail = result.video.thumbnail ?: (result.video.url ?: "")
                }
            } else {
                null
            }
            var productTitle: String? = null
            productTitle = result.title
            var productDescription: String? = null
            productDescription = result.description
            // The price falls back to 0, while primaryPrice stays nullable and drives the same
            // final/old price rule used in the revision branch.
            val productPrice = result.price
                ?: 0L
            val primaryPrice: Long? = result.primaryPrice
            val productCategoryRepoModel: ProductCategoryRepoModel? = if (result.category != null) {
                ProductCategoryMapper().mapProductFinalCategoryModel(result.category)
            } else {
                throwEx(R.string.error_data_invalid)
                null
            }
            var productProperties: MutableList<ProductProperty>? = null
            productProperties = ArrayList()
            if (result.attributeGroups != null) {
                val createProperties = createProperties(result.attributeGroups)
                productProperties.addAll(createProperties)
                createVariations(result.attributeGroups)
            }
            var productStatus: ProductStatus? = null
            // Status is mapped only when the published status has an id; otherwise productStatus
            // stays null.
            productStatus = result.status?.id?.let {
                ProductStatusEnum.fromString(
                    it.toString()
                )
                    ?.let { status ->
                        ProductStatus(
                            status,
                            result.status?.title ?: ""
                        )
                    }
            }
            val prepareDay: Int = result.preparationDay ?: 0
            val productWeight: Float? = result.decimalWeight
            val productPackageWeight: Int = (result.packagedWeight ?: 0)
            val productSold: Int = 0
            val productMaxInCart: Int = (result.inventory ?: 0)
            // Shipping areas are handled as in the revision branch: null or empty marks the
            // product unreachable, and incomplete cities are skipped.
            val isShippingUnreachable =
                result.shippingArea == null || result.shippingArea.isEmpty()
            val shippingAreas: ArrayList<CityModel> = arrayListOf()
            if (!isShippingUnreachable) {
                result.shippingArea?.forEach {
                    CityModel(
                        it.id?.toInt() ?: return@forEach,
                        it.title ?: return@forEach,
                        it.parent?.id,
                        it.parent?.title
                    ).let { city ->
                        shippingAreas.add(city)
                    }
                }
            }

            val isActive = result.isActive
            val hasAnyActiveLocation = result.locationDeployment?.id?.toInt() == 3018

            val productId = result.id.toString()
            val productTitleOrEmpty = productTitle ?: ""
            val productDescriptionOrEmpty = productDescription ?: ""
            val productFinalPrice = primaryPrice ?: productPrice
            val productOldPrice =
                if (primaryPrice != null) productPrice else 0L
            val productWeightOrZero = productWeight ?: 0f
            // False here marks a model built from published data only; rejection reasons are
            // always empty because no revision is read.
            val isPrimaryPriceProduct = false
            val rejectedReasonsList = listOf<String>()
            val isActiveVal = isActive ?: false
            val productVariants = getVariantModels(result.variants)
            val hasSelectableVariations = result.hasSelectableVariation ?: false
            val shipmentData = result.shippingData
            val categoryChangeable = result.allowCategoryChange == true

            return ProductModel(
                productId,
                productTitleOrEmpty,
                productDescriptionOrEmpty,
                productCategoryRepoModel,
                productProperties,
                productPicture,
                productImages,
                productVideo,
                productFinalPrice,
                productOldPrice,
                productWeightOrZero,
                productPackageWeight,
                productMaxInCart,
                productSold,
                prepareDay,
                productStatus,
                isShippingUnreachable,
                shippingAreas,
                hasAnyActiveLocation,
                isPrimaryPriceProduct,
                rejectedReasonsList,
                isActiveVal,
                productVariants,
                hasSelectableVariations,
                shipmentData,
                categoryChangeable
            )
        }
    }

    /**
     * Turns each variant into a VariantModel, using only its first property for the title,
     * property id and value fields. An empty properties list makes first() throw
     * NoSuchElementException, and a null variant list gives an empty result.
     */
    private fun getVariantModels(result: List<VariantResponseModel>?): ArrayList<VariantModel> {
        if (result == null) return arrayListOf()
        return result.map { variant ->
            val property = variant.properties.first()
            val id = variant.id
            // A non-zero primary price swaps the roles: attributeId receives the ordinary price
            // and price receives the primary price. Example: price 900 with primaryPrice 1000
            // gives attributeId 900 and price 1000; with primaryPrice 0 or null, attributeId is 0
            // and price is 900.
            val attributeId = if (variant.primaryPrice != null && variant.primaryPrice != 0L)
                variant.price ?: 0L else 0L
            val stock = variant.stock ?: 0
            val price = if (variant.primaryPrice != null && variant.primaryPrice != 0L)
                variant.primaryPrice
            else (variant.price ?: 0L)
            val order = variant.order
            val rating = variant.rating
            val reviewCount = variant.reviewCount
            val title = property.property?.type ?: ""
            val propertyId = property.property?.id
            val idAttributeValue = property.value?.id
            val valueTitle = property.value?.title
            val valueValue = property.value?.value
            VariantModel(
                id,
                attributeId,
                stock,
                price,
                order,
                rating,
                reviewCount,
                title,
                propertyId,
                idAttributeValue,
                valueTitle,
                valueValue
            )
        } as ArrayList<VariantModel>
    }

    /**
     * Produces one RejectedReasonRepoModel per reason in input order, mapping a missing title to
     * an empty string.
     */
    private fun mapRejectedReasons(
        rejectedReasonsModel: List<RejectionReasons>,
    ): List<RejectedReasonRepoModel> {
        return rejectedReasonsModel.map {
            RejectedReasonRepoModel(
                reason = it.title ?: ""
            )
        }
    }

    /**
     * Returns the small image URL when it passes isValidUrl. A null URL is checked as an empty
     * string and, like any invalid value, makes throwEx throw MapException.
     */
    @Throws(Exception::class)
    fun checkPhotoUrl(photo: PhotoResponseModel): String {
        return if ((photo.small ?: "").isValidUrl()) {
            photo.small!!
        } else {
            throwEx(R.string.error_picture_data)
            ""
        }
    }

    /**
     * Requires a non-null small URL that passes isValidUrl; the picture id is the photo id as text
     * and the URI is parsed from the small URL. Any other input throws MapException.
     */
    @Throws(Exception::class)
    fun createPhoto(photo: PhotoResponseModel): ProductPicture? {
        return if (photo.small != null && photo.small.isValidUrl()) {
            ProductPicture(
                photo.id.toString(),
                photo.small.toUri()
            )
        } else {
            throwEx(R.string.error_picture_data)
            null
        }
    }

    /**
     * One invalid item throws and discards the pictures already built, so the result is
     * all-or-nothing; an empty input returns an empty list, and order follows the input.
     */
    @Throws(Exception::class)
    fun createPhotos(photos: List<PhotoResponseModel>): List<ProductPicture> {
        val pictures: MutableList<ProductPicture> = mutableListOf()
        for (item in photos) {
            if (item.small != null && item.small.isValidUrl()) {
                val productPicture = ProductPicture(
                    item.id.toString(),
                    item.small.toUri()
                )
                pictures.add(productPicture)
            } else {
                throwEx(R.string.error_picture_data)
            }
        }
        return pictures
    }

    /**
     * Flattens the attribute groups, in order, into one property list, skipping groups whose
     * attributes are null. Missing title, value and unit become empty strings, required defaults
     * to false and the type id to 0; the fifth argument is always an empty string.
     */
    private fun createProperties(propertyGroups: List<AttributeGroups>): MutableList<ProductProperty> {
        val properties: MutableList<ProductProperty> =
            mutableListOf()
        for (propertyGroup in propertyGroups) {
            if (propertyGroup.attributes != null) {
                for (property in propertyGroup.attributes) {
                    val productProperty = ProductProperty(
                        property.id.toString(),
                        property.title ?: "",
                        property.value ?: "",
                        property.unit ?: "",
                        "",
                        property.required ?: false,
                        property.type?.id ?: 0
                    )
                    properties.add(productProperty)
                }
            }
        }
        return properties
    }

    /**
     * Uses the same field mapping as createProperties, but over the revision's flat attribute
     * list, so there is no group level to skip.
     */
    private fun createPropertiesRevision(properties: List<AttributeResponseModel>): MutableList<ProductProperty> {
        val propertiesList: MutableList<ProductProperty> =
            mutableListOf()

        for (property in properties) {
            val productProperty = ProductProperty(
                property.id.toString(),
                property.title ?: "",
                property.value ?: "",
                property.unit ?: "",
                "",
                property.required ?: false,
                property.type?.id ?: 0
            )
            propertiesList.add(productProperty)
        }
        return propertiesList
    }

    /**
     * Builds a map from attribute id to its selected values, in encounter order. Null values are
     * skipped, a missing value id becomes 0, and an attribute whose id is null is left out of the
     * map. If two attributes share an id, the later value list replaces the earlier one but keeps
     * the earlier key's position, as LinkedHashMap does.
     */
    private fun createVariations(propertyGroups: List<AttributeGroups>): MutableMap<Int, List<ProductVariation.Value>> {
        val properties: MutableMap<Int, List<ProductVariation.Value>> = linkedMapOf()
        for (propertyGroup in propertyGroups) {
            if (propertyGroup.attributes != null) {
                for (property in propertyGroup.attributes) {
                    // only attribute types 4926 and 4927 carry selectable variation values
                    val isVariantSelectable =
                        property.type?.id == 4926 || property.type?.id == 4927

                    if (property.selectedValues != null && isVariantSelectable) {
                        val values: MutableList<ProductVariation.Value> = ArrayList()
                        for (value in property.selectedValues) {
                            if (value == null) continue
                            values.add(
                                ProductVariation.Value(
                                    value.id?.toInt() ?: 0,
                                    value.title ?: "",
                                    value.description,
                                    null
                                )
                            )
                        }
                        property.id?.toInt()?.let { properties[it] = values }
                    }
                }
            }
        }
        return properties
    }

    /**
     * Revision counterpart of createVariations over a flat attribute list, with the same skipping
     * and id rules; return@forEach skips only the current null value.
     */
    private fun createVariationsRevision(productAttributes: List<AttributeResponseModel>): MutableMap<Int, List<ProductVariation.Value>> {
        val properties: MutableMap<Int, List<ProductVariation.Value>> = linkedMapOf()
        productAttributes.forEach { product ->
            // only attribute types 4926 and 4927 carry selectable variation values
            val isVariantSelectable =
                product.type?.id == 4926 || product.type?.id == 4927

            if (product.selectedValues != null && isVariantSelectable) {
                val values: MutableList<ProductVariation.Value> = ArrayList()
                product.selectedValues.forEach { value ->
                    if (value == null) return@forEach
                    values.add(
                        ProductVariation.Value(
                            value.id?.toInt() ?: 0,
                            value.title ?: "",
                            value.description,
                            null
                        )
                    )
                }
                product.id?.toInt()?.let { properties[it] = values }
            }
        }
        return properties
    }

    /**
     * Never returns normally: it resolves the string resource with getString and throws
     * MapException carrying that message, which every caller in this class lets propagate.
     */
    @Throws(Exception::class)
    fun throwEx(@StringRes stringRes: Int) {
        throw MapException(getString(stringRes))
    }

    /**
     * Converts offset/limit paging into a page number plus page size. An offset that is a multiple
     * of limit maps to offset / limit + 1, and any remainder adds one more page. Example: offset
     * 20 and limit 10 give page 3; offset 25 and limit 10 give page 4. A limit of 0 makes the
     * division throw ArithmeticException.
     */
    fun map(pagingParams: PagingParams): ReadVendorProductsRequestModel {
        val result =
            ReadVendorProductsRequestModel().apply {
                this.page = if (pagingParams.offset % pagingParams.limit > 0) {
                    pagingParams.offset / pagingParams.limit + 2
                } else {
                    pagingParams.offset / pagingParams.limit + 1
                }
                this.pageSize = pagingParams.limit
            }
        return result
    }

    /**
     * Builds one ProductCount per product in response order; a null product list gives an empty
     * result, and a missing inventory counts as 0. The title is passed through unchanged.
     */
    fun mapProductCountList(responseModel: ProductListResponseModel): List<ProductCount> {
        val result: MutableList<ProductCount> = ArrayList()

        if (responseModel.products != null) {
            for (product in responseModel.products) {
                result.add(
                    ProductCount(
                        product.id.toString(),
                        product.title,
                        product.inventory?.toLong() ?: 0
                    )
                )
            }
        }

        return result
    }

    /**
     * Both prices go through rialToToman. When a primary price exists, it fills the third argument
     * and the ordinary price (0 when missing) fills the fourth; otherwise the ordinary price fills
     * the third and the fourth is null.
     */
    fun mapProductPriceList(responseModel: ProductListResponseModel): List<ProductPrice> {
        val result: MutableList<ProductPrice> = ArrayList()

        var price: ProductPrice?
        if (responseModel.products != null) {
            for (product in responseModel.products) {
                val primaryPrice = product.primaryPrice?.rialToToman()
                price = if (primaryPrice != null) {
                    ProductPrice(
                        product.id.toString(),
                        product.title,
                        primaryPrice.toLong(),
                        (product.price ?: 0L).rialToToman()
                    )
                } else {
                    ProductPrice(
                        product.id.toString(),
                        product.title,
                        (product.price ?: 0L).rialToToman(),
                        null
                    )
                }

                result.add(price)
            }
        }

        return result
    }

    /**
     * The position field is the product's 0-based index in the response, so the order follows the
     * list as received. The image is the small photo URL or null, and a missing price becomes 0.
     */
    fun mapProductOrderList(responseModel: ProductListResponseModel): List<ProductOrder> {
        val result: MutableList<ProductOrder> = ArrayList()

        if (responseModel.products != null) {
            for ((index, item) in responseModel.products!!.withIndex()) {
                val productWithSeller = ProductOrder(
                    item.id.toString(),
                    item.title,
                    index.toLong(),
                    item.photo?.small,
                    item.price ?: 0L
                )

                result.add(productWithSeller)
            }
        }

        return result
    }

    /**
     * Builds the vendor list page model: one SimpleProductModel per product, plus the total count,
     * which defaults to 0. Long prices are narrowed to Int with toInt.
     */
    fun mapToVendorProductRepoModel(responseModel: ProductListResponseModel): VendorProductsRepoModel {
        val result = VendorProductsRepoModel()
        val resultList: MutableList<SimpleProductModel> = ArrayList()
        var discountPercent: Int
        val variantMapper = ProductVariantMapper()

        if (responseModel.products != null) {
            for (item in responseModel.products) {
                val price = (item.price ?: 0L).toInt()
                val primaryPrice = (item.primaryPrice ?: 0L).toInt()
                val product =
                    SimpleProductModel()

                product.id = item.id.toString()
                product.name = item.title ?: ""

                if (item.photo != null) {
                    product.pictureUrl = item.photo.small ?: ""
                    product.thumbnailUrl = item.photo.small ?: ""
                }

                product.price = (item.price ?: 0L).toInt()
                product.priceByToman = item.price?.toInt()?.rialToToman() ?: 0
                product.primaryPrice = (item.primaryPrice ?: 0L).toInt()
                // A discount percent is computed only when both the published price and the
                // primary price are positive; any zero or missing price gives 0.
                // Utils.getPricePercent receives the price first, then the primary price.
                discountPercent =
                    if (price > 0 && primaryPrice > 0) {
                        Utils.getPricePercent(
                            price.toLong(),
                            primaryPrice.toLong()
                        )
                    } else {
                        0
                    }
                product.discountedPercent = discountPercent
                product.quantity = item.inventory ?: 0

                if (item.status != null) {
                    ProductStatusEnum.fromString(item.status.id.toString())?.let {
                        product.statusId = it
                    }
                    product.statusTitle = item.status.title ?: ""
                }

                // A revision with data replaces the shown name and price, and a missing revision
                // title or price becomes an empty name or 0 rather than falling back. priceByToman
                // and the discount above still come from the published price.
                if (item.revision != null) {
                    if (item.revision.data != null) {
                        product.name = item.revision.data.title ?: ""
                        product.price = item.revision.data.price?.toInt() ?: 0
                    }
                    if (item.revision.rejectionReasons != null) {
                        product.rejectedReasons = mapRejectedReasons(item.revision.rejectionReasons)
                    }
                }

                product.preparationDays = item.preparationDay ?: 0

                resultList.add(product)
                // Variants are attached after the product is added to the list; the list holds the
                // same object, so the product still receives them.
                if (item.variants != null) {
                    product.variants =
                        variantMapper.listMap(item.variants)
                }
            }
        }

        result.productList = resultList
        result.totalCount = responseModel.productsCount ?: 0
        return result
    }

    /**
     * Same mapping as mapToVendorProductRepoModel, but for the response type that carries
     * variants; the only difference is that ProductWithVariantVariantMapper converts the variant
     * lists.
     */
    fun mapToVendorProductWithVariantRepoModel(responseModel: ProductListWithVariantsResponseModel): VendorProductsRepoModel {
        val result = VendorProductsRepoModel()
        val resultList: MutableList<SimpleProductModel> = ArrayList()
        var discountPercent: Int
        val variantMapper = ProductWithVariantVariantMapper()

        if (responseModel.products != null) {
            for (item in responseModel.products) {
                val price = (item.price ?: 0L).toInt()
                val primaryPrice = (item.primaryPrice ?: 0L).toInt()
                val product =
                    SimpleProductModel()

                product.id = item.id.toString()
                product.name = item.title ?: ""

                if (item.photo != null) {
                    product.pictureUrl = item.photo.small ?: ""
                    product.thumbnailUrl = item.photo.small ?: ""
                }

                product.price = (item.price ?: 0L).toInt()
                product.priceByToman = item.price?.toInt()?.rialToToman() ?: 0
                product.primaryPrice = (item.primaryPrice ?: 0L).toInt()
                discountPercent =
                    if (price > 0 && primaryPrice > 0) {
                        Utils.getPricePercent(
                            price.toLong(),
                            primaryPrice.toLong()
                        )
                    } else {
                        0
                    }
                product.discountedPercent = discountPercent
                product.quantity = item.inventory ?: 0

                if (item.status != null) {
                    ProductStatusEnum.fromString(item.status.id.toString())?.let {
                        product.statusId = it
                    }
                    product.statusTitle = item.status.title ?: ""
                }

                if (item.revision != null) {
                    if (item.revision.data != null) {
                        product.name = item.revision.data.title ?: ""
                        product.price = item.revision.data.price?.toInt() ?: 0
                    }
                    if (item.revision.rejectionReasons != null) {
                        product.rejectedReasons = mapRejectedReasons(item.revision.rejectionReasons)
                    }
                }

                product.preparationDays = item.preparationDay ?: 0

                resultList.add(product)
                if (item.variants != null) {
                    product.variants =
                        variantMapper.listMap(item.variants)
                }
            }
        }

        result.productList = resultList
        result.totalCount = responseModel.productsCount ?: 0
        return result
    }

    /**
     * Fills only the statistics fields; view and sale counts default to 0. With rating data it
     * also sets the id from the rating's product id; without it, the rating value and count are
     * zeroed and the id is left untouched.
     */
    fun mapProductStats(result: ProductStatisticsResponseModel): SimpleProductModel =
        SimpleProductModel().apply {
            this.viewCount = result.allTimeVisits?.aggregate ?: 0
            this.saleCount = result.salesCount?.aggregate ?: 0
            result.rating?.let {
                id = it.productId.toString()
                ratingValue = it.rating
                ratingCount = it.signals
            } ?: run {
                this.ratingValue = 0.0
                this.ratingCount = 0
            }

        }

    /**
     * Lighter counterpart of mapToProduct that never throws for missing data: absent text becomes
     * empty and absent numbers become 0. A revision with data overrides only the name and price,
     * and priceByToman is always computed from the published price.
     */
    fun mapToSimpleProduct(result: ProductResponseModel): SimpleProductModel {
        val variantMapper = ProductVariantMapper()
        val productId: String
        var productName: String
        val productImageUrl: String
        val productThumbnailUrl: String
        var productPrice: Int
        val productPriceByToman: Int
        val productOldPrice: Int
        val maxInCart: Int
        val statusId: ProductStatusEnum?
        val statusTitle: String
        val hasSelectableVariation: Boolean
        val productVariants: List<VariantResponseModel>?

        productId = result.id.toString()
        productName = result.title ?: ""
        productImageUrl = result.photo?.small ?: ""
        productThumbnailUrl = result.photo?.small ?: ""
        productPrice = result.price?.toInt() ?: 0
        productPriceByToman = result.price?.rialToToman()?.toInt() ?: 0
        // The published primaryPrice is stored in the model's primaryPrice field.
        productOldPrice = result.primaryPrice?.toInt() ?: 0
        maxInCart = result.inventory ?: 0

        // The status id stays at the model's default when fromString returns null; a null status
        // passes the text "null".
        statusId = ProductStatusEnum.fromString(result.status?.id.toString())
        statusTitle = result.status?.title ?: ""
        if (result.revision != null && result.revision.data != null) {
            productName = result.revision.data.title ?: ""
            productPrice = result.revision.data.price?.toInt() ?: 0
        }
        hasSelectableVariation = result.hasSelectableVariation ?: false
        productVariants = result.variants

        return SimpleProductModel().apply {
            this.id = productId
            this.name = productName
            this.price = productPrice
            this.primaryPrice = productOldPrice
            this.quantity = maxInCart
            statusId?.let { this.statusId = it }
            this.pictureUrl = productImageUrl
            this.thumbnailUrl = productThumbnailUrl
            this.statusTitle = statusTitle
            this.priceByToman = productPriceByToman
            this.hasSelectableVariation = hasSelectableVariation
            // Variants are converted only when the response has a list; otherwise the model keeps
            // its default.
            productVariants?.let { this.variants = variantMapper.listMap(it) }
        }
    }
}
