package ir.bratera.bratera.announcements.data.remote.map

import ir.bratera.bratera.announcements.data.remote.model.GetAnnouncementsResponse
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.AnnouncementActor
import ir.bratera.bratera.announcements.domain.model.AnnouncementIconType
import ir.bratera.bratera.announcements.domain.model.AnnouncementList
import ir.bratera.bratera.announcements.domain.model.AnnouncementObject
import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.common.utils.other.DateUtils
import ir.bratera.bratera.common.utils.other.DateUtilsKt
import ir.bratera.bratera.common.utils.tag.Label
import ir.bratera.bratera.misc.Utils

import javax.inject.Inject

class GetAnnouncementsResponseMapper @Inject constructor() :
    Mapper<GetAnnouncementsResponse, AnnouncementList> {

    private fun GetAnnouncementsResponse.Notification.getIconType(): AnnouncementIconType {

        // Only an "actor" source gives an avatar; "default", any other value and a missing icon
        // all give ICON.
        return when (metaData?.icon?.source) {
            "actor" -> AnnouncementIconType.AVATAR
            "default" -> AnnouncementIconType.ICON
            // TODO: what should we do with the rest source values??
            else -> AnnouncementIconType.ICON
        }
    }


    /**
     * Is [this] object online based on it's [GetAnnouncementsResponse.Notification.Actor.Data.lastActivity]
     * field Or not.
     */
    fun GetAnnouncementsResponse.Notification.Actor.isActorOnline(onlineMin:Int = 5):Boolean{
        // Online only when the last activity is known and strictly less than onlineMin minutes
        // ago: with the default 5, four minutes is online and five is not.
        return DateUtilsKt.getDiffrenceTimeFromNow(data?.lastActivity, DateUtilsKt.TimeType.minute)?.let { it < onlineMin } == true
    }


    /**
     * Is [this] [GetAnnouncementsResponse.Notification] is expired??
     */
    private fun GetAnnouncementsResponse.Notification.isAnnouncementExpired():Boolean{
        return Utils.isReached(expiredAt)
    }


    /**
     * Is [this] [GetAnnouncementsResponse.Notification] is read ?? Or not
     */
    private fun GetAnnouncementsResponse.Notification.isAnnouncementRead():Boolean{
        // Any non-null readAt marks the notification read, whatever its value.
        return readAt != null
    }


    /**
     * Get the actor's hashId: the owner's hashId for a vendor actor,
     * the actor's own hashId for a user actor.
     *
     * @param actor
     */
    private fun getActorHashId(actor: GetAnnouncementsResponse.Notification.Actor):String?{
        // A vendor resolves to its owner's hashId; types other than vendor and user give null.
        return if (actor.type == "vendor") actor.data?.owner?.hashId
        else if (actor.type == "user") actor.data?.hashId else null
    }


    /**
     * Get aggregation count from [GetAnnouncementsResponse.Notification.MetaData.MessageParams.flwCount]
     *
     * @param notification
     */
    private fun getAggregateCount(notification: GetAnnouncementsResponse.Notification): Int? {
        // Only verb id 9 carries an aggregate count; every other verb yields null.
        return if (notification.verb?.data?.id == 9) notification.metaData?.messageParams?.flwCount else null
    }


    /**
     * Get the deep link; for verb 9 the aggregated follower ids are appended to it.
     * Falls back to the meta data's link.
     *
     * @param notification
     */
    private fun getDeeplink(notification: GetAnnouncementsResponse.Notification): String? {
        // For verb 9 with user ids, the ids are joined with commas: deep link d and ids [4, 7]
        // give d?follower_ids=4,7.
        val extra = if (notification.verb?.data?.id != null && notification.verb.data.id == 9) {

            val ids = notification.metaData?.aggregationData?.userIds

            if (ids != null && notification.metaData?.deepLink != null)
                "${"${notification.metaData?.deepLink}"}?follower_ids=${ids.joinToString(",")}"
            else null
        }
        else {
            notification.metaData?.deepLink
        }
        // Fallback order is the built link, then the plain deep link, then the meta data's link.
        return extra ?: notification.metaData?.deepLink ?: notification.metaData?.link
    }


    /**
     * Map [GetAnnouncementsResponse.Notification.MetaData.Label] to [Label] object.
     *
     * @param labels [GetAnnouncementsResponse.Notification.MetaData.Label] list.
     */
    private fun getLabels(labels: List<GetAnnouncementsResponse.Notification.MetaData.Label>?): List<Label>? {
        // A null list stays null, a null content becomes an empty string, and unknown or missing
        // colors map to Disable.
        return labels?.map { label ->
            val content = label.content.orEmpty()
            val color = label.color
            when (color) {
                "SUCCESS" -> Label.Enable(content)
                "DANGER" -> Label.Error(content)
                "DEFAULT" -> Label.Disable(content)
                else -> Label.Disable(content)
            }
        }?.toCollection(ArrayList())
    }


    /**
     * Map the notification's object to [AnnouncementObject] with the data's id,
     * the data's code and the object's type.
     */
    private fun getObject(obj: GetAnnouncementsResponse.Notification.Object?): AnnouncementObject? {
        // The numeric data id is passed on as a string; a null object gives null.
        return obj?.let { fromObj->
            AnnouncementObject(
                id = fromObj.data?.id?.toString(),
                code = fromObj.data?.code,
                type = fromObj.type
            )
        }
    }



    /**
     * Map response.
     *
     * @param from [GetAnnouncementsResponse] members.
     * @return [AnnouncementList]
     */
    override fun mapFrom(from: GetAnnouncementsResponse): AnnouncementList {

        // A null notifications list maps to an empty list, so the result never holds null.
        val announcements: ArrayList<Announcement> =
            from.notifications?.map { notification ->
                Announcement(
                    actor = notification.actor?.let {
                        AnnouncementActor(
                            id = it.data?.id?.toString(),
                            isOnline = it.isActorOnline(),
                            type = it.type,
                            hashId = getActorHashId(it)
                        )
                    },
                    time = DateUtils.elevate(DateUtils.getTimeInMillis(notification.createdAt)),
                    id = notification.id,
                    message = notification.message,
                    icon = notification.metaData?.icon?.url,
                    iconType = notification.getIconType(),
                    deepLink = getDeeplink(notification),
                    aggregateCount = getAggregateCount(notification),
                    labels = getLabels(notification.metaData?.labels),
                    status = notification.metaData?.status,
                    title = notification.title,
                    isRead = notification.isAnnouncementRead(),
                    userId = notification.userId,
                    `object` = getObject(notification.`object`),
                    expired = notification.isAnnouncementExpired()
                )
            }?.toCollection(arrayListOf()) ?: arrayListOf()

        return AnnouncementList(announcements)
    }


    /**
     * Map response.
     *
     * @param from [GetAnnouncementsResponse] members.
     * @param readAllMode If true set all [Announcement] objects as read in result.
     */
    fun mapFrom(from: GetAnnouncementsResponse, readAllMode:Boolean): AnnouncementList{

        val result = mapFrom(from)
        // When readAllMode is false, the first mapping's result is returned unchanged.
        return if (readAllMode){

            // Only isRead changes; every other field is copied as it was.
            val announcements = result.announcements.map { announcement ->
                announcement.copy(isRead = true)
            }.toCollection(arrayListOf())

            AnnouncementList(announcements)
        }else result

    }


}
