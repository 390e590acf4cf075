/*
 * Contract for fetching one page of a vendor's products, filtered by name and status and ordered
 * by orderBy, delivered as a flow of DomainData-wrapped results.
 */
package com.bratera.chat.product_list.domain

import com.bratera.chat.base.DomainData
import com.bratera.chat.product_list.domain.model.VendorProductListDomainModel
import kotlinx.coroutines.flow.Flow

interface VendorProductListRepository {
    fun getVendorProductList(
        name: String,
        orderBy: String,
        status: Int,
        pageSize: Int,
        page: Int
    ): Flow<DomainData<VendorProductListDomainModel>>
}
