/*
 * Form values for updating vendor financial settings; the three nullable fields still default to
 * empty strings rather than null.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

data class FinancialSettingsInfo(
    val nationalCode: String = "",
    val foreignCitizenCode: String = "",
    val birthday: String? = "",
    val creditCardNumber: String = "",
    val bankId: Long = 0L,
    val bankAccountOwnerName: String? = "",
    val shebaNumber: String? = "",
)
