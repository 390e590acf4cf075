/*
 * Manages the main screen's session lifecycle. At construction it copies a legacy user session
 * into the token store and current user, and starts listening for logout events on the shared
 * EventBus. It also decides from a remote feature flag and a stored flag whether to run push
 * registration, and reports the vendor id and an app-open event to Metrix. Logout outcomes reach
 * the UI through uiState, which starts at Idle. Update behaviour is delegated to
 * AppUpdateViewModelSliceImpl and released in onCleared.
 */
package ir.bratera.bratera.main

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutBusEvent
import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.vendor_old_user.UserSession
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.VendorAppVersionUtil
import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.data.repository.TrackersRepository
import ir.bratera.bratera.featureflags.data.model.feature_flag.AutomationConfig
import ir.bratera.bratera.featureflags.domain.FeatureFlagKeys
import ir.bratera.bratera.main.update.AppUpdateViewModelSlice
import ir.bratera.bratera.main.update.AppUpdateViewModelSliceImpl
import ir.bratera.bratera.misc.SingleLiveEvent
import ir.bratera.bratera.push_notification.NotificationRepository
import ir.bratera.bratera.updateapp.UpdateAppRepository
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector
import ir.metrix.Metrix
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    private val authTokenStore: AuthTokenStore,
    private val appConfigRepository: AppConfigRepository,
    private val sharedPreferencesConnector: SharedPreferencesConnector,
    private val notificationRepository: NotificationRepository,
    private val trackersRepository: TrackersRepository,
    updateAppRepository: UpdateAppRepository,
    vendorAppVersionUtil: VendorAppVersionUtil,
    featureFlagApiDataSource: FeatureFlagApiDataSource,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper,
) : BaseViewModelTestable(
    currentUserManager = currentUserManager,
    viewEventManager = viewEventManager,
    viewErrorMapper = viewErrorMapper
), AppUpdateViewModelSlice by AppUpdateViewModelSliceImpl(
    featureFlagApiDataSource = featureFlagApiDataSource,
    currentUserManager = currentUserManager,
    vendorAppVersionUtil = vendorAppVersionUtil,
    updateAppRepository = updateAppRepository
) {
    /**
     * A StateFlow drops an emission equal to its current value, which is why the non-forced logout
     * path passes through Idle before showing the dialog again.
     */
    private val _uiState = MutableStateFlow<MainUIState>(MainUIState.Idle)
    val uiState: StateFlow<MainUIState> = _uiState
    val refreshDashboardLiveData = SingleLiveEvent<Void>()

    /**
     * Session sync runs first, before sendVendorIdToMetrix reads userRepository.currentUser, so a
     * user migrated from the old session can already be seen there.
     */
    init {
        syncCurrentUserWithOldUserSession()
        observeBusEvents()
        checkAllConditionsToRegisterUserToOnesignal()
        sendVendorIdToMetrix()
        logMetrixAppOpen()
    }

    /**
     * If the feature is missing, its value is null or its JSON is malformed, the config is null
     * and no registration step runs. Otherwise onesignalAddPlayer decides the path: with a null
     * field nothing happens; with a true field or a true stored flag the user is registered
     * directly; with both false only the unsubscribed check runs.
     */
    private fun checkAllConditionsToRegisterUserToOnesignal() {
        // A missing key reads as false.
        val userIsUnRegisterInFirebase: Boolean =
            sharedPreferencesConnector.readBoolean("firebaseTokenSend", false)
        val tokenForOnesignal = FeatureFlagKeys.AutomationConfigs.stringValue
        val feature = featureFlagHelper.growthBookSDK.getFeature(tokenForOnesignal)
        val automationConfig: AutomationConfig? =
            if (feature != null && feature.value != null){
                val automationConfigsString: String = feature.value.toString()

                try {
                    // The TypeToken passes the full target type to Gson.
                    val targetType = object : TypeToken<AutomationConfig>() {}.type
                    featureFlagHelper.gson.fromJson(automationConfigsString, targetType)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            }else null
        val ifShouldAddPlayerIdEqualTo:Boolean? =  automationConfig?.onesignalAddPlayer

        // These ifs have no braces, so the else belongs to the inner if and only runs when the
        // config field is non-null.
        if(ifShouldAddPlayerIdEqualTo!=null)
            if (userIsUnRegisterInFirebase || ifShouldAddPlayerIdEqualTo)
                viewModelScope.launch {
                    userRepository.registerUserToOneSignal()
                }
            else {
                checkIfUserIsUnsubscribedAndRegisterToOneSignal()
            }

    }

    private fun checkIfUserIsUnsubscribedAndRegisterToOneSignal() {
        viewModelScope.launch {
            userRepository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        }
    }


    /**
     * Local data is cleared and LogoutSuccess is emitted at once, without waiting for the server
     * logout launched above or checking its result.
     */
    fun forceLogout() {
        viewModelScope.launch {
            userRepository.logout()
        }
        signOutLocally()
        // tryEmit on a MutableStateFlow always succeeds, so this needs no coroutine.
        _uiState.tryEmit(MainUIState.LogoutSuccess)

    }


    private fun getOldUserSession(): UserSession? {
        return userRepository.oldUserSession
    }

    private fun logMetrixAppOpen() {
        trackersRepository.logMetrix("ufrlr")
    }

    private fun observeBusEvents() {
        viewModelScope.launch {
            // Only LogoutBusEvent passes the filter, so the cast below cannot fail; collectLatest
            // cancels the handling of an earlier event when a newer one arrives.
            EventBus.events.filter {
                it is LogoutBusEvent
            }.collectLatest {
                currentCoroutineContext().ensureActive()
                if ((it as LogoutBusEvent).force) {
                    forceLogout()
                } else {
                    // Resetting to Idle first lets a second non-forced event show the dialog again
                    // even if the state was already ShowLogoutDialog.
                    _uiState.emit(MainUIState.Idle)
                    yield()
                    _uiState.emit(MainUIState.ShowLogoutDialog)
                }
            }
        }
    }

    private fun saveOldUserSessionToCurrentUser(): Boolean {
        return userRepository.saveOldUserSessionToCurrentUser()
    }

    private fun saveOldUserSessionTokenToAuthTokenStore(accessToken: String, refreshToken: String) {
        authTokenStore.saveToken(AuthToken(accessToken, refreshToken))
    }

    private fun sendVendorIdToMetrix() {
        userRepository.currentUser?.vendor?.id?.let { vendorId ->
            val attributesObject: MutableMap<String, String> =
                HashMap<String, String>()
            // The id is written as a whole-number string through toLong before being added as a
            // Metrix user attribute.
            attributesObject["VendorId"] = vendorId.toLong().toString()
            Metrix.addUserAttributes(attributesObject)
        }
    }

    /**
     * Shared by forced and normal logout. It removes the user session, current-user data and
     * tokens, then sets a stored boolean.
     */
    fun signOutLocally() {
        userRepository.deleteUserSession()
        currentUserManager.removeData()
        authTokenStore.deleteToken()
        sharedPreferencesConnector.writeBoolean("kfwoal", true)
    }

    /**
     * Migration only happens when an old session exists and no current user is set. Tokens are
     * stored before the user, and the !! calls throw if either token is null.
     */
    private fun syncCurrentUserWithOldUserSession() {
        val oldUserSession = getOldUserSession()
        if (oldUserSession != null) {
            if (getCurrentUser() == null) {
                val accessToken: String = oldUserSession.accessToken!!
                val refreshToken: String = oldUserSession.refreshToken!!
                saveOldUserSessionTokenToAuthTokenStore(accessToken, refreshToken)
                if (!saveOldUserSessionToCurrentUser()) {
                    // If the old session cannot be saved as the current user, this runs the full
                    // server logout during init.
                    logout()
                }
            }
        }
    }

    fun getCurrentUser() = userRepository.currentUser

    fun isFirstOpen() = appConfigRepository.isFirstOpen

    /**
     * Unlike forceLogout, local data is cleared only after the server call succeeds. On failure
     * the session stays and LogoutFailure carries the error.
     */
    fun logout() {
        _uiState.tryEmit(MainUIState.LogoutLoading)
        viewModelScope.launch {
            fetchData(
                method = {
                    userRepository.logout()
                },
                onSuccess = {
                    signOutLocally()
                    _uiState.emit(MainUIState.LogoutSuccess)
                },
                onError = {
                    _uiState.emit(MainUIState.LogoutFailure(it))
                }
            )
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Releases the delegated update slice after the base class has cleared.
        onClearAppUpdateViewModelSlice()
    }

    fun sendReadNotificationEvent(logId: String, pushLogType: String) {
        // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared before it
        // completes.
        viewModelScope.launch {
            notificationRepository.sendReadNotificationEvent(logId, pushLogType)
        }
    }



}
