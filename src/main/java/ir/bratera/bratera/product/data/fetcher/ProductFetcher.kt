/*
 * Product data access over a Retrofit endpoint, plus one coroutine Flow call. Most public methods
 * turn product, price, stock, order or status input into a request model, enqueue the call and
 * report back exactly once through a ResponseListener. That report is a DataWrapper holding either
 * the body, a derived value or an error. A response counts as a success only when it is
 * HTTP-successful and has a non-null body; any other response goes through BaseFetcher's
 * analyzeError, and a transport failure becomes an IOException. Several private builders shape the
 * requests: request models for batch updates, query fields for listing and variant entries shared
 * by create and edit.
 */
package ir.bratera.bratera.product.data.fetcher

import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonElement
import ir.bratera.bratera.bulkactions.bulkaction.model.CreateVendorBulkActionRequestModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.tomanToRial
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
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePriceRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStockRequestModel
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.product.data.model.ProductResponseModel
import ir.bratera.bratera.product.data.model.ProductStatisticsResponseModel
import ir.bratera.bratera.product.data.model.ProductStatus
import ir.bratera.bratera.product.data.model.ReadVendorProductsRequestModel
import ir.bratera.bratera.product.data.model.UpdateProductStatusRequest
import ir.bratera.bratera.product.data.model.UpdateProductStatusResponse
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.data.model.ZeroProductQuantityRequest
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.productlist.model.SimpleProductModel
import ir.bratera.graphql.type.RangeInput
import ir.bratera.graphql.type.Sort
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stateless apart from the injected endpoint, so calls can be issued in any order and
 * concurrently; each callback reports only to its own listener.
 */
class ProductFetcher(private val endPoint: ProductEndPoint, private val apolloClient: ApolloClient) : BaseFetcher() {

    /**
     * Starts from an empty products list and appends one entry per ProductOrder, converting id and
     * order with toInt, so input order is kept and an empty input yields an empty batch.
     */
    private fun createProductOrderRequestModel(listOfProductOrder: List<ProductOrder>) =
        ProductBatchUpdateOrderRequestModel(ArrayList()).also {
            listOfProductOrder.map { productOrder ->
                it.products.add(
                    ProductBatchUpdateOrderRequestModel.Product(
                        id = productOrder.id.toInt(), order = productOrder.order.toInt()
                    )
                )
            }
        }


    /**
     * A null or empty list gives an empty batch. With a discountedPrice, the discounted value
     * becomes price and the original becomes primaryPrice, both converted by tomanToRial. Without
     * one, price is the converted original and primaryPrice is null. Example: price P with
     * discount D sends price=rial(D), primaryPrice=rial(P).
     */
    private fun createProductPriceRequestModel(listOfProductPrice: List<ProductPrice>?) =
        ProductBatchUpdatePriceRequestModel(ArrayList()).also {
            listOfProductPrice?.map { productPrice ->
                it.products.add(
                    ProductBatchUpdatePriceRequestModel.Product(
                        id = productPrice.id.toInt(),
                        price = productPrice.discountedPrice?.toLong()?.tomanToRial()?.toInt() ?: productPrice.price.tomanToRial().toInt(),
                        primaryPrice = if (productPrice.discountedPrice != null) {
                            // primaryPrice carries the pre-discount amount only when a discount
                            // exists, so the server can tell discounted items from plainly priced
                            // ones.
                            productPrice.price.tomanToRial().toInt()
                        } else {
                            null
                        }
                    )
                )
            }
        }


    /**
     * Builds the stock batch by appending an id/stock pair per entry; a null list produces an
     * empty products list rather than failing.
     */
    private fun createProductStockRequestModel(listOfProductCount: List<ProductCount>?) =
        ProductBatchUpdateStockRequestModel(ArrayList()).also {
            listOfProductCount?.map { productCount ->
                it.products.add(
                    ProductBatchUpdateStockRequestModel.Product(id = productCount.id.toInt(), stock = productCount.stock.toInt())
                )
            }
        }

