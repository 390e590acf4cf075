/*
 * Converts the fetcher's ApiResponse stream into DomainData for the domain layer. Request failures
 * pass through, and successful payloads are converted by the mapper. Each collection of the
 * returned flow triggers one fetch, so a caller loads another page by calling again with a
 * different page value.
 */
package com.bratera.chat.product_list.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.product_list.domain.VendorProductListRepository
import com.bratera.chat.product_list.domain.mapper.VendorProductListResponseDomainMapper
import com.bratera.chat.product_list.domain.model.VendorProductListDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class VendorProductListRepositoryImpl(
    private val fetcher: VendorProductListFetcher,
    private val mapper: VendorProductListResponseDomainMapper
): VendorProductListRepository {
    override fun getVendorProductList(
        name: String,
        orderBy: String,
        status: Int,
        pageSize: Int,
        page: Int
    ): Flow<DomainData<VendorProductListDomainModel>> {
        return fetcher.getProductList(
            name = name,
            orderBy = orderBy,
            status = status,
            pageSize = pageSize,
            page = page,
        ).map {
            val res: DomainData<VendorProductListDomainModel>
            when(it) {
                is ApiResponse.Failure -> {
                    // The error built by the fetcher's analyzeError is forwarded unchanged, so
                    // domain callers see the same error object.
                    res = DomainData.Failure(it.error)
                }
                is ApiResponse.Success -> {
                    // A successful reply whose products field is null is reported as
                    // EmptyResponse. A list that is present but empty is not null, so it still
                    // reaches the mapper and returns Success.
                    if (it.data.products == null) {
                        res = DomainData.Failure(DomainErrorHolder.EmptyResponse())
                    } else {
                        res = DomainData.Success(mapper.mapFrom(it.data))
                    }
                }
            }
            res
        }
    }

}
