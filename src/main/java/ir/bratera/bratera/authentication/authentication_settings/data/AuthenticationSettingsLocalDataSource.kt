/*
 * Holds a mutable in-memory list of banks, which stays empty until assigned; each instance keeps
 * its own list.
 */
package ir.bratera.bratera.authentication.authentication_settings.data

import ir.bratera.bratera.authentication.authentication_settings.domain.BankDomainModel
import javax.inject.Inject

class AuthenticationSettingsLocalDataSource @Inject constructor() {
    var banks: List<BankDomainModel> = emptyList()
}
