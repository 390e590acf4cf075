/*
 * Wraps the discount and product fetchers as the discount-creator repository and turns their
 * results into domain values. Most methods map each ApiResponse emitted by a fetcher flow into an
 * Either, with the success data on the left and the exception on the right, so callers must read
 * left as success. getProducts works differently: it gives the product fetcher a callback, posts
 * ResponseState values into a LiveData, and returns that LiveData as a flow. Each call builds its
 * own flow or LiveData, so calls share no state.
 */
package ir.bratera.bratera.discountcreator.data.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.data.left
import ir.bratera.bratera.data.right
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.discountcreator.data.mapper.CreateDiscountRequestMapper
import ir.bratera.bratera.discountcreator.data.mapper.DiscountedProductMapper
import ir.bratera.bratera.discountcreator.data.mapper.DiscountsMapper
import ir.bratera.bratera.discountcreator.data.mapper.SelectableProductMapper
import ir.bratera.bratera.discountcreator.data.mapper.TemplateMapper
import ir.bratera.bratera.discountcreator.data.remote.api.DiscountFetcher
import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct
import ir.bratera.bratera.discountcreator.domain.entity.Template
import ir.bratera.bratera.discountcreator.domain.repo.DiscountCreatorRepository
import ir.bratera.bratera.product.data.dataSource.ProductFetcher
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSort
import ir.bratera.graphql.type.Sort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DiscountCreatorRepositoryImpl(
    private val productFetcher: ProductFetcher,
    private val discountFetcher: DiscountFetcher,
    private val createDiscountRequestMapper: CreateDiscountRequestMapper,
    val discountsMapper: DiscountsMapper,
    val templateMapper: TemplateMapper,
    private val selectableProductMapper: SelectableProductMapper,
    val discountedProductMapper: DiscountedProductMapper,
): DiscountCreatorRepository{

    /**
     * The request is mapped as soon as this function runs, before any collector subscribes, so a
     * failure inside the mapper surfaces here and not in the flow.
     */
    override suspend fun createDiscount(discount: Discounts.Discount): Flow<Either<Any, Exception>> {
        val request = createDiscountRequestMapper.mapFrom(discount)
        // Success data stays untyped as Any because nothing in the create response is mapped.
        return discountFetcher.createDiscount(request).map {
            when (it) {
                is ApiResponse.Failure -> {
                    right(it.exception)
                }
                is ApiResponse.Success -> {
                    left(it.data)
                }
            }

        }
    }

    /**
     * Follows the same Failure-to-right and Success-to-left mapping as enableDiscount; the two
     * differ only in which fetcher call they make.
     */
    override suspend fun disableDiscount(discountId: Int): Flow<Either<Any, Exception>> {
        return discountFetcher.disableDiscount(discountId).map {
            when (it) {
                is ApiResponse.Failure -> {
                    right(it.exception)
                }
                is ApiResponse.Success -> {
                    left(it.data)
                }
            }

        }
    }

    override suspend fun enableDiscount(discountId: Int): Flow<Either<Any, Exception>> {
        return discountFetcher.enableDiscount(discountId).map {
            when (it) {
                is ApiResponse.Failure -> {
                    right(it.exception)
                }
                is ApiResponse.Success -> {
                    left(it.data)
                }
            }

        }
    }

    /**
     * Only successful pages go through discountsMapper; a failure passes the fetcher's exception
     * through unchanged.
     */
    override suspend fun getDiscounts(pageNumber: Int): Flow<Either<Discounts, Exception>> {
        return discountFetcher.getDiscounts(pageNumber).map {
            when (it) {
                is ApiResponse.Failure -> {
                    right(it.exception)
                }
                is ApiResponse.Success -> {
                    left(discountsMapper.mapFrom(it.data))
                }
            }

        }
    }

    override suspend fun getProducts(
        limit: Int,
        offset: Int
    ): Flow<ResponseState<List<SelectableProduct>>> {
        // The LiveData bridges the fetcher's callback style to a Flow; postValue can be called
        // from any thread, and if several values are posted before delivery only the latest one is
        // kept.
        val responseStateLiveData: MutableLiveData<ResponseState<List<SelectableProduct>>> =
            MutableLiveData()

        // Products are always requested sorted by the Name option's field and direction, whatever
        // the caller wants.
        val sort = Sort.builder().field(ProductListSort.Name.fieldName)
            .dir(ProductListSort.Name.direction).build()
        // Paging is passed straight through as a PagingParams built from limit and offset.
        productFetcher.getProductList(
            pagingParams = PagingParams(limit, offset),
            sort = sort
        ) {
            if (!it.hasException()) {
                val response = it.data
                if (response != null) {
                    // When the response or its product list is null, a Failure state is posted, so
                    // the returned flow still emits a value for that request.
                    if (response.products != null) {
                        responseStateLiveData.postValue(
                            ResponseState.Success(
                                data = selectableProductMapper.mapList(
                                    response.products!!
                                )
                            )
                        )
                    } else {
                        responseStateLiveData.postValue(ResponseState.Failure(exception = Exception()))
                    }
                } else {
                    responseStateLiveData.postValue(ResponseState.Failure(exception = Exception()))
                }
            } else {
                // Here the exception reported by the fetcher result is kept, unlike the two
                // branches above, which create an empty Exception.
                responseStateLiveData.postValue(ResponseState.Failure(exception = it.exception))
            }
        }
        // This returns before the callback has fired, so a collector waits until the first value
        // is posted.
        return responseStateLiveData.asFlow()

    }

    override suspend fun getProductsByIds(productsIds: List<Int>): Flow<Either<List<DiscountedProduct>, Exception>> {
        return productFetcher.getProductsByIds(productsIds).map {
            when (it) {
                is ApiResponse.Failure -> {
                    right(it.exception)
                }
                is ApiResponse.Success -> {
                    // The products list may be null even on a successful response.
                    val products = it.data.products
                    // A null list becomes right(Exception()) with no message, so a caller can't
                    // tell it from a network failure by its type.
                    products?.let {
                        left(discountedProductMapper.mapListFrom(products))
                    } ?: right(Exception())

                }
            }

        }
    }

    override suspend fun getTemplates(): Flow<Either<List<Template>, Exception>> {
        // return@map returns the when result from the lambda, not from getTemplates; template
        // lists are mapped only on success.
        return discountFetcher.getTemplates().map { it ->
            return@map when(it){
                is ApiResponse.Success -> left(templateMapper.mapListFrom(fromList = it.data))
                is ApiResponse.Failure -> right(it.exception)
            }
        }
    }
}
