/*
 * Display state for one excluded product; the defaults give an empty, non-excluded placeholder.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.model

data class ExcludedProductUIModel(
    val id: Long = 0,
    val name: String = "",
    val photoUrl: String = "",
    val excludedFromHomeCity: Boolean = false,
    val excludedFromIran: Boolean = false
)
