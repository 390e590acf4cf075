/*
 * Holds one toggleable setting; every field is nullable and mutable.
 */
package ir.bratera.bratera.announcementssettings.domain.model

data class AnnouncementsSettingsItem(
    var isCheck: Boolean? = null,
    var id: String? = null,
    var title: String? = null,
    var description: String? = null
)
