/*
 * Builds one domain order from a response. It picks display text for the payment time based on how
 * recent that time is. It also gathers the small resized photo of each product photo across the
 * order's items. A missing id or order value becomes 0.
 */
package com.bratera.chat.consent.domain.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.consent.data.model.ConsentOrderResponseModel
import com.bratera.chat.consent.domain.model.ConsentOrderDomainModel
import com.bratera.chat.util.DateTimeUtils

class ConsentOrderResponseDomainMapper : Mapper<ConsentOrderResponseModel, ConsentOrderDomainModel> {
    override fun mapFrom(from: ConsentOrderResponseModel): ConsentOrderDomainModel {
        with(from) {
            // A null paidAt gives an empty date. Otherwise the checks run in order and the first
            // match wins: today shows only the time, yesterday shows a fixed label, and other
            // current-year dates drop the year.
            val orderDate = paidAt?.let {
                when {
                    DateTimeUtils.isToday(it) -> {
                        DateTimeUtils.getTime(it)
                    }
                    DateTimeUtils.isYesterday(it) -> {
                        "دیروز"
                    }
                    DateTimeUtils.isInCurrentYear(it) -> {
                        DateTimeUtils.getJalaliDayAndMonth(it)
                    }
                    else -> {
                        DateTimeUtils.getJalaliDate(it)
                    }
                }
            }.orEmpty()
            // Photos without a resized version contribute a null entry
            val itemsImages =
                this.items?.flatMap { it.product.photos.map { photos -> photos.resized?.sm } }
            @Suppress("UNCHECKED_CAST")
            return ConsentOrderDomainModel(
                id ?: 0,
                this.orderValue ?: 0L,
                orderDate,
                itemsImages.orEmpty() as List<String>
            )
        }
    }
}
