/*
 * Maps a network enumeration child to a domain bank and keeps every entry.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.featureflags.data.model.EnumerationChildrenResponse
import javax.inject.Inject

class BankResponseToDomainMapper @Inject constructor() :
    Mapper<EnumerationChildrenResponse, BankDomainModel> {
    override fun mapFrom(from: EnumerationChildrenResponse): BankDomainModel =
        BankDomainModel(
            id = from.id?.toLong() ?: 0L,
            title = from.title.orEmpty()
        )
}
