package ir.bratera.bratera.product.data.dataSource

import com.google.gson.JsonElement
import ir.bratera.bratera.bulkactions.bulkaction.model.CreateVendorBulkActionRequestModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.common.extension.tomanToRial
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.product.data.ProductEndPoint
import ir.bratera.bratera.product.data.mapper.ProductMapper
import ir.bratera.bratera.product.data.model.CreateProductRequestModel
import ir.bratera.bratera.product.data.model.CreateProductResponseModel
import ir.bratera.bratera.product.data.model.EditProductRequest
import ir.bratera.bratera.product.data.model.ProductBatchUpdateOrderRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePrepareRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePriceRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePriceWithVariantsRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStatusRequest
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStockRequestModel
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.data.model.ProductListWithVariantsResponseModel
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.product.data.model.ProductPrepareDay
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.product.data.model.ProductResponseModel
import ir.bratera.bratera.product.data.model.ProductStatisticsResponseModel
import ir.bratera.bratera.product.data.model.ReadVendorProductsRequestModel
import ir.bratera.bratera.product.data.model.UpdateProductStatusRequest
import ir.bratera.bratera.product.data.model.UpdateProductStatusResponse
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.data.model.ZeroProductQuantityRequest
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.ZeroStockModel
import ir.bratera.graphql.type.RangeInput
import ir.bratera.graphql.type.Sort
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback-style methods return as soon as the call is enqueued; their result comes later
 * through the listener, never as a return value.
 */
class ProductFetcher @Inject constructor(val endPoint: ProductEndPoint) : BaseFetcher() {

