/*
 * Mutable row model that the event summary adapter binds: title text, image source and click
 * destination.
 */
package ir.bratera.bratera.view.dashboard.vendor_event_summary.view

class DashboardEventSummary {
    var text: String? = null
    var imageResourceId: Int? = null
    var imageAddress: String? = null
    var destination: String? = null
}
