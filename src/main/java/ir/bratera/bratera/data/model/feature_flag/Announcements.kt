/*
 * Holds announcement display switches plus tabs, each pairing a title with a list of verb ids.
 */
package ir.bratera.bratera.data.model.feature_flag

data class Announcements(
    val tabs: ArrayList<Tab>,
    val showInVendorApp: Boolean,
    val showReadAll: Boolean,
    val showSettings: Boolean
) {
    data class Tab(
        val title: String,
        val verbIds: List<Int>
    )
}
