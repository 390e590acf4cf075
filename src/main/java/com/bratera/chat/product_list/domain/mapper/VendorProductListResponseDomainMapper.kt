/*
 * Converts the list response into its domain model and replaces each null with a default, so
 * callers never handle nulls here: a missing product list becomes an empty list, and missing
 * counts become zero.
 */
package com.bratera.chat.product_list.domain.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.product_list.data.model.VendorProductListResponseModel
import com.bratera.chat.product_list.domain.model.VendorProductListDomainModel

internal class VendorProductListResponseDomainMapper : Mapper<VendorProductListResponseModel, VendorProductListDomainModel> {

    /**
     * A single item mapper is kept per instance and reused for every product in the list.
     */
    private val productResponseDomainMapper = VendorProductResponseDomainMapper()

    override fun mapFrom(from: VendorProductListResponseModel): VendorProductListDomainModel {

        return VendorProductListDomainModel(
            products = productResponseDomainMapper.listMap(from.products ?: emptyList()),
            productsCount = from.productsCount ?: 0,
            resultCount = from.resultCount ?: 0
        )
    }
}
