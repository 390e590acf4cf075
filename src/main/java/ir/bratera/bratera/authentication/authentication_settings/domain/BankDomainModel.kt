/*
 * Bank as the domain layer sees it; the defaults are id 0 and an empty title.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

data class BankDomainModel(
    val id: Long = 0L,
    val title: String = ""
)
