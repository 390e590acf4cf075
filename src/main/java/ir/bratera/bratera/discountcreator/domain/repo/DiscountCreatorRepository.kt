/*
 * Declares the data operations behind discount creation: paging discounts, loading products,
 * templates and products by id, and creating, enabling or disabling a discount. Every call is a
 * suspend function that returns a Flow. Most wrap their result in Either with an Exception on the
 * failure side, while product paging reports through ResponseState instead.
 */
package ir.bratera.bratera.discountcreator.domain.repo

import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct
import ir.bratera.bratera.discountcreator.domain.entity.Template
import kotlinx.coroutines.flow.Flow

interface DiscountCreatorRepository {
    suspend fun getDiscounts(pageNumber: Int): Flow<Either<Discounts, Exception>>

    /**
     * limit and offset select one page of selectable products.
     */
    suspend fun getProducts(
        limit: Int,
        offset: Int
    ): Flow<ResponseState<List<SelectableProduct>>>

    suspend fun getTemplates(): Flow<Either<List<Template>, Exception>>

    suspend fun createDiscount(discount: Discounts.Discount): Flow<Either<Any, Exception>>

    suspend fun enableDiscount(discountId: Int): Flow<Either<Any, Exception>>

    suspend fun disableDiscount(discountId: Int): Flow<Either<Any, Exception>>

    suspend fun getProductsByIds(productsIds: List<Int>):
            Flow<Either<List<DiscountedProduct>, Exception>>
}
