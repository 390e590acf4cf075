/*
 * Forwards product operations to ProductFetcher and adapts the callback results into LiveData, a
 * Flow or a plain list. Most methods create a fresh MutableLiveData, start the fetcher call and
 * return the LiveData at once. The fetcher's callback later fills it with postValue, so the value
 * can arrive from a background thread. Many methods check hasException, cast the payload and
 * convert it with ProductMapper. When the payload is null and there is no exception, nothing is
 * posted. getProductListWithVariants instead returns a Flow whose collector maps results through
 * this repository's mapper. The vendor-page sort list is read synchronously from the local data
 * source.
 */
package ir.bratera.bratera.product.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.bulkactions.bulkaction.model.CreateVendorBulkActionRequestModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.product.data.dataSource.ProductFetcher
import ir.bratera.bratera.product.data.dataSource.ProductLocalDataSource
import ir.bratera.bratera.product.data.mapper.ProductMapper
import ir.bratera.bratera.product.data.model.CreateProductResponseModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePriceWithVariantsRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStatusRequest
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.product.data.model.ProductPrepareDay
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.product.data.model.ProductResponseModel
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel
import ir.bratera.bratera.productlist.list.model.ZeroStockModel
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSort
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.VendorPageProductListSort
import ir.bratera.graphql.type.RangeInput
import ir.bratera.graphql.type.Sort

import kotlinx.coroutines.flow.Flow

/**
 * mapper is internal rather than private because ProductListWithVariantsCollector reaches it
 * through the repository on every emission.
 */
