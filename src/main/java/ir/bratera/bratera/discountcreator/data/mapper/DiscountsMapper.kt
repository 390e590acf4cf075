/*
 * Converts a page of vendor discounts into the domain Discounts. Each element is passed to the
 * injected DiscountMapper, and the server's total count is carried through unchanged.
 */
package ir.bratera.bratera.discountcreator.data.mapper

import ir.bratera.bratera.discountcreator.data.remote.entity.DiscountsResponse
import ir.bratera.bratera.discountcreator.domain.entity.Discounts

class DiscountsMapper(
    private val discountMapper: DiscountMapper
) : Mapper<DiscountsResponse, Discounts> {

    override fun mapFrom(from: DiscountsResponse): Discounts {
        return Discounts(
            discounts = from.vendor_discounts.map {
                discountMapper.mapFrom(it)
            },
            totalCount = from.total_count
        )
    }

}
