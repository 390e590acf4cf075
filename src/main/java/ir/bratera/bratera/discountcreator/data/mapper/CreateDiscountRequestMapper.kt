/*
 * Converts a domain discount into the request body that creates it on the server. Empty start and
 * end times become null, and the string ids of rules and results become integers.
 */
package ir.bratera.bratera.discountcreator.data.mapper

import ir.bratera.bratera.discountcreator.data.remote.entity.CreateDiscountRequest
import ir.bratera.bratera.discountcreator.data.remote.entity.RuleResultResponse
import ir.bratera.bratera.discountcreator.domain.entity.Discounts

class CreateDiscountRequestMapper : Mapper<Discounts.Discount, CreateDiscountRequest> {

    override fun mapFrom(from: Discounts.Discount): CreateDiscountRequest {
        return CreateDiscountRequest(
            title = from.title,
            is_enable = from.isEnable,
            start_time = from.startTime.ifEmpty { null },
            end_time = from.endTime.ifEmpty { null },
            days = from.days,
            rules = from.rules.map {
                RuleResultResponse(
                    id = it.id.toInt(),
                    value = it.values
                )
            },
            results = from.results.map {
                // Results are sent in the same RuleResultResponse shape as rules.
                RuleResultResponse(
                    id = it.id.toInt(),
                    value = it.values
                )
            }
        )
    }

}
