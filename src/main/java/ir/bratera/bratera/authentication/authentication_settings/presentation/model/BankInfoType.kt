/*
 * Lists two ways of giving bank information: by card or by Sheba.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.model

enum class BankInfoType {
    ByCard,
    BySheba
}
