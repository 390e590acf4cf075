/*
 * Builds a DomainUserCredit from a nullable credit response, passing total, non-cash and cash
 * amounts in that order.
 */
package ir.bratera.bratera.credit.domain.entity.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.credit.data.entity.response.GetUserCreditResponse
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit

@StabilityInferred(parameters = 0)
class UserCreditMapper : Mapper<GetUserCreditResponse?, DomainUserCredit> {
    override fun mapFrom(from: GetUserCreditResponse?): DomainUserCredit {
        // A null response gives 0 for all three amounts, so callers always get a usable value.
        return DomainUserCredit(
            from?.total ?: 0,
            from?.nonCash ?: 0,
            from?.cash ?: 0
        )
    }
}
