/*
 * Plain mutable holder for one dashboard event row: its image source, label, count and tap
 * destination.
 */
package ir.bratera.bratera.dashboard.components.vendor_event_summary.view

class DashboardEventSummary() {
    var id = 0
    var imageAddress: String? = null
    var imageResourceId: Int? = null
    var text: String? = null
    var count: Int? = null
    var destination: String? = null
}
