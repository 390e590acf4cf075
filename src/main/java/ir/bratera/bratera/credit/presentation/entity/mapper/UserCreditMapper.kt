/*
 * Copies the total, non-cash and cash figures from a domain user credit into a presentation one.
 */
package ir.bratera.bratera.credit.presentation.entity.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import ir.bratera.bratera.credit.presentation.entity.PresentationUserCredit

class UserCreditMapper : Mapper<DomainUserCredit, PresentationUserCredit> {
    override fun mapFrom(from: DomainUserCredit?): PresentationUserCredit {
        // A null source gives all three fields as null.
        return PresentationUserCredit(from?.total, from?.nonCash, from?.cash)
    }
}
