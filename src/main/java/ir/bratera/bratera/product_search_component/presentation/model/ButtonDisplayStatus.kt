/*
 * Names three button states: hidden, shown and tappable, or shown but inactive.
 */
package ir.bratera.bratera.product_search_component.presentation.model

enum class ButtonDisplayStatus {
    Gone,
    Enabled,
    Disabled
}
