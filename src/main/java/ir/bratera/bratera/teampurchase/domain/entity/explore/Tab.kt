package ir.bratera.bratera.teampurchase.domain.entity.explore

/**
 * One tab of the team purchase explore page: its key in the tabs map, its title, and whether it
 * is meta.activeTab.
 */
data class Tab(
    val key: String,
    val title: String,
    val isActive: Boolean
)
