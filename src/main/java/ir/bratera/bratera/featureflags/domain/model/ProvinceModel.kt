/*
 * Mutable province record with id, title and an optional nested list that defaults to null.
 */
package ir.bratera.bratera.featureflags.domain.model

data class ProvinceModel(
    var id: Int,
    var title: String,
    var cities: List<ProvinceModel>? = null,
)
