/*
 * Mutable id and title pair; as a plain class, it compares by identity.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

class TimeRange(
    var id :String,
    var title: String
)
