/*
 * Holds the financial settings form input: nullable strings that default to empty, a bankId of
 * zero, and two mutable flags.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.model

data class FinancialSettingsForm(
    val nationalCode: String? = "",
    val foreignCitizenCode: String? = "",
    val birthday: String? = "",
    val bankId: Long = 0,
    val bankAccountOwnerName: String? = "",
    val shebaNumber: String? = "",
    var isNationalCodeSelected: Boolean = true,
    var isInShebaVerificationStep: Boolean = false,
)
