package ir.bratera.bratera.viewmodel

import android.content.ContentResolver
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.data.model.feature_flag.UpdateAppConfig
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.SingleLiveEvent
import ir.bratera.bratera.updateapp.UpdateAppRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsEndpoint
import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val userSessionRepository: UserSessionRepository,
    private val updateAppRepository: UpdateAppRepository,
    val featureFlagsRepository: FeatureFlagsRepository,
    private val vendorRepository: VendorRepository,
    private val vendorMapper: VendorMapper,
    enumerations: AuthenticationSettingsEndpoint,
    featureFlagsSharedPreferences: FeatureFlagsSharedPreferences,
) : ViewModel() {

    init {
        // the shop page's product sorts (enumeration 6047), which the product list's sort sheet offers
        viewModelScope.launch { runCatching { enumerations.getEnumerationChildren("6047").body()?.let(featureFlagsSharedPreferences::saveVendorPageProductSortList) } }
    }

    /**
     * It carries no payload; observers react only to the event firing.
     */
    val refreshDashboardLiveData = SingleLiveEvent<Void>()

    // Requests of the fragments to their host activity, which observes them and shows the
    // fragment, goes back, shows or hides its bottom menu (if it has one), or opens the link.
    val pushFragmentEvent = SingleLiveEvent<Fragment>()
    val popFragmentEvent = SingleLiveEvent<Unit>()
    val bottomMenuVisibilityLiveData = MutableLiveData<Boolean>()
    val deepLinkEvent = SingleLiveEvent<String>()

    fun pushFragment(fragment: Fragment) {
        pushFragmentEvent.value = fragment
    }

    fun popFragment() {
        popFragmentEvent.value = Unit
    }

    fun toggleBottomMenuVisibility(isVisible: Boolean) {
        bottomMenuVisibilityLiveData.value = isVisible
    }

    /**
     * Asks the host to open a link: a web page or one of the app's own web addresses (a chat) in the host, any
     * other link (the older bslm://... names) through whatever app handles it.
     */
    fun deepLinkResolver(link: String?) {
        if (!link.isNullOrBlank()) deepLinkEvent.value = link
    }

    fun refreshDashboard() {
        refreshDashboardLiveData.value = null
    }

    /** The signed-in session, published when the host or a screen reloads it. */
    val userSessionLiveData = MutableLiveData<UserSession?>(userSessionRepository.session)

    val vendorNameLiveData = MutableLiveData<String?>(userSessionRepository.session?.vendorName)

    private val userAvatarUrlData = MutableLiveData<String>()

    /** The vendor owner's avatar, set when the profile changes it or the vendor is read. */
    var userAvatarUrl: String?
        get() = userAvatarUrlData.value
        set(value) {
            userAvatarUrlData.value = value
        }

    fun userAvatarUrlLiveData(): LiveData<String> = userAvatarUrlData

    /** Whether a screen already asked for the unsaved reviews count in this session. */
    var hasReceiveProductReviewsCount: Boolean = false

    fun chatFeatureFlag(): Boolean = featureFlagsRepository.chatFeatureFlag.chatCrisisFlag.chat

    // 262 is this build's version code
    fun isMyVersionForced(): Boolean {
        // Forced when a newer forced version exists or 262 is listed. For example,
        // latestForceVersionCode 263 forces the update and 262 does not.
        return 262 < featureFlagsRepository.updateConfig.latestForceVersionCode ||
                featureFlagsRepository.updateConfig.forceVersionCodes.contains(262)
    }

    fun isMyVersionOutDate(): Boolean {
        // The comparison is strict, so a latest code equal to 262 is not outdated.
        return 262 < featureFlagsRepository.updateConfig.latestVersionCode
    }

    fun logout(): LiveData<DataWrapper<Boolean>> {
        val result = MediatorLiveData<DataWrapper<Boolean>>();
        // Null emissions are dropped, so observers only ever receive non-null wrappers.
        result.addSource(userSessionRepository.logout(false)
        ) { data -> data?.let { result.postValue(it) } };
        return result
    }


    fun readVendor(): LiveData<DataWrapper<MainVendorSettingsModel?>> {
        val result = MediatorLiveData<DataWrapper<MainVendorSettingsModel?>>()
        // Data present gives a wrapper with no exception. Otherwise the source exception is passed
        // on with null data.
        result.addSource(vendorRepository.readVendor()
        ) { data: DataWrapper<ReadVendorResponseModel> ->
            data.data?.let { value ->
                vendorMapper.readMainVendorSettings(value).ownerAvatar?.let { userAvatarUrlData.postValue(it) }
                result.postValue(
                    DataWrapper(
                        null,
                        vendorMapper.readMainVendorSettings(value)
                    )
                )
            } ?: result.postValue(
                DataWrapper(
                    data.exception,
                    null
                )
            )
        }
        return result
    }

    fun getMobileNumber(): String? {
        return userSessionRepository.mobileNumber
    }


    fun setMobileNumber(mobileNumber: String?) {
        // The caller must pass a non-null number, since a null here throws NullPointerException.
        userSessionRepository.mobileNumber = mobileNumber!!
    }


    fun setOneSignalUserInfo(contentResolver: ContentResolver?) {
        // A null resolver throws NullPointerException here.
        userSessionRepository.setOneSignalUserInfo(contentResolver!!)
    }

    fun getUpdateConfig(): UpdateAppConfig {
        return featureFlagsRepository.updateConfig
    }

    fun getUserSession(): UserSession? {
        return userSessionRepository.session
    }

    fun saveVendorCreatedAt(vendorCreatedAt: String?) {
        userSessionRepository.setVendorCreatedAt(vendorCreatedAt)
    }

    fun saveVendorIdentifier(identifier: String?) {
        userSessionRepository.setVendorIdentifier(identifier)
    }

    fun shouldUpdateBeDisplayedPerLaunch(): Boolean {
        return getUpdateConfig().modalDisplayState ==
                UpdateAppConfig.ModalDisplayState.DISPLAY_FOR_OUTDATED_VERSIONS_PER_LAUNCH
    }

    /**
     * The check is keyed by latestVersionCode, so each new latest version is checked on its own.
     */
    fun wasUpdatePreviouslyDisplayedForLatestVersion(): Boolean {
        return updateAppRepository.isDisplayedForVersion(getUpdateConfig().latestVersionCode)
    }

    /** The shipping methods the courier of an order can be changed to. */
    fun getShippingMethods() = featureFlagsRepository.shippingMethods

    fun setVendorName(vendorName: String?) {
        vendorNameLiveData.postValue(vendorName)
    }

    /** The unseen chat messages count, as the legacy dashboard last read it. */
    val unseenMessagesCountLiveData = MutableLiveData<Int>()

    fun showMessageCount(count: Int) {
        unseenMessagesCountLiveData.postValue(count)
    }
}
