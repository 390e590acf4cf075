/*
 * Wraps four callback-based WebApi calls as Flows of ResponseState. Each method makes a fresh
 * MutableLiveData, registers a callback that posts Success or Failure into it, and returns that
 * LiveData as a Flow. List results are converted to domain types by the injected mappers and
 * bundled with the total and unread counts. A flow receives one value per call and does not
 * complete on its own, so collectors should take the first value or cancel.
 */
package ir.bratera.bratera.notifcenter.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.notifcenter.data.mapper.NoticeMapper
import ir.bratera.bratera.notifcenter.data.mapper.NotificationMapper
import ir.bratera.bratera.notifcenter.data.util.ResponseState
import ir.bratera.bratera.notifcenter.domain.entity.NoticeData
import ir.bratera.bratera.notifcenter.domain.entity.NotificationData
import ir.bratera.bratera.notifcenter.domain.repository.NotifCenterRepository.NotifType
import kotlinx.coroutines.flow.Flow

class NotifCenterRepositoryImpl(
    private val webApi: WebApi,
    private val notificationMapper: NotificationMapper,
    private val noticeMapper: NoticeMapper
) {

    suspend fun getNotices(limit: Int, offset: Int): Flow<ResponseState<NoticeData>> {

        // LiveData keeps its latest value, so a collector that starts after the callback has
        // posted still receives the result.
        val response: MutableLiveData<ResponseState<NoticeData>> = MutableLiveData()

        webApi.getNotices(limit, offset) { it ->
            if (!it.hasException()) {
                // A response with no exception but no total, unread count or list posts Failure,
                // so the flow still emits for that call.
                if (it.data?.result?.totalCount != null &&
                    it.data?.unreadCount?.count != null &&
                    it.data?.result?.notifications != null
                ) {
                    // The !! reads repeat the null checks above. A null required field inside any
                    // single element still makes noticeMapper throw inside this callback.
                    val noticeData = NoticeData(
                        totalCount = it.data?.result?.totalCount!!,
                        unreadCount = it.data?.unreadCount?.count!!,
                        notices = noticeMapper.map(it.data?.result?.notifications!!)
                    )
                    // postValue hands the value to the main thread, so the flow emits there rather
                    // than on the callback's thread.
                    response.postValue(ResponseState.Success(noticeData))
                } else {
                    response.postValue(ResponseState.Failure())
                }
            } else {
                response.postValue(ResponseState.Failure())
            }
        }

        return response.asFlow()
    }

    suspend fun getNotifications(limit: Int, offset: Int): Flow<ResponseState<NotificationData>> {

        val response: MutableLiveData<ResponseState<NotificationData>> = MutableLiveData()

        webApi.getNotifications(limit, offset) { it ->
            if (!it.hasException()) {
                // As in getNotices, missing totals or a missing list post Failure so the flow
                // still emits.
                if (
                    it.data?.result?.totalCount != null &&
                    it.data?.unreadCount?.count != null &&
                    it.data?.result?.notifications != null
                ) {
                    // This follows the same shape as getNotices. A notification with a null
                    // required field makes notificationMapper throw here instead of posting
                    // Failure.
                    val noticeData = NotificationData(
                        totalCount = it.data?.result?.totalCount!!,
                        unreadCount = it.data?.unreadCount?.count!!,
                        notifications = notificationMapper.map(it.data?.result?.notifications!!)
                    )
                    response.postValue(ResponseState.Success(noticeData))
                } else {
                    response.postValue(ResponseState.Failure())
                }
            } else {
                response.postValue(ResponseState.Failure())
            }
        }

        return response.asFlow()
    }

    suspend fun read(notifId: String): Flow<ResponseState<Any>> {

        val response: MutableLiveData<ResponseState<Any>> = MutableLiveData()

        // Success carries no data: any response without an exception counts as read, whatever
        // it.data holds.
        webApi.readNotification(null, notifId) {
            if (!it.hasException()) {
                response.postValue(ResponseState.Success(null))
            } else {
                response.postValue(ResponseState.Failure())
            }
        }

        return response.asFlow()
    }

    suspend fun readAll(notifType: NotifType): Flow<ResponseState<Boolean>> {

        val response: MutableLiveData<ResponseState<Boolean>> = MutableLiveData()

        webApi.readAllNotifData(notifType.id) {
            // Success holds the response's Boolean data. A null payload is treated as Failure even
            // when there is no exception.
            if (!it.hasException() && it.data != null) {
                response.postValue(ResponseState.Success(it.data!!))
            } else {
                response.postValue(ResponseState.Failure())
            }
        }

        return response.asFlow()
    }
}
