/*
 * Bank as shown in the UI; by default the id is zero and the title is empty.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.model

data class BankUIModel(
    val id: Long = 0,
    val title: String = "",
)
