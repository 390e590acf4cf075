/*
 * Carries the announcement feature-flag values: whether announcements, the read-all action and the
 * settings action are shown, and which tabs appear in what order.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class AnnouncementConfigs(
    val enabled: Boolean,
    val showReadAllAnnouncements: Boolean,
    val showAnnouncementSettings: Boolean,
    val tabs: List<Tab>,
) {
    data class Tab(
        val title: String,
        val identifier: String,
        val visibility: String,
    )

    companion object {
        /**
         * Fallback values: enabled and read-all on, settings off, and five tabs, four with
         * visibility "all" and the last, "vendor_management", with "vendor".
         */
        fun default() = AnnouncementConfigs(
            enabled = true,
            showReadAllAnnouncements = true,
            showAnnouncementSettings = false,
            tabs = listOf(
                Tab(title = "همه", identifier = "all", visibility = "all"),
                Tab(title = "اطلاعیه‌ها", identifier = "notice", visibility = "all"),
                Tab(title = "خرید‌ها", identifier = "purchase", visibility = "all"),
                Tab(title = "شبکه اجتماعی", identifier = "social", visibility = "all"),
                Tab(title = "مدیریت غرفه", identifier = "vendor_management", visibility = "vendor"),
            )
        )
    }
}