    /**
     * Flattens the list parameters into a ReadVendorProductsRequestModel whose fields
     * getProductList passes one by one to readVendorProducts. Fields left unset stay at the
     * model's defaults.
     */
    private fun createRequestModel(
        pagingParams: PagingParams?,
        filters: List<Filter>?,
        sort: Sort?,
        categories: List<Int>?,
        productStatuses: List<ProductStatus>?,
        stock: RangeInput?,
        preparationDay: RangeInput?,
        price: RangeInput?,
    ) = ReadVendorProductsRequestModel().also { request ->
        filters?.map { filter ->
            if (filter.field == "name" && filter.op == "like") {
                // Only filters with field "name" and op "like" are read. If several match, the
                // last one's value wins; every other filter is ignored.
                request.productName = filter.value
            }
        }
        request.category = categories
        // Statuses are sent as their id values; a null list leaves status null.
        request.status = productStatuses?.map { it.id }
        // A range is sent only when its start or end is non-zero after treating null as 0. So 0..0
        // or null..null means no filter, while null..5 sends stockStart=null and stockEnd=5. The
        // same rule applies to preparation days and price below.
        if (((stock?.start() ?: 0) != 0) || ((stock?.end() ?: 0) != 0)) {
            request.stockStart = stock?.start()
            request.stockEnd = stock?.end()
        }
        if (((preparationDay?.start() ?: 0) != 0) || ((preparationDay?.end() ?: 0) != 0)) {
            request.preparationDayStart = preparationDay?.start()
            request.preparationDayEnd = preparationDay?.end()
        }
        if (((price?.start() ?: 0) != 0) || ((price?.end() ?: 0) != 0)) {
            request.priceStart = price?.start()
            request.priceEnd = price?.end()
        }
        // Listing requests never filter by product id; id lookups go through getProductsByIds
        // instead.
        request.productIds = null
        // Only a single sort field is supported: orderBy becomes a one-element list holding
        // sort.field(), and orderType takes sort.dir().
        sort?.let {
            request.orderBy = mutableListOf(
                sort.field()
            )
            request.orderType = sort.dir()
        }
        // Converts offset/limit into a 1-based page number, with pageSize set to limit. With limit
        // 10: offset 0 gives page 1, offset 20 gives page 3, and offset 25 gives page 4. The limit
        // must be non-zero, or the division throws ArithmeticException.
        pagingParams?.let {
            request.pageSize = it.limit
            // An offset inside a page skips ahead to the following page
            if (it.offset % it.limit > 0) request.page = it.offset / it.limit + 2
            else request.page = it.offset / it.limit + 1
        }
    }