    /**
     * Pages through the items of one bulk action by passing limit and offset to the endpoint as
     * they are, unlike getProductList, which turns them into a page number. On success the body is
     * forwarded unchanged.
     */
    fun getBatchHistory(
        bulkActionId: Int,
        limit: Int,
        offset: Int,
        listener: ResponseListener<ProductListResponseModel>
    ) {
        val call = endPoint.batchHistory(bulkActionId, limit, offset)
        call.enqueue(object : Callback<ProductListResponseModel?> {
            override fun onResponse(
                call: Call<ProductListResponseModel?>,
                response: Response<ProductListResponseModel?>
            ) {
                // Both checks must hold: a 2xx response with an empty body is handled like an
                // error and handed to analyzeError.
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, response.body()))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<ProductListResponseModel?>, t: Throwable) {
                // The Throwable is kept as the cause of the IOException, so the original network
                // error is still reachable by the listener.
                listener.onResponse(DataWrapper(IOException(t), null))
            }
        })
    }

    /**
     * Sends new prices for several products in one request. On success the listener only receives
     * true; the JSON body is checked for presence but never read.
     */
    fun batchUpdatePrice(
        productPrices: List<ProductPrice>,
        listener: ResponseListener<Boolean>
    ) {
        // createProductPriceRequestModel converts the toman amounts with tomanToRial and splits
        // each product into price and primary price before anything is sent.
        val requestModel = createProductPriceRequestModel(productPrices)
        val call = endPoint.batchUpdatePrice(requestModel)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                // Only a new IOException without a cause is delivered here; t itself is not passed
                // on, so the listener cannot tell which transport error happened.
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * The request model is built by the caller and sent unchanged; no tomanToRial conversion or
     * price splitting happens in this method, unlike batchUpdatePrice.
     */
    fun batchUpdatePriceWithVariants(
        request: ProductBatchUpdatePriceWithVariantsRequestModel, listener: ResponseListener<Boolean>
    ) {

        val call = endPoint.batchUpdatePriceWithVariants(request)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Updates stock for several products, including per-variant price and stock, through
     * createProductStockRequestModel; success is reported as true.
     */
    fun batchUpdateStock(
        productCounts: List<ProductCount>,
        listener: ResponseListener<Boolean>
    ) {
        val requestModel = createProductStockRequestModel(productCounts)
        val call = endPoint.batchUpdateStock(requestModel)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Sends preparation days for several products, built by createProductPrepareDayRequestModel,
     * to the endpoint method named batchUpdatePrepreDay.
     */
    fun batchUpdatePrepareDay(
        products: List<ProductPrepareDay>,
        listener: ResponseListener<Boolean>
    ) {
        val requestModel = createProductPrepareDayRequestModel(products)
        val call = endPoint.batchUpdatePrepreDay(requestModel)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Sends a caller-built status request for several products and reports true on success.
     */
    fun batchUpdateStatus(
        request: ProductBatchUpdateStatusRequest,
        listener: ResponseListener<Boolean>
    ) {
        val call = endPoint.batchUpdateStatus(request)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // Only the presence of a body is checked here, not isSuccessful; when the body is
                // null the response goes to analyzeError.
                if (response.body() != null) {
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }


    /**
     * Loads statistics for one product and converts them with a new ProductMapper into a
     * SimpleProductModel for the listener.
     */
    fun fetchStats(
        productId: String,
        listener: ResponseListener<SimpleProductModel>
    ) {
        val call = endPoint.getProductStatistics(productId)
        call.enqueue(object : Callback<ProductStatisticsResponseModel?> {
            override fun onResponse(
                call: Call<ProductStatisticsResponseModel?>,
                response: Response<ProductStatisticsResponseModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val mapper = ProductMapper()
                    val mappedData = mapper.mapProductStats(response.body()!!)
                    // If the mapped statistics carry an empty id, the requested productId is
                    // written in, so the listener can always match the result to the product it
                    // asked for.
                    if (mappedData.id.isEmpty()) mappedData.id = productId
                    listener.onResponse(DataWrapper(null, mappedData))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<ProductStatisticsResponseModel?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Every filter is optional; createRequestModel folds them into one
     * ReadVendorProductsRequestModel, whose fields are then passed one by one to
     * readVendorProducts. hasVariation skips the request model and goes straight to the endpoint.
     */
    fun getProductList(
        pagingParams: PagingParams? = null,
        filters: List<Filter>? = null,
        sort: Sort? = null,
        categories: List<Int>? = null,
        productStatuses: List<AppEnums.ProductStatusEnum>? = null,
        stock: RangeInput? = null,
        preparationDay: RangeInput? = null,
        price: RangeInput? = null,
        hasVariation : Boolean? = null,
        listener: ResponseListener<ProductListResponseModel>
    ) {
        val requestModel = createRequestModel(
            pagingParams,
            filters,
            sort,
            categories,
            productStatuses,
            stock,
            preparationDay,
            price
        )

        // A field that createRequestModel left unset is passed as null; productIds is always null
        // here because createRequestModel clears it.
        val call = endPoint.readVendorProducts(
            productName = requestModel.productName,
            category = requestModel.category,
            status = requestModel.status,
            stockStart = requestModel.stockStart,
            stockEnd = requestModel.stockEnd,
            preparationDayStart = requestModel.preparationDayStart,
            preparationDayEnd = requestModel.preparationDayEnd,
            priceStart = requestModel.priceStart,
            priceEnd = requestModel.priceEnd,
            productIds = requestModel.productIds,
            orderBy = requestModel.orderBy,
            orderType = requestModel.orderType,
            page = requestModel.page,
            pageSize = requestModel.pageSize,
            hasVariation = hasVariation

        )

        call.enqueue(object : Callback<ProductListResponseModel?> {
            override fun onResponse(
                call: Call<ProductListResponseModel?>,
                response: Response<ProductListResponseModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, response.body()!!))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<ProductListResponseModel?>, t: Throwable) {
                // As in getBatchHistory, the cause t is kept inside the IOException.
                listener.onResponse(DataWrapper(IOException(t), null))
            }

        })

    }

    /**
     * Uses the same filter handling as getProductList but returns a Flow instead of taking a
     * listener. createRequestModel runs at once when this method is called, while the HTTP request
     * runs only when the flow is collected, once for each collection.
     */
    fun getProductListWithVariants(
        pagingParams: PagingParams? = null,
        filters: List<Filter>? = null,
        sort: Sort? = null,
        categories: List<Int>? = null,
        productStatuses: List<AppEnums.ProductStatusEnum>? = null,
        stock: RangeInput? = null,
        preparationDay: RangeInput? = null,
        price: RangeInput? = null,
        hasVariation : Boolean? = null,
    ): Flow<APIResponseWrapper<ProductListWithVariantsResponseModel>> {
        val requestModel = createRequestModel(
            pagingParams,
            filters,
            sort,
            categories,
            productStatuses,
            stock,
            preparationDay,
            price
        )
        // The flow emits exactly one item: the raw Response from readVendorProductsWithVariants.
        return flow {
            emit(
                endPoint.readVendorProductsWithVariants(
                    productName = requestModel.productName,
                    category = requestModel.category,
                    status = requestModel.status,
                    stockStart = requestModel.stockStart,
                    stockEnd = requestModel.stockEnd,
                    preparationDayStart = requestModel.preparationDayStart,
                    preparationDayEnd = requestModel.preparationDayEnd,
                    priceStart = requestModel.priceStart,
                    priceEnd = requestModel.priceEnd,
                    productIds = requestModel.productIds,
                    orderBy = requestModel.orderBy,
                    orderType = requestModel.orderType,
                    page = requestModel.page,
                    pageSize = requestModel.pageSize,
                    hasVariation = hasVariation

                )
            )
        }.handleExceptions().map {
            // Whatever reaches map is a Response: a 2xx code with a body becomes Success with that
            // body, anything else becomes Failure with the result of analyzeError.
            // handleExceptions is a project extension applied before this step.
            if (it.isSuccessful && it.body() != null) {
                APIResponseWrapper.Success(it.body()!!)
            } else {
                val errorObject = analyzeError(it)
                APIResponseWrapper.Failure(errorObject)
            }
        }
    }

    /**
     * productId must be a decimal integer string; toInt throws NumberFormatException on the
     * caller's thread before any request is made.
     */
    fun getProduct(productId: String, listener: ResponseListener<ProductResponseModel>) {
        val call = endPoint.readProduct(productId.toInt())
        call.enqueue(object : Callback<ProductResponseModel?> {
            override fun onResponse(
                call: Call<ProductResponseModel?>,
                response: Response<ProductResponseModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, response.body()!!))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<ProductResponseModel?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Loads the hints for one category and forwards the body unchanged on success.
     */
    fun getProductHints(categoryId: Int, listener: ResponseListener<ProductHintsResponseModel>) {
        val call = endPoint.getProductHints(categoryId)
        call.enqueue(object : Callback<ProductHintsResponseModel?> {
            override fun onResponse(
                call: Call<ProductHintsResponseModel?>,
                response: Response<ProductHintsResponseModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, response.body()!!))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<ProductHintsResponseModel?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Changes the status of one product. Both ids are parsed with toInt before the request, so a
     * non-numeric id throws before anything is sent.
     */
    fun updateProductStatus(
        productId: String, statusId: String, listener: ResponseListener<Boolean>
    ) {

        val requestModel = UpdateProductStatusRequest(productId.toInt(), statusId.toInt())
        val call = endPoint.updateProductStatus(requestModel)
        call.enqueue(object : Callback<UpdateProductStatusResponse?> {
            override fun onResponse(
                call: Call<UpdateProductStatusResponse?>,
                response: Response<UpdateProductStatusResponse?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // Only the isProductForRevision flag of the response reaches the listener, not
                    // the whole response.
                    listener.onResponse(DataWrapper(null, response.body()!!.isProductForRevision))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<UpdateProductStatusResponse?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
                // The throwable is only printed; the listener receives a new IOException without
                // it.
                t.printStackTrace()
            }
        })


    }

    /**
     * Sets the stock of one product to zero. On success the listener receives DataWrapper(null,
     * null): the ZeroStockModel body is not forwarded, so callers recognise success only by the
     * missing error.
     */
    fun zeroProductQuantity(productId: String, listener: ResponseListener<ZeroStockModel>) {
        val requestModel = ZeroProductQuantityRequest(productId.toInt())
        val call = endPoint.zeroProductQuantity(requestModel)
        call.enqueue(object : Callback<ZeroStockModel?> {
            override fun onResponse(
                call: Call<ZeroStockModel?>,
                response: Response<ZeroStockModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, null))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<ZeroStockModel?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
                t.printStackTrace()
            }
        })
    }

    /**
     * Creates a vendor bulk action from a caller-built model. As in zeroProductQuantity, success
     * is reported as DataWrapper(null, null), because the listener's type is Void.
     */
    fun doBulkAction(
        model: CreateVendorBulkActionRequestModel, listener: ResponseListener<Void>
    ) {
        val call = endPoint.createVendorBulkActionRequest(model)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, null))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }

    /**
     * Builds a CreateProductRequestModel from the form model and its variants and sends it.
     * Picture, category, video and property ids are held as strings and parsed with toInt, so a
     * non-numeric id throws NumberFormatException before the request.
     */
    fun addProduct(
        productModel: ProductModel,
        variants: List<VariantModel>,
        listener: ResponseListener<CreateProductResponseModel>
    ) {
        val galleryPictures = arrayListOf<Int>()
        if (productModel.galleryPictures.isNotEmpty()) productModel.galleryPictures.forEach {
            galleryPictures.add(it.id.toInt())
        }

        // With a discount, the discounted price is sent as the price and the original one as primary price
        var originalPrice: Int? = productModel.price.toInt()
        var price: Int? = null
        // For example, price 120 with discountedPrice 100 sends price 100 and primary_price 120;
        // with discountedPrice 0 it sends price 120 and primary_price null.
        if (productModel.discountedPrice > 0) {
            price = originalPrice
            originalPrice = productModel.discountedPrice.toInt()
        }

        // Country-wide shipping sends an empty city list. Otherwise the ids of the chosen areas
        // are sent, which is also an empty list when none are chosen. editProduct sends null in
        // the country-wide case instead.
        val shipping = if (productModel.isCountryWideShipping) emptyList()
        else {
            buildList {
                if (productModel.shippingAreas.isNotEmpty()) productModel.shippingAreas.forEach { (id) ->
                    add(id)
                }
            }

        }
        // Properties with a blank value are left out, so only filled-in attributes reach the
        // server.
        val properties = arrayListOf<CreateProductRequestModel.ProductAttribute>()
        productModel.properties.forEach {
            if (it.value.isNotBlank()) {
                properties.add(
                    CreateProductRequestModel.ProductAttribute(it.id.toInt(), it.value, null)
                )
            }
        }


        // video is null when the product has no video or its id is blank; otherwise the id is
        // parsed to Int.
        val video = productModel.productVideo?.let {
            if (it.id.isNotBlank()) {
                it.id.toInt()
            } else null
        }


        // A missing category or primary picture is sent as 0, brief and keywords are always empty,
        // and a missing or non-numeric status becomes 0 through toIntOrNull.
        val requestBody = CreateProductRequestModel(
            name = productModel.name,
            brief = "",
            description = productModel.description,
            category_id = productModel.category?.let { it.id.toInt() } ?: 0,
            photo = productModel.primaryPicture?.let { it.id.toInt() } ?: 0,
            photos = galleryPictures,
            video = video,
            keywords = emptyList(),
            decimal_weight = productModel.decimalWeight,
            package_weight = productModel.packagedWeight,
            preparation_days = productModel.preparationTime,
            price = originalPrice,
            primary_price = price,
            product_attribute = properties,
            shipping_city_ids = shipping,
            status = productModel.status?.status?.value?.toIntOrNull() ?: 0,
            stock = productModel.quantity,
            variants = getVariantList(variants)
        )
        val call = endPoint.createProduct(requestBody)
        call.enqueue(object : Callback<CreateProductResponseModel?> {
            override fun onResponse(
                call: Call<CreateProductResponseModel?>,
                response: Response<CreateProductResponseModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {

                    // On success the created-product body is forwarded as is.
                    listener.onResponse(DataWrapper(null, response.body()))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<CreateProductResponseModel?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })

    }

    /**
     * Sends an edited product in the same shape as addProduct, but as an EditProductRequest with
     * the product id. A product without a category is rejected locally and no request is made.
     */
    fun editProduct(
        productId: String,
        productModel: ProductModel,
        variants: List<VariantModel>,
        listener: ResponseListener<Unit>
    ) {
        if (productModel.category != null) {
            val galleryPictures = arrayListOf<Int>()
            if (productModel.galleryPictures.isNotEmpty()) productModel.galleryPictures.forEach {
                galleryPictures.add(it.id.toInt())
            }

            // With a discount, the discounted price is sent as the price and the original one as primary price
            var originalPrice: Int? = productModel.price.toInt()
            var price: Int? = null
            if (productModel.discountedPrice > 0) {
                price = originalPrice
                originalPrice = productModel.discountedPrice.toInt()
            }

            // Country-wide shipping sends null here rather than an empty list. Otherwise the ids
            // of all chosen areas are sent, and an empty selection gives an empty list.
            val shipping = if (productModel.isCountryWideShipping) null
            else {
                buildList<Int> {
                    productModel.shippingAreas.forEach { (id) ->
                        add(id)
                    }
                }

            }
            // As in addProduct, properties with a blank value are dropped.
            val properties = arrayListOf<EditProductRequest.ProductAttribute>()
            productModel.properties.forEach {
                if (it.value.isNotBlank()) {
                    properties.add(
                        EditProductRequest.ProductAttribute(it.id.toInt(), it.value, null)
                    )
                }
            }


            val video = productModel.productVideo?.let {
                if (it.id.isNotBlank()) {
                    it.id.toInt()
                } else null
            }


            // Unlike addProduct, the category id is parsed with toIntOrNull, so a non-numeric id
            // becomes 0 instead of throwing. The status is sent as NOT_PUBLISHED only when the
            // model is NOT_PUBLISHED; any other or missing status is sent as AVAILABLE. The
            // variations come from getVariantList and use the CreateProductRequestModel variation
            // type.
            val requestBody = EditProductRequest(
                productId = productId.toInt(),
                title = productModel.name ?: "",
                auditLabel = "",
                description = productModel.description,
                categoryId = productModel.category?.id?.toIntOrNull() ?: 0,
                primaryPictureId = productModel.primaryPicture?.let { it.id.toInt() } ?: 0,
                pictureIds = galleryPictures,
                videoId = video,
                costumedData = emptyList(),
                logicSku = productModel.decimalWeight,
                weight = productModel.packagedWeight,
                preparationDay = productModel.preparationTime,
                price = originalPrice,
                primaryPrice = price,
                attributes = properties,
                shippingIds = shipping,
                productStatusId = productModel.status?.status.takeIf { it == AppEnums.ProductStatusEnum.NOT_PUBLISHED }
                    ?.value?.toInt()
                    ?: AppEnums.ProductStatusEnum.AVAILABLE.value.toInt(),
                quantity = productModel.quantity,
                productVariations = getVariantList(variants),
                shippingData = productModel.shippingData
            )
            val call = endPoint.editProduct(requestBody)
            call.enqueue(object : Callback<JsonElement?> {
                override fun onResponse(
                    call: Call<JsonElement?>,
                    response: Response<JsonElement?>
                ) {
                    if (response.isSuccessful && response.body() != null) {

                        // Success is signalled with Unit; the JSON body is only checked for
                        // presence.
                        listener.onResponse(DataWrapper(null, Unit))
                    } else {
                        val errorObject = analyzeError(response)
                        listener.onResponse(DataWrapper(errorObject, null))
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    listener.onResponse(DataWrapper(IOException(), null))
                }
            })
        } else {
            // The listener is called at once, on the caller's thread, with
            // DomainErrorHolder.EmptyRequest.
            listener.onResponse(DataWrapper(DomainErrorHolder.EmptyRequest(), null))
        }

    }

    /**
     * Null ids are dropped before the request. The call goes through
     * RetrofitBuilder.productEndpoint, not the injected endPoint, and runs once for each
     * collection of the returned flow. No handleExceptions step is applied, so an exception thrown
     * by the call reaches the collector.
     */
    suspend fun getProductsByIds(productsIds: List<Int?>): Flow<ApiResponse<ProductListResponseModel>> {
        return flow {
            val response = RetrofitBuilder.productEndpoint.getProductsByIds(productsIds.filterNotNull())
            if (response.isSuccessful && response.body() != null) {
                emit(ApiResponse.Success(response.body()!!))
            }else{
                val error = analyzeError(response)
                emit(ApiResponse.Failure(error))
            }
        }
    }

    /**
     * Turns the form's variants into request variations and returns null for an empty list, so the
     * request then carries null rather than an empty list. Each variant gets one property pair
     * made of its variation key id and value id.
     */
    private fun getVariantList(variants: List<VariantModel>): List<CreateProductRequestModel.ProductVariation>? {
        val result = arrayListOf<CreateProductRequestModel.ProductVariation>()
        if (variants.isEmpty()) {
            return null
        }
        // A variant with a positive price sends price and primaryPrice as they are. Otherwise
        // primaryPrice becomes the price and primary_price is null. For example, price 90 and
        // primaryPrice 100 give 90/100, while price 0 and primaryPrice 100 give 100/null. A null
        // variationKeyId or variationValueId throws through !!.
        variants.forEach { variant ->
            result.add(
                CreateProductRequestModel.ProductVariation(
                    price = if (variant.price > 0) variant.price
                    else variant.primaryPrice,
                    primary_price = if (variant.price > 0) variant.primaryPrice
                    else null,
                    stock = variant.stock,
                    properties = listOf(
                        CreateProductRequestModel.ProductPropertyVariation(
                            variant.variationKeyId!!, variant.variationValueId!!
                        )
                    )
                )

            )
        }
        return result
    }

    /**
     * Maps the list screen's filters, sort and paging onto ReadVendorProductsRequestModel. Any
     * argument that is null leaves its fields at the model's defaults, apart from category, which
     * is always assigned.
     */
    private fun createRequestModel(
        params: PagingParams?,
        filters: List<Filter>?,
        sort: Sort?,
        selectedCategories: List<Int>?,
        status: List<AppEnums.ProductStatusEnum>?,
        stockRange: RangeInput?,
        preDayRange: RangeInput?,
        priceRange: RangeInput?
    ): ReadVendorProductsRequestModel {
        val requestModel = ReadVendorProductsRequestModel()

        // Only a filter with field "name" and op "like" is read; if there are several, the last
        // one wins, and every other filter is ignored.
        filters?.forEach { filter ->
            if (filter.field == "name" && filter.op == "like") requestModel.productName = filter.value
        }
        requestModel.category = selectedCategories
        status?.let { statuses ->
            requestModel.status = statuses.map { it.value }
        }
        stockRange?.let {
            // The RangeInput bounds are copied as they are, so an open bound stays null only if
            // the RangeInput returns null.
            requestModel.stockStart = it.start()
            requestModel.stockEnd = it.end()
        }
        preDayRange?.let {
            requestModel.preparationDayStart = it.start()
            requestModel.preparationDayEnd = it.end()
        }
        priceRange?.let {
            requestModel.priceStart = it.start()
            requestModel.priceEnd = it.end()
        }
        // Search by id is never used by the list queries.
        requestModel.productIds = null
        sort?.let {
            // The sort field goes into a one-element list, and its direction becomes orderType.
            requestModel.orderBy = mutableListOf(it.field())
            requestModel.orderType = it.dir()
        }
        // For example, limit 20 with offset 40 gives pageSize 20 and page 3 (40 % 20 = 0, so 40 /
        // 20 + 1); offset 45 gives page 4 (45 / 20 + 2). A null params leaves page and pageSize at
        // the model's defaults.
        params?.let {
            requestModel.pageSize = it.limit
            // Pages are 1-based; an offset that is not a multiple of the limit moves one page further
            requestModel.page = if (it.offset % it.limit > 0) (it.offset / it.limit) + 2
            else (it.offset / it.limit) + 1
        }
        return requestModel

    }

    /**
     * Builds one request entry per product, and a null list gives an empty product list. For
     * example, price 100 with discountedPrice 80 sends price as tomanToRial(80) and primaryPrice
     * as tomanToRial(100); without a discount it sends tomanToRial(100) and a null primaryPrice.
     * Both converted values are narrowed with toInt.
     */
    private fun createProductPriceRequestModel(products: List<ProductPrice>?): ProductBatchUpdatePriceRequestModel {
        val productList = mutableListOf<ProductBatchUpdatePriceRequestModel.Product>()

        products?.forEach {
            // The discounted price, when present, is the selling price and the regular price becomes the primary one
            val price = if (it.discountedPrice != null) it.discountedPrice.toLong().tomanToRial()
            else it.price.tomanToRial()
            val product = ProductBatchUpdatePriceRequestModel.Product(
                id = it.id.toInt(),
                price = price.toInt(),
                primaryPrice = if (it.discountedPrice != null) it.price.tomanToRial().toInt()
                else null

            )
            productList.add(product)
        }

        return ProductBatchUpdatePriceRequestModel(productList)
    }

    /**
     * Copies id and stock for each product. A null variants list stays null, and each variant's
     * price and stock are widened to Long. A null products list gives an empty request.
     */
    private fun createProductStockRequestModel(products: List<ProductCount>?): ProductBatchUpdateStockRequestModel {
        val productList = mutableListOf<ProductBatchUpdateStockRequestModel.Product>()

        products?.forEach {
            val product = ProductBatchUpdateStockRequestModel.Product(
                id = it.id.toInt(),
                stock = it.stock,
                variants = it.variants?.map { variant ->
                    ProductBatchUpdateStockRequestModel.Variant(
                        id = variant.id,
                        price = variant.price.toLong(),
                        stock = variant.stock.toLong()
                    )
                }

            )
            productList.add(product)
        }

        return ProductBatchUpdateStockRequestModel(productList)
    }

    /**
     * Sends one entry per product with its preparation days parsed with toInt; a null list gives
     * an empty request.
     */
    private fun createProductPrepareDayRequestModel(products: List<ProductPrepareDay>?): ProductBatchUpdatePrepareRequestModel {
        val productList = mutableListOf<ProductBatchUpdatePrepareRequestModel.Product>()

        products?.forEach {
            val product = ProductBatchUpdatePrepareRequestModel.Product(
                id = it.id.toInt(), preparationDays = it.productPrepareDay.toInt()

            )

            productList.add(product)
        }

        return ProductBatchUpdatePrepareRequestModel(productList)
    }

    /**
     * Turns each ProductOrder into an id (as Long) and a position (as Int) for the batch reorder
     * request.
     */
    private fun createProductOrderRequestModel(products: List<ProductOrder>): ProductBatchUpdateOrderRequestModel {
        val productList = mutableListOf<ProductBatchUpdateOrderRequestModel.ProductOrder>()

        products.forEach {
            val product = ProductBatchUpdateOrderRequestModel.ProductOrder(
                id = it.id.toLong(), order = it.order.toInt()
            )

            productList.add(product)
        }

        val requestModel = ProductBatchUpdateOrderRequestModel(productOrders = productList)

        return requestModel
    }

    /**
     * Sends the new display order of several products in one request and reports true on success.
     */
    fun batchUpdateOrder(
        productOrders: List<ProductOrder>,
        listener: ResponseListener<Boolean>
    ) {
        val requestModel = createProductOrderRequestModel(productOrders)
        "changeProductsOrder : batchUpdateOrder request = $requestModel"
        // The request carries every entry built by createProductOrderRequestModel in the order the
        // caller passed them.
        val call = endPoint.batchUpdateOrder(requestModel)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onResponse(DataWrapper(null, true))
                } else {
                    val errorObject = analyzeError(response)
                    listener.onResponse(DataWrapper(errorObject, null))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(), null))
            }
        })
    }
}
