/*
 * Converts server discount responses into domain discounts. Fields are copied as they are, and the
 * integer ids of rules and results become strings. mapListFrom runs mapFrom on each element and
 * keeps their order.
 */
package ir.bratera.bratera.discountcreator.data.mapper

import ir.bratera.bratera.discountcreator.data.remote.entity.DiscountsResponse
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.domain.entity.Result
import ir.bratera.bratera.discountcreator.domain.entity.Rule

class DiscountMapper : Mapper<DiscountsResponse.Discount, Discounts.Discount> {

    override fun mapFrom(from: DiscountsResponse.Discount): Discounts.Discount {
        return Discounts.Discount(
            title = from.title,
            isEnable = from.is_enable,
            startTime = from.start_time,
            endTime = from.end_time,
            id = from.id,
            rules = from.rules.map {
                Rule(
                    id = it.id.toString(),
                    values = it.value
                )
            },
            results = from.results.map {
                Result(
                    id = it.id.toString(),
                    values = it.value
                )
            }
        )
    }

    override fun mapListFrom(fromList: List<DiscountsResponse.Discount>): List<Discounts.Discount> {
        return fromList.map {
            mapFrom(it)
        }
    }

}
