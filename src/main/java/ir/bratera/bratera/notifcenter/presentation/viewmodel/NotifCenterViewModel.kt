package ir.bratera.bratera.notifcenter.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.notifcenter.data.mapper.NoticeMapper
import ir.bratera.bratera.notifcenter.data.mapper.NotificationMapper
import ir.bratera.bratera.notifcenter.data.repository.NotifCenterRepositoryImpl
import ir.bratera.bratera.notifcenter.data.util.ResponseState
import ir.bratera.bratera.notifcenter.domain.entity.Notice
import ir.bratera.bratera.notifcenter.domain.entity.NoticeData
import ir.bratera.bratera.notifcenter.domain.entity.Notification
import ir.bratera.bratera.notifcenter.domain.entity.NotificationData
import ir.bratera.bratera.notifcenter.domain.repository.NotifCenterRepository
import ir.bratera.bratera.notifcenter.presentation.util.NotifCenterUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotifCenterViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var repository: NotifCenterRepositoryImpl

    //Notification
    val notifications = MutableLiveData<NotifCenterUiState<List<Notification>>>()
    var notificationList: List<Notification> = arrayListOf()
    val notificationsCount = MutableLiveData<Int>()
    val notifLimit = MutableStateFlow(30)
    val notifOffset = MutableStateFlow(0)

    //Notice
    val notices = MutableLiveData<NotifCenterUiState<List<Notice>>>()
    var noticeList: List<Notice> = arrayListOf()
    val noticesCount = MutableLiveData<Int>()
    val announceLimit = MutableStateFlow(30)
    val announceOffset = MutableStateFlow(0)
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    /**
     * initRepository must run first, because both loads read the lateinit repository and would
     * throw if it were still unset.
     */
    init {
        initRepository()
        loadNotifications()
        loadNotices()
    }

    fun loadNotifications() {
        viewModelScope.launch {
            // postValue keeps only the last value set before the main thread dispatches, so a
            // quick response can replace Loading before observers see it.
            notifications.postValue(NotifCenterUiState.Loading())
            // Limit and offset are read once when the request starts, so later changes to these
            // flows do not affect a request already in flight.
            repository.getNotifications(notifLimit.value,notifOffset.value)
                .collect {
                    handleNotificationsResponse(it)
                }
        }
    }

    /**
     * Success branches are checked in order: an empty total wins over "all loaded", which wins
     * over a page. For example, a total of 60 with offset 60 posts AllDataLoaded, and offset 0
     * posts Reload. If data is null, both total checks are false, so a Reload or LoadMore with a
     * null list is posted. Responses that are neither Success nor Failure are ignored.
     */
    fun handleNotificationsResponse(response: ResponseState<NotificationData>) {
        if (response is ResponseState.Success) {
            val newNotifications = response.data?.notifications
            notificationsCount.postValue(response.data?.unreadCount)
            val listIsEmpty = response.data?.totalCount == 0
            val isAllDataLoaded = response.data?.totalCount == notifOffset.value
            val isPageOne = notifOffset.value == 0
            if (listIsEmpty)
                notifications.postValue(NotifCenterUiState.Empty())
            else if (isAllDataLoaded)
                notifications.postValue(NotifCenterUiState.AllDataLoaded())
            else {
                if(isPageOne)
                    notifications.postValue(NotifCenterUiState.Success.Reload(newNotifications.orEmpty()))
                else
                    notifications.postValue(NotifCenterUiState.Success.LoadMore(newNotifications.orEmpty()))
            }
        } else if (response is ResponseState.Failure) {
            notifications.postValue(NotifCenterUiState.Failure())
        }
    }

    private fun initRepository() {
        repository = NotifCenterRepositoryImpl(
            WebApi.getInstance(),
            NotificationMapper(),
            NoticeMapper()
        )
        featureFlagsRepository = FeatureFlagsRepository(FeatureFlagsSharedPrefs.getInstance())
    }

    /**
     * The Job is returned so callers can wait for or cancel the request.
     */
    fun readAllNotices(): Job {
        return viewModelScope.launch {
            repository.readAll(NotifCenterRepository.NotifType.NOTICE)
        }
    }

    fun readAllNotifications(): Job {
        return viewModelScope.launch {
            repository.readAll(NotifCenterRepository.NotifType.NOTIFICATION)
        }
    }

    /**
     * Each call returns a new LiveData. It stays unset until the repository flow emits a Success
     * or Failure.
     */
    fun markAsRead(notifId: String): MutableLiveData<Boolean> {
        val isSeen: MutableLiveData<Boolean> = MutableLiveData()
        viewModelScope.launch {
            repository.read(notifId).collect {
                if (it is ResponseState.Failure)
                    isSeen.postValue(false)
                else if (it is ResponseState.Success)
                    isSeen.postValue(true)
            }
        }
        return isSeen
    }

    fun loadNotices() {
        viewModelScope.launch {
            notices.postValue(NotifCenterUiState.Loading())
            repository.getNotices(announceLimit.value, announceOffset.value)
                .collect {
                    handleNoticesResponse(it)
                }
        }
    }

    /**
     * Follows the same branch order as handleNotificationsResponse, using the announce offset.
     */
    fun handleNoticesResponse(response: ResponseState<NoticeData>) {
        if (response is ResponseState.Success) {
            val announces = response.data?.notices
            noticesCount.postValue(response.data?.unreadCount)
            val listIsEmpty = response.data?.totalCount == 0
            val isAllDataLoaded = response.data?.totalCount == announceOffset.value
            val isPageOne = announceOffset.value == 0
            if (listIsEmpty)
                notices.postValue(NotifCenterUiState.Empty())
            else if (isAllDataLoaded)
                notices.postValue(NotifCenterUiState.AllDataLoaded())
            else {
                if(isPageOne)
                    notices.postValue(NotifCenterUiState.Success.Reload(announces.orEmpty()))
                else
                    notices.postValue(NotifCenterUiState.Success.LoadMore(announces.orEmpty()))
            }
        } else if (response is ResponseState.Failure) {
            notices.postValue(NotifCenterUiState.Failure())
        }
    }

    fun reduceNoticesCount() {
        viewModelScope.launch {
            val currentNoticesCount = noticesCount.value ?: return@launch
            if (currentNoticesCount > 0)
                noticesCount.value = currentNoticesCount - 1
        }
    }

    fun reduceNotificationsCount() {
        viewModelScope.launch {
            val currentNoticesCount = notificationsCount.value ?: return@launch
            if (currentNoticesCount > 0)
                notificationsCount.value = currentNoticesCount - 1
        }
    }

    /**
     * A missing vendorProductFlags or groupEdit value counts as inactive.
     */
    fun isProductFlagGroupEditActive() =
        (featureFlagsRepository.getFeatureFlags().vendorProductFlags?.groupEdit == true)
}
