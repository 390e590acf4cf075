/*
 * Turns a domain credit history into its presentation form by copying each credit entry field by
 * field.
 */
package ir.bratera.bratera.credit.presentation.entity.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.credit.domain.entity.DomainCreditHistory
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory

class CreditHistoryMapper : Mapper<DomainCreditHistory, PresentationCreditHistory> {
    override fun mapFrom(from: DomainCreditHistory?): PresentationCreditHistory {
        return PresentationCreditHistory(
                from?.credits?.map {
                    PresentationCreditHistory.Credit(it.amount, it.remainAmount, it.isBlocked, it.description, it.invoiceId,
                            it.time, it.expiredAtString ?: "", it.isExpired, it.isCash, it.type)
                }
        )
    }
}
