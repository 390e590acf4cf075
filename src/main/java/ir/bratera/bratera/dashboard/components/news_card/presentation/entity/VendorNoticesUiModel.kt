/*
 * Display notice, where an empty link makes the adapter hide its "more" control.
 */
package ir.bratera.bratera.dashboard.components.news_card.presentation.entity

data class VendorNoticesUiModel(
    val text: String = "", val link: String = ""
)
