/*
 * Converts a domain bank into its database entity and keeps only entries with a positive id.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.mapper

import ir.bratera.bratera.authentication.authentication_settings.domain.BankDomainModel
import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.data.model.entity.Bank
import javax.inject.Inject

class BankDomainToDBMapper @Inject constructor() : Mapper<BankDomainModel, Bank> {
    override fun mapFrom(from: BankDomainModel): Bank? {
        // An id of zero or below yields null; e.g. id 7 with title T becomes Bank("7", T), with
        // the id stored as text.
        return if (from.id > 0) {
            Bank(from.id.toString(), from.title)
        } else null
    }
}