class ProductRepository(
    private val productFetcher: ProductFetcher,
    private val localDataSource: ProductLocalDataSource,
    internal val mapper: ProductMapper
) {
    /**
     * Each call makes its own request and its own LiveData. The LiveData holds no value until the
     * fetcher's callback posts the wrapper.
     */
    fun doBulkAction(model: CreateVendorBulkActionRequestModel): LiveData<DataWrapper<Void>> {
        val result = MutableLiveData<DataWrapper<Void>>()
        productFetcher.doBulkAction(model) { wrapper: DataWrapper<Void> ->
            result.postValue(wrapper)
        }
        return result
    }

    /**
     * Callback form of the bulk action: the listener gets the fetcher's result directly, with no
     * LiveData in between.
     */
    fun doBulkAction(model: CreateVendorBulkActionRequestModel, listener: ResponseListener<Void>) {
        productFetcher.doBulkAction(model, listener)
    }

    /**
     * Uses the fetcher's batchUpdatePriceWithVariants, unlike changeProductsPrice, which calls
     * batchUpdatePrice with a flat price list.
     */
    fun batchUpdatePrice(request: ProductBatchUpdatePriceWithVariantsRequestModel, listener: ResponseListener<Boolean>) {
        productFetcher.batchUpdatePriceWithVariants(request, listener)
    }

    fun batchUpdateStatus(request: ProductBatchUpdateStatusRequest, listener: ResponseListener<Boolean>) {
        productFetcher.batchUpdateStatus(request, listener)
    }


    /**
     * Sends the stock counts in one batchUpdateStock call and posts the Boolean wrapper unchanged.
     */
    fun changeProductsCount(productCounts: List<ProductCount>): LiveData<DataWrapper<Boolean>> {
        val result = MutableLiveData<DataWrapper<Boolean>>()
        productFetcher.batchUpdateStock(productCounts) { wrapper: DataWrapper<Boolean> ->
            result.postValue(wrapper)
        }
        return result
    }


    /**
     * Sends the prices in one batchUpdatePrice call and posts the Boolean wrapper unchanged.
     */
    fun changeProductsPrice(productPrices: List<ProductPrice>): LiveData<DataWrapper<Boolean>> {
        val result = MutableLiveData<DataWrapper<Boolean>>()
        productFetcher.batchUpdatePrice(productPrices) { wrapper: DataWrapper<Boolean> ->
            result.postValue(wrapper)
        }
        return result
    }


    /**
     * Sends the preparation days in one batchUpdatePrepareDay call and posts the Boolean wrapper
     * unchanged.
     */
    fun changeProductsPrepareDay(products: List<ProductPrepareDay>): LiveData<DataWrapper<Boolean>> {
        val result = MutableLiveData<DataWrapper<Boolean>>()
        productFetcher.batchUpdatePrepareDay(products) { wrapper: DataWrapper<Boolean> ->
            result.postValue(wrapper)
        }
        return result
    }


    /**
     * Sends the new display order in one batchUpdateOrder call and posts the Boolean wrapper
     * unchanged.
     */
    fun changeProductsOrder(productOrders: List<ProductOrder>): LiveData<DataWrapper<Boolean>> {
        val result = MutableLiveData<DataWrapper<Boolean>>()
        productFetcher.batchUpdateOrder(productOrders) { wrapper: DataWrapper<Boolean> ->
            result.postValue(wrapper)
        }
        return result
    }


    /**
     * The ZeroStockModel wrapper from the fetcher is posted as is, whether it carries data or an
     * exception.
     */
    fun zeroProductQuantity(productId: String): LiveData<DataWrapper<ZeroStockModel>> {
        val result = MutableLiveData<DataWrapper<ZeroStockModel>>()
        productFetcher.zeroProductQuantity(productId) { wrapper: DataWrapper<ZeroStockModel> ->
            result.postValue(
                wrapper
            )
        }
        return result
    }


    /**
     * Posts the fetcher's Boolean wrapper for the single status change unchanged.
     */
    fun updateProductStatus(productId: String, statusId: String): LiveData<DataWrapper<Boolean>> {
        val result = MutableLiveData<DataWrapper<Boolean>>()
        productFetcher.updateProductStatus(productId, statusId) { wrapper: DataWrapper<Boolean> ->
            result.postValue(
                wrapper
            )
        }
        return result
    }


    /**
     * On success, builds a SimpleProductModel from the response and the input. The id comes from
     * the response via toString. The name comes from the submitted productModel, not the server.
     * isUnderReview comes from isProductForRevision.
     */
    fun addProduct(
        productModel: ProductModel,
        variants: List<VariantModel>
    ): LiveData<DataWrapper<SimpleProductModel>> {
        val result = MutableLiveData<DataWrapper<SimpleProductModel>>()
        productFetcher.addProduct(productModel, variants) { response: DataWrapper<*> ->
            if (response.hasException()) {
                // Errors are re-wrapped with the same exception and null data so the value fits
                // the LiveData's SimpleProductModel type.
                result.postValue(DataWrapper(response.exception, null))
            } else {
                // A successful call with null data posts nothing, so observers never receive a
                // value for that request.
                val responseModel = response.data as CreateProductResponseModel?
                if (responseModel != null) {
                    val simpleProductModel = SimpleProductModel()
                    simpleProductModel.id = responseModel.id.toString()
                    simpleProductModel.name = productModel.name
                    simpleProductModel.isUnderReview = responseModel.isProductForRevision

                    result.postValue(DataWrapper(null, simpleProductModel))
                }
            }
        }
        return result
    }


    /**
     * Only the model's id is sent. The posted value is the fetcher's own SimpleProductModel
     * wrapper, not the passed-in object.
     */
    fun fetchStats(simpleProductData: SimpleProductModel): LiveData<DataWrapper<SimpleProductModel>> {
        val result = MutableLiveData<DataWrapper<SimpleProductModel>>()
        productFetcher.fetchStats(
            simpleProductData.id
        ) { simpleProductModelDataWrapper: DataWrapper<SimpleProductModel> ->
            result.postValue(
                simpleProductModelDataWrapper
            )
        }
        return result
    }


    /**
     * bulkId selects the batch, and limit and offset page through its products. A successful
     * payload is only re-typed and posted, not mapped.
     */
    fun getBatchHistory(
        bulkId: Int,
        limit: Int,
        offset: Int
    ): LiveData<DataWrapper<ProductListResponseModel>> {
        val result = MutableLiveData<DataWrapper<ProductListResponseModel>>()
        productFetcher.getBatchHistory(bulkId, limit, offset) { response: DataWrapper<*> ->
            if (response.hasException()) {
                result.postValue(DataWrapper(response.exception, null))
            } else {
                val responseModel = response.data as ProductListResponseModel?
                if (responseModel != null) {
                    result.postValue(DataWrapper(null, responseModel))
                }
            }
        }

        return result
    }


    /**
     * The raw ProductResponseModel is converted with mapToProduct before posting.
     */
    fun getProduct(productId: String): LiveData<DataWrapper<ProductModel>> {
        val result = MutableLiveData<DataWrapper<ProductModel>>()
        productFetcher.getProduct(productId) { response: DataWrapper<*> ->
            if (response.hasException()) {
                result.postValue(DataWrapper(response.exception, null))
            } else {
                val responseModel = response.data as ProductResponseModel?
                if (responseModel != null) {
                    result.postValue(DataWrapper(null, mapper.mapToProduct(responseModel)))
                }
            }
        }
        return result
    }


    /**
     * Chains two requests: the edit, then, only if the edit succeeded, a fresh getProduct for the
     * same id. The posted model therefore reflects what the server returns after the edit. The
     * model is built with mapToSimpleProduct rather than from the submitted fields.
     */
    fun editProduct(
        productId: String,
        productModel: ProductModel,
        variants: List<VariantModel>
    ): LiveData<DataWrapper<SimpleProductModel>> {
        val result = MutableLiveData<DataWrapper<SimpleProductModel>>()
        productFetcher.editProduct(
            productId,
            productModel,
            variants
        ) { response: DataWrapper<*> ->
            if (response.hasException()) {
                // An edit failure is posted immediately and the follow-up fetch is never made.
                result.postValue(DataWrapper(response.exception, null))
            } else {
                productFetcher.getProduct(productId) { productResult: DataWrapper<*>? ->
                    if (productResult!!.hasException()) {
                        // A failure of the follow-up fetch is posted with that fetch's exception,
                        // even though the edit itself succeeded.
                        result.postValue(DataWrapper(productResult.exception, null))
                    } else {
                        val responseModel = productResult.data as ProductResponseModel?
                        if (responseModel != null) {
                            result.postValue(
                                DataWrapper(
                                    null,
                                    mapper.mapToSimpleProduct(responseModel)
                                )
                            )
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * All filter arguments are forwarded unchanged. Only the sort option is converted to the
     * GraphQL Sort type.
     */
    fun getProductList(
        pagingParams: PagingParams?,
        filters: List<Filter>?,
        sortOption: ProductListSort,
        categories: List<Int>?,
        productStatuses: List<AppEnums.ProductStatusEnum>?,
        stock: RangeInput?,
        preparationDay: RangeInput?,
        price: RangeInput?
    ): LiveData<DataWrapper<VendorProductsRepoModel>> {

        val result = MutableLiveData<DataWrapper<VendorProductsRepoModel>>()

        // The Sort is built from the option's fieldName and direction. For example,
        // ProductListSort.Name supplies both values, as the price and count lists below also use.
        val sort = Sort.builder()
            .field(sortOption.fieldName)
            .dir(sortOption.direction)
            .build()

        productFetcher.getProductList(pagingParams,
            filters,
            sort,
            categories,
            productStatuses,
            stock,
            preparationDay,
            price) { response: DataWrapper<*> ->
            if (response.hasException()) {
                result.postValue(DataWrapper(response.exception, null))
            } else {
                val responseModel = response.data as ProductListResponseModel?

                if (responseModel != null) {
                    // The list response becomes a VendorProductsRepoModel through
                    // mapToVendorProductRepoModel.
                    val data = mapper.mapToVendorProductRepoModel(responseModel)
                    result.postValue(DataWrapper(null, data))
                }
            }
        }

        return result
    }

    /**
     * Takes the same arguments as getProductList but returns a Flow of DomainData instead of
     * LiveData. Mapping to VendorProductsRepoModel happens only while the returned flow is
     * collected, once per collection.
     */
    fun getProductListWithVariants(
        pagingParams: PagingParams?,
        filters: List<Filter>?,
        sortOption: ProductListSort,
        categories: List<Int>?,
        productStatuses: List<AppEnums.ProductStatusEnum>?,
        stock: RangeInput?,
        preparationDay: RangeInput?,
        price: RangeInput?
    ): Flow<DomainData<VendorProductsRepoModel>> {

        val sort = Sort.builder()
            .field(sortOption.fieldName)
            .dir(sortOption.direction)
            .build()

        val flow = productFetcher.getProductListWithVariants(
            pagingParams,
            filters,
            sort,
            categories,
            productStatuses,
            stock,
            preparationDay,
            price
        )

       // Passing this lets the flow's collector reach mapper for each emitted response.
       return ProductListWithVariantsFlow(flow, this)

    }
    /**
     * Lists only AVAILABLE products, lowest "order" value first (as the shop shows them), for reordering.
     */
    fun getProductsForOrderEditing(pagingParams: PagingParams?): LiveData<DataWrapper<List<ProductOrder>>> {
        val result = MutableLiveData<DataWrapper<List<ProductOrder>>>()

        // The sort is given as the literal field "order" ascending, not through a ProductListSort.
        val sort = Sort.builder()
            .field("order")
            .dir("asc")
            .build()

        // AVAILABLE is the only status filter and every other filter and range is null. Unlike the
        // price and count lists, no trailing Boolean argument is passed.
        productFetcher.getProductList(pagingParams,
            null,
            sort,
            null,
            listOf(AppEnums.ProductStatusEnum.AVAILABLE),
            null,
            null,
            null) { response: DataWrapper<*> ->
            if (response.hasException()) {
                result.postValue(DataWrapper(response.exception, null))
            } else {
                val responseModel = response.data as ProductListResponseModel?
                if (responseModel != null) {
                    // mapProductOrderList reduces the page to ProductOrder entries for the reorder
                    // screen.
                    result.postValue(
                        DataWrapper(null, mapper.mapProductOrderList(responseModel))
                    )
                }
            }
        }

        return result
    }

    /**
     * Requests an unfiltered page sorted by ProductListSort.Name, passing false as the final
     * argument. The page is reduced with mapProductPriceList.
     */
    fun getProductPriceList(pagingParams: PagingParams?): LiveData<DataWrapper<List<ProductPrice>>> {
        val result = MutableLiveData<DataWrapper<List<ProductPrice>>>()
        productFetcher.getProductList(
            pagingParams,
            null,
            Sort.builder().field(ProductListSort.Name.fieldName).dir(ProductListSort.Name.direction).build(),
            null,
            null,
            null,
            null,
            null,
            false
        ) { response: DataWrapper<*> ->
            if (response.hasException()) {
                result.postValue(DataWrapper(response.exception, null))
            } else {
                val responseModel = response.data as ProductListResponseModel?
                if (responseModel != null) {
                    result.postValue(
                        DataWrapper(null, mapper.mapProductPriceList(responseModel))
                    )
                }
            }
        }
        return result
    }

    /**
     * The callback's wrapper is typed nullable and is posted unchanged, so observers may receive
     * null.
     */
    fun getProductHints(categoryId: Int): LiveData<DataWrapper<ProductHintsResponseModel>> {
        val result = MutableLiveData<DataWrapper<ProductHintsResponseModel>>()
        productFetcher.getProductHints(categoryId) { wrapper: DataWrapper<ProductHintsResponseModel>? ->
            result.postValue(
                wrapper
            )
        }
        return result
    }

    /**
     * Issues the same unfiltered, name-sorted query as getProductPriceList and differs only in
     * using mapProductCountList.
     */
    fun getProductCountList(pagingParams: PagingParams?): LiveData<DataWrapper<List<ProductCount>>> {
        val result = MutableLiveData<DataWrapper<List<ProductCount>>>()
        productFetcher.getProductList(
            pagingParams,
            null,
            Sort.builder().field(ProductListSort.Name.fieldName).dir(ProductListSort.Name.direction).build(),
            null,
            null,
            null,
            null,
            null,
            false
        ) { response: DataWrapper<*> ->
            if (response.hasException()) {
                result.postValue(DataWrapper(response.exception, null))
            } else {
                val responseModel = response.data as ProductListResponseModel?
                if (responseModel != null) {
                    result.postValue(
                        DataWrapper(null, mapper.mapProductCountList(responseModel))
                    )
                }
            }
        }
        return result
    }

    /**
     * Synchronous and local, with no fetcher call. Entries with a null id are dropped, and a null
     * title becomes an empty string. For example, entries with ids 1, null and 3 yield two sort
     * options with ids 1L and 3L.
     */
    fun getVendorPageProductSortList(): List<VendorPageProductListSort> {
        val sortList = localDataSource.getVendorPageProductSortList()
        return sortList.mapNotNull {
            it.id?.let { id ->
                VendorPageProductListSort(
                    id.toLong(),
                    it.title ?: ""
                )
            }
        }
    }
}