    /**
     * Builds query fields with createRequestModel and forwards them unchanged to
     * readVendorProducts. hasVariation bypasses the request model and goes straight to the call.
     * The listener gets the raw ProductListResponseModel; no mapping happens here.
     */
    fun getProductList(
        pagingParams: PagingParams? = null,
        filters: List<Filter>? = null,
        sort: Sort? = null,
        categories: List<Int>? = null,
        productStatuses: List<ProductStatus>? = null,
        stock: RangeInput? = null,
        preparationDay: RangeInput? = null,
        price: RangeInput? = null,
        hasVariation: Boolean? = null,
        listener: ResponseListener<ProductListResponseModel>,
    ) {

        createRequestModel(
            pagingParams = pagingParams,
            filters = filters,
            sort = sort,
            categories = categories,
            productStatuses = productStatuses,
            stock = stock,
            preparationDay = preparationDay,
            price = price
        ).also { request ->
            endPoint.readVendorProducts(
                productName = request.productName,
                category = request.category,
                status = request.status,
                stockStart = request.stockStart,
                stockEnd = request.stockEnd,
                preparationDayStart = request.preparationDayStart,
                preparationDayEnd = request.preparationDayEnd,
                priceStart = request.priceStart,
                priceEnd = request.priceEnd,
                productIds = request.productIds,
                orderBy = request.orderBy,
                orderType = request.orderType,
                page = request.page,
                pageSize = request.pageSize,
                hasVariation = hasVariation
            ).enqueue(object : Callback<ProductListResponseModel> {
                override fun onResponse(
                    call: Call<ProductListResponseModel>,
                    response: Response<ProductListResponseModel>
                ) {
                    // Both checks are needed because a 2xx response can still carry an empty body,
                    // and the non-null assertion below relies on the second one.
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = response.body()!!))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<ProductListResponseModel>, t: Throwable) {
                    // The original Throwable is kept as the cause, so callers only have to handle
                    // IOException while the underlying reason stays reachable.
                    listener.onResponse(DataWrapper(error = IOException(t)))
                }
            })
        }
    }

    /**
     * productId is parsed with toInt before the call is built, so a non-numeric id throws
     * NumberFormatException on the caller's thread and the listener is never invoked.
     */
    fun getProduct(productId: String, listener: ResponseListener<ProductResponseModel>) {
        endPoint.readProduct(productId = productId.toInt())
            .enqueue(object : Callback<ProductResponseModel> {
                override fun onResponse(
                    call: Call<ProductResponseModel>, response: Response<ProductResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = response.body()))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<ProductResponseModel>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }


    /**
     * Gets the total product count cheaply: it asks for page 1 of 10 products with no filters,
     * sorted ascending by "order". It then reports only the totalCount that ProductMapper derives
     * from the response, never the products themselves.
     */
    fun getProductsCount(listener: ResponseListener<Int>) {
        endPoint.readVendorProducts(
            productName = null,
            category = null,
            status = null,
            stockStart = null,
            stockEnd = null,
            preparationDayStart = null,
            preparationDayEnd = null,
            priceStart = null,
            priceEnd = null,
            productIds = null,
            orderBy = listOf("order"), orderType = "asc", page = 1, pageSize = 10
        )
            .enqueue(object : Callback<ProductListResponseModel> {
                override fun onResponse(
                    call: Call<ProductListResponseModel>,
                    response: Response<ProductListResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // A fresh mapper is created per response; only its totalCount output is
                        // used.
                        val productMapper = ProductMapper()
                        val data = productMapper.mapToVendorProductRepoModel(
                            response.body()!!
                        )
                        listener.onResponse(DataWrapper(response = data.totalCount))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<ProductListResponseModel>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException(t)))
                    // The failure is reported to the listener first and only then printed, so
                    // logging cannot delay or block the callback.
                    t.printStackTrace()
                }
            })
    }

    /**
     * Returns null, not an empty list, when there are no variants; the create and edit requests
     * then send no variation at all. Each variant becomes one ProductVariation with exactly one
     * key/value property pair. The non-null assertions throw if a variant lacks either id.
     */
    private fun getVariantList(variants: List<VariantModel>): List<CreateProductRequestModel.ProductVariation>? {
        val variantList = mutableListOf<CreateProductRequestModel.ProductVariation>()
        if (variants.isNotEmpty()) {
            for (variant in variants) {
                // A positive price means the variant is discounted: price is sent with
                // primaryPrice as the original. Otherwise primaryPrice alone becomes the price.
                // Example: price 400, primary 500 sends 400 and 500; price 0, primary 500 sends
                // 500 and null.
                val variantPrice = if (variant.price > 0L) variant.price else variant.primaryPrice
                val primaryPrice = if (variant.price > 0L) variant.primaryPrice else null
                val productVariation = CreateProductRequestModel.ProductVariation(
                    price = variantPrice,
                    primaryPrice = primaryPrice,
                    stock = variant.stock,
                    optionalProperties = listOf(
                        CreateProductRequestModel.ProductPropertyVariation(
                            propertyKey = variant.variationKeyId!!, propertyValue = variant.variationValueId!!
                        )
                    )
                )
                variantList.add(productVariation)
            }
        } else {
            return null
        }
        return variantList
    }

    /**
     * Converts a ProductModel and its variants into a CreateProductRequestModel and posts it; on
     * success the listener gets the server's create response body. Gallery picture ids are parsed
     * with toInt, so a non-numeric id throws before any request is made.
     */
    fun addProduct(
        productModel: ProductModel, variants: List<VariantModel>, listener: ResponseListener<CreateProductResponseModel>
    ) {

        val pictureIds = mutableListOf<Int>()
        if (productModel.galleryPictures.isNotEmpty()) {
            for (picture in productModel.galleryPictures) {
                pictureIds.add(picture.id.toInt())
            }
        }
        // Same discount rule as the variants, keyed on discountedPrice: price 1000 with
        // discountedPrice 800 sends price=800, primaryPrice=1000. A discountedPrice of 0 sends
        // price=1000 and primaryPrice=null.
        var price: Int? = productModel.price.toInt()
        var primaryPrice: Int? = null
        if (productModel.discountedPrice > 0L) {
            price = productModel.discountedPrice.toInt()
            primaryPrice = productModel.price.toInt()
        }
        // Country-wide shipping sends an empty location list; otherwise the first component of
        // each shipping area, its province id, is collected. No areas then also gives an empty
        // list.
        var locations = emptyList<Int>()
        if (!productModel.isCountryWideShipping) {
            locations = mutableListOf()
            if (productModel.shippingAreas.isNotEmpty()) {
                for ((provinceId) in productModel.shippingAreas) {
                    locations.add(provinceId)
                }
            }
        }
        val optionalProperties = mutableListOf<CreateProductRequestModel.ProductAttribute>()
        if (productModel.properties.isNotEmpty()) {
            // Properties with blank values are dropped, so clearing a field in the form removes
            // that attribute from the request instead of sending an empty value.
            for (property in productModel.properties) property.value.takeIf {
                it.isNotBlank()
            }?.let {
                val optional = CreateProductRequestModel.ProductAttribute(
                    propertyKey = property.id.toInt(), propertyValue = property.value, propertyFile = null
                )
                optionalProperties.add(optional)
            }
        }
        // Missing category or primary picture falls back to 0. A video is sent only when its id is
        // non-blank. A status id that does not parse also becomes 0 through toIntOrNull.
        // packageTitle and files are always sent empty.
        val requestModel = CreateProductRequestModel(
            title = productModel.name,
            packageTitle = "",
            description = productModel.description,
            category = productModel.category?.id?.toInt() ?: 0,
            primaryPicture = productModel.primaryPicture?.id?.toInt() ?: 0,
            pictures = pictureIds,
            video = productModel.productVideo?.takeIf { it.id.isNotBlank() }?.id?.toInt(),
            files = emptyList(),
            weight = productModel.decimalWeight,
            weightWithPackage = productModel.packagedWeight,
            preparationTime = productModel.preparationTime,
            price = price,
            primaryPrice = primaryPrice,
            optionalProperties = optionalProperties,
            locations = locations,
            status = productModel.status?.id?.toIntOrNull() ?: 0,
            stock = productModel.quantity,
            variation = getVariantList(variants)
        )

        // Success hands back the full CreateProductResponseModel; failure is mapped the same way
        // as the other calls in this class.
        endPoint.createProduct(requestModel)
            .enqueue(object : Callback<CreateProductResponseModel> {
                override fun onResponse(
                    call: Call<CreateProductResponseModel>,
                    response: Response<CreateProductResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = response.body()!!))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<CreateProductResponseModel>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }

    /**
     * Mirrors addProduct but targets an existing product through EditProductRequest and also sends
     * shippingData. The listener only learns success as Unit, because the JSON body is not read.
     */
    fun editProduct(
        productId: String,
        productModel: ProductModel,
        variants: List<VariantModel>,
        listener: ResponseListener<Unit>,
    ) {

        // A product without a category is rejected locally: the elvis branch reports
        // DomainErrorHolder.EmptyRequest and no network call is made. The category id parses
        // through toIntOrNull with 0 as fallback.
        productModel.category?.let {
            val pictureIds = mutableListOf<Int>()
            if (productModel.galleryPictures.isNotEmpty()) {
                for (picture in productModel.galleryPictures) {
                    pictureIds.add(picture.id.toInt())
                }
            }
            var price: Int? = productModel.price.toInt()
            var primaryPrice: Int? = null
            if (productModel.discountedPrice > 0L) {
                price = productModel.discountedPrice.toInt()
                primaryPrice = productModel.price.toInt()
            }
            // Unlike addProduct, country-wide shipping sends locations as null rather than an
            // empty list, while a non-country-wide product with no areas sends an empty list.
            val locations = if (!productModel.isCountryWideShipping) {
                buildList {
                    for ((provinceId) in productModel.shippingAreas) {
                        add(provinceId)
                    }
                }
            } else {
                null
            }

            // Same blank-value rule as addProduct: only properties with non-blank values become
            // attributes.
            val optionalProperties = buildList {
                for (property in productModel.properties) if (property.value.isNotBlank()) {
                    val optional = EditProductRequest.ProductAttribute(
                        propertyKey = property.id.toInt(),
                        propertyValue = property.value,
                        propertyFile = null
                    )
                    add(optional)
                }
            }

            // A null name is sent as an empty title. The status id here uses toInt, so a
            // non-numeric status throws NumberFormatException, while a null status falls back to
            // 0.
            val editProductRequest = EditProductRequest(
                id = productId.toInt(),
                title = productModel.name ?: "",
                packageTitle = "",
                description = productModel.description,
                category = it.id.toIntOrNull() ?: 0,
                primaryPicture = productModel.primaryPicture?.id?.toInt() ?: 0,
                pictures = pictureIds,
                video = productModel.productVideo?.takeIf { it.id.isNotBlank() }?.id?.toInt(),
                files = buildList {},
                weight = productModel.decimalWeight,
                weightWithPackage = productModel.packagedWeight,
                preparationTime = productModel.preparationTime,
                price = price,
                primaryPrice = primaryPrice,
                optionalProperties = optionalProperties,
                locations = locations,
                status = productModel.status?.id?.toInt() ?: 0,
                stock = productModel.quantity,
                variation = getVariantList(variants),
                shippingData = productModel.shippingData
            )

            endPoint.editProduct(request = editProductRequest)
                .enqueue(object : Callback<JsonElement> {
                    override fun onResponse(
                        call: Call<JsonElement>, response: Response<JsonElement>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            // The JSON body only has to be present; its content is ignored, and
                            // success reaches the listener as Unit.
                            listener.onResponse(DataWrapper(response = Unit))
                        } else {
                            listener.onResponse(DataWrapper(error = analyzeError(response)))
                        }
                    }

                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        listener.onResponse(DataWrapper(error = IOException()))
                    }
                })
        } ?: listener.onResponse(DataWrapper(error = DomainErrorHolder.EmptyRequest()))
    }

    /**
     * Both ids are parsed with toInt before the call. On success the listener gets
     * isProductForRevision from the response, meaning the status change put the product into
     * review, rather than a plain success flag.
     */
    fun updateProductStatus(
        productId: String, statusId: String, listener: ResponseListener<Boolean>
    ) {
        endPoint.updateProductStatus(
            UpdateProductStatusRequest(
                productId = productId.toInt(), status = statusId.toInt()
            )
        ).enqueue(object : Callback<UpdateProductStatusResponse> {
            override fun onResponse(
                call: Call<UpdateProductStatusResponse>,
                response: Response<UpdateProductStatusResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // The non-null assertion is covered by the body check just above.
                    listener.onResponse(DataWrapper(response = response.body()!!.isProductForRevision))
                } else {
                    listener.onResponse(DataWrapper(error = analyzeError(response)))
                }
            }

            override fun onFailure(call: Call<UpdateProductStatusResponse>, t: Throwable) {
                listener.onResponse(DataWrapper(error = IOException()))
                t.printStackTrace()
            }
        })
    }

    /**
     * Sends the new ordering for the given products in one request and reports true on success.
     * The response body's content is not inspected.
     */
    fun batchUpdateOrder(productOrders: List<ProductOrder>, listener: ResponseListener<Boolean>) {
        val request = createProductOrderRequestModel(productOrders)
        endPoint.batchUpdateOrder(request = request)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = true))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }

    /**
     * Prices are converted with tomanToRial inside createProductPriceRequestModel, so callers pass
     * toman values here. The listener receives true on success.
     */
    fun batchUpdatePrice(productPrices: List<ProductPrice>, listener: ResponseListener<Boolean>) {
        endPoint.batchUpdatePrice(request = createProductPriceRequestModel(productPrices))
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = true))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }


    /**
     * One request updates stock for every listed product; an empty list still sends a request with
     * an empty products array.
     */
    fun batchUpdateStock(productCounts: List<ProductCount>, listener: ResponseListener<Boolean>) {
        endPoint.batchUpdateStock(request = createProductStockRequestModel(productCounts))
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = true))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }

    /**
     * Forwards the bulk-action model unchanged to the endpoint.
     */
    fun doBulkAction(
        model: CreateVendorBulkActionRequestModel,
        listener: ResponseListener<Void>,
    ) {

        endPoint.createVendorBulkActionRequest(model)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    if (response.isSuccessful && response.body() != null) {
                        // Success is signalled by a DataWrapper with neither response nor error,
                        // since the listener type is Void.
                        listener.onResponse(DataWrapper())
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }

    /**
     * The statistics response is mapped into a SimpleProductModel before it reaches the listener.
     */
    fun fetchStats(productId: String, listener: ResponseListener<SimpleProductModel>) {
        endPoint.getProductStatistics(productId = productId)
            .enqueue(object : Callback<ProductStatisticsResponseModel> {
                override fun onResponse(
                    call: Call<ProductStatisticsResponseModel>,
                    response: Response<ProductStatisticsResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val productModel = ProductMapper().mapProductStats(response.body()!!)
                        // If the mapper leaves the id empty, the requested productId fills it in,
                        // so the listener always gets a model tied to the product it asked about.
                        if (productModel.id.isEmpty()) productModel.id = productId
                        listener.onResponse(DataWrapper(response = productModel))
                    } else {
                        listener.onResponse(DataWrapper(error = analyzeError(response)))
                    }
                }

                override fun onFailure(call: Call<ProductStatisticsResponseModel>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }


    /**
     * Passes the hints response through unmapped. The category id goes into the request unchanged.
     */
    fun getProductHints(categoryId: Int, listener: ResponseListener<ProductHintsResponseModel>) {
        endPoint.getProductHints(categoryId)
            .enqueue(object : Callback<ProductHintsResponseModel> {

                override fun onResponse(
                    call: Call<ProductHintsResponseModel>,
                    response: Response<ProductHintsResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        listener.onResponse(DataWrapper(response = response.body()!!))
                    } else {
                        val requestError = analyzeError(response)
                        listener.onResponse(DataWrapper(error = requestError))
                    }
                }

                override fun onFailure(call: Call<ProductHintsResponseModel>, t: Throwable) {
                    listener.onResponse(DataWrapper(error = IOException()))
                }
            })
    }

    /**
     * The id is parsed with toInt before the request is built. Success is reported as an empty
     * DataWrapper, so the Boolean body's value is not forwarded.
     */
    fun zeroProductQuantity(productId: String, listener: ResponseListener<Boolean>) {
        endPoint.zeroProductQuantity(
            request = ZeroProductQuantityRequest(
                productId = productId.toInt()
            )
        ).enqueue(object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                if (response.isSuccessful && response.body() != null) {
                    // Any non-null Boolean body counts as success, whether it is true or false.
                    listener.onResponse(DataWrapper())
                } else {
                    listener.onResponse(DataWrapper(error = analyzeError(response)))
                }
            }

            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                listener.onResponse(DataWrapper(error = IOException()))
                t.printStackTrace()
            }
        })
    }

    /**
     * Returns a cold Flow: the request runs each time the flow is collected, and every collection
     * emits exactly one Success or Failure. Exceptions thrown by the call are not caught here and
     * reach the collector.
     */
    suspend fun getProductsByIds(
        productsIds: List<Int>,
    ): Flow<ApiResponse<ProductListResponseModel>> = flow {
        // This call goes through the shared RetrofitBuilder.productEndpoint, not the endpoint
        // injected into the constructor, and it suspends rather than using a callback.
        val response = RetrofitBuilder.productEndpoint.getProductsByIds(productsIds)
        if (response.isSuccessful && response.body() != null) {
            emit(ApiResponse.Success(response.body()!!))
        } else {
            // HTTP errors and empty bodies become ApiResponse.Failure carrying the result of
            // analyzeError, the same analysis the callback-based methods use.
            emit(ApiResponse.Failure(analyzeError(response)))
        }
    }
}
