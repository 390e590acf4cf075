package ir.bratera.bratera.announcements.data.remote.map

import ir.bratera.bratera.announcements.data.remote.model.ReadAnnouncementResponse
import ir.bratera.bratera.announcements.domain.model.Announcement

import javax.inject.Inject

class ReadAnnouncementResponseMapper @Inject constructor() {

    /**
     * Map a [ReadAnnouncementResponse] to a [Announcement] related
     * to a remote datasource call.
     *
     * @param from [ReadAnnouncementResponse] variable.
     * @param old Old [Announcement] object.
     */
    fun map(from: ReadAnnouncementResponse, old: Announcement): Announcement {

        // A missing success flag counts as failure, so isRead becomes false even if the old
        // announcement was already read.
        return old.copy(isRead = from.success ?: false)
    }

}
