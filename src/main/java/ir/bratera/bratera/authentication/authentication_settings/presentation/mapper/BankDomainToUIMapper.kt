/*
 * Converts a bank domain model into a BankUIModel; it has an injected no-argument constructor and
 * no stored state.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.mapper

import ir.bratera.bratera.authentication.authentication_settings.domain.BankDomainModel
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel
import ir.bratera.bratera.common.base.Mapper
import javax.inject.Inject

class BankDomainToUIMapper @Inject constructor() : Mapper<BankDomainModel, BankUIModel> {
    /**
     * Builds a new BankUIModel on each call, copying only id and title.
     */
    override fun mapFrom(from: BankDomainModel): BankUIModel {
        return BankUIModel(
            id = from.id,
            title = from.title
        )
    }
}
