/*
 * Converts the unread-count response into the domain model, turning the per-tab map of counts into
 * a list of tab identifier and count pairs.
 */
package ir.bratera.bratera.announcements.data.remote.map

import ir.bratera.bratera.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.bratera.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.bratera.common.base.Mapper

import javax.inject.Inject

class GetUnreadAnnouncementsCountResponseMapper @Inject constructor() :
    Mapper<GetUnreadAnnouncementsCountResponse, UnreadAnnouncementsCount> {

    /**
     * Map [GetUnreadAnnouncementsCountResponse] to [UnreadAnnouncementsCount]
     *
     * @param from [GetUnreadAnnouncementsCountResponse] variables.
     */
    override fun mapFrom(from: GetUnreadAnnouncementsCountResponse): UnreadAnnouncementsCount {

        // A null tab map gives a null list, not an empty one. Entries keep the map's iteration
        // order, and the overall count is copied unchanged.
        return UnreadAnnouncementsCount(
            allUnreadCount = from.count,
            tabsUnreadCount = from.tabsUnreadCount?.map { tuc ->
                UnreadAnnouncementsCount.TabUnreadCount(tabIdentifier = tuc.key, count = tuc.value)
            }?.toCollection(ArrayList())
        )
    }

}
