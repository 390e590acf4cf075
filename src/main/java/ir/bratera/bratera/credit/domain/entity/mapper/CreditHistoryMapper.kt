/*
 * Converts a nullable list of credit-history response items into one DomainCreditHistory by
 * wrapping each item's fields in a DomainCreditHistory.Credit, keeping the list's order.
 */
package ir.bratera.bratera.credit.domain.entity.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.credit.data.entity.response.GetCreditHistoryResponseItem
import ir.bratera.bratera.credit.domain.entity.DomainCreditHistory

@StabilityInferred(parameters = 0)
class CreditHistoryMapper : Mapper<List<GetCreditHistoryResponseItem>?, DomainCreditHistory> {
    override fun mapFrom(from: List<GetCreditHistoryResponseItem>?): DomainCreditHistory {
        // A null input leaves the inner list null rather than empty. The arguments are positional,
        // so their order must match the Credit constructor's.
        return DomainCreditHistory(
            from?.map { item ->
                DomainCreditHistory.Credit(
                    item.amount,
                    item.remainAmount,
                    item.isBlocked,
                    item.description,
                    item.invoiceId,
                    item.time,
                    item.expiredAtString,
                    item.isExpired,
                    item.isCash,
                    item.type
                )
            }
        )
    }
}
