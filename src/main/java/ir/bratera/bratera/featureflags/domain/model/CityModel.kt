/*
 * Mutable city record with optional province fields and a selection flag that starts unselected.
 */
package ir.bratera.bratera.featureflags.domain.model

data class CityModel(
    var id: Int,
    var title: String,
    var provinceId: Int?,
    var provinceTitle: String?,
    var isSelected: Boolean = false,
)
