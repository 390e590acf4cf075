/*
 * Turns a paged order-list response into the domain list model, passing each order to the
 * per-order mapper held in a field.
 */
package com.bratera.chat.consent.domain.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.consent.data.model.ConsentOrderListResponseModel
import com.bratera.chat.consent.domain.model.ConsentOrderListDomainModel

class ConsentOrderListResponseDomainMapper :
    Mapper<ConsentOrderListResponseModel, ConsentOrderListDomainModel> {
    private val orderResponseDomainMapper = ConsentOrderResponseDomainMapper()
    override fun mapFrom(from: ConsentOrderListResponseModel): ConsentOrderListDomainModel {
        with(from) {
            // Arguments are positional, so totalCount fills ordersCount. A null orders list maps
            // to no orders and null counts become 0, so an all-null response gives an empty list
            // with both counts 0.
            return ConsentOrderListDomainModel(
                orderResponseDomainMapper.listMap(this.orders ?: emptyList()),
                this.totalCount ?: 0,
                this.resultCount ?: 0,
            )
        }
    }
}
