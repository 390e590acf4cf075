/*
 * Maps stored Bank rows to domain banks, returning null for rows it rejects so callers must filter
 * them out.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.data.model.entity.Bank
import javax.inject.Inject

class BankDBToDomainMapper @Inject constructor() : Mapper<Bank, BankDomainModel> {
    // Banks without a positive numeric id are dropped
    override fun mapFrom(from: Bank): BankDomainModel? =
        if ((from.id.toLongOrNull() ?: 0L) > 0L) {
            BankDomainModel(
                id = from.id.toLong(),
                title = from.title.orEmpty()
            )
        } else null
}
