/*
 * Backs the in-app rating prompt by combining rating state kept in the rate-app repository with a
 * GrowthBook feature config that is parsed with Gson. User fields are read once when the view
 * model is built, while the rate flags are getters that ask the repository again on every read.
 * Display and expiry decisions come from that remote config, and star ratings are sent through the
 * repository from viewModelScope coroutines. The setters hand UI events straight to the
 * repository.
 */
package ir.bratera.bratera.rateapp

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.featureflags.domain.FeatureFlagKeys
import ir.bratera.bratera.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RateAppViewModel @Inject constructor(
    private val rateAppRepository: RateAppRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    private val userRepository: UserRepository,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper,
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper) {

    /**
     * These four values are captured once at construction, so later changes in the user repository
     * are not reflected until a new view model is created.
     */
    val typeOfUser: String = userRepository.getTypeOfUser()
    val orderCount: Long = userRepository.orderCount
    val userId: Long? = userRepository.userId
    val vendorId: Long? = userRepository.vendorId

    val isRateDetractive: Boolean
        get() = rateAppRepository.isDetractive()

    val isRateDisplayed: Boolean
        get() = rateAppRepository.isDisplayed()

    val isRateDontDisplayAgainClicked: Boolean
        get() = rateAppRepository.isDontDisplayAgainClicked()

    /**
     * Parses the same feature config as shouldRateBeDisplayed and returns false whenever the
     * config cannot be obtained, so a missing or malformed config never reports the prompt as
     * expired.
     */
    val isRateExpired: Boolean
        get() {
            val rateAppFeature: GBFeatureResult? =
                featureFlagHelper.growthBookSDK.getFeature(FeatureFlagKeys.RateAppConfig.stringValue)
            var response: Any? = null
            // A missing feature or a null value leaves response null, which the cast further down
            // turns into a null config.
            if (rateAppFeature != null && rateAppFeature.value != null) {
                try {
                    val listType = object : TypeToken<RateAppConfig?>() {}
                        .type
                    response =
                        featureFlagHelper.gson
                            .fromJson(rateAppFeature.value.toString(), listType)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            val config = response as RateAppConfig?
            return if (config != null) {
                val expireDays = config.expireDays
                // The expiry window in days comes from the remote config, and the repository
                // decides the comparison against its own stored state.
                rateAppRepository.isExpired(expireDays)
            } else {
                false
            }
        }

    val isRateMaybeLaterClicked: Boolean
        get() = rateAppRepository.isMaybeLaterClicked()

    val isRateSubmitted: Boolean
        get() = rateAppRepository.isSubmitted()

    /**
     * Returns true only when the config parses and its displayStatus is DISPLAY; a missing
     * feature, unparsable JSON or any other status gives false.
     */
    fun shouldRateBeDisplayed(): Boolean {
        val rateAppFeature: GBFeatureResult? =
            featureFlagHelper.growthBookSDK.getFeature(FeatureFlagKeys.RateAppConfig.stringValue)
        var response: Any? = null
        if (rateAppFeature != null && rateAppFeature.value != null) {
            try {
                val listType = object : TypeToken<RateAppConfig?>() {}
                    .type
                response =
                    featureFlagHelper.gson
                        .fromJson(rateAppFeature.value.toString(), listType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        val config = response as RateAppConfig?
        return config?.displayStatus == RateAppConfig.DisplayStatus.DISPLAY
    }

    /**
     * Resends a locally saved rating: for example, with 4 saved stars and the sent flag unset it
     * launches a send of 4, while 0 stars or an already sent rating launches nothing.
     */
    fun sendAppRateIfNotSent() {
        // Read before launching, so the coroutine sends this captured value even if the stored
        // count changes meanwhile.
        val numberOfStars = rateAppRepository.getNumberOfStars()
        if (!rateAppRepository.isSent() && numberOfStars > 0) {
            viewModelScope.launch {
                fetchData(
                    { rateAppRepository.sendSavedAppRate(numberOfStars) },
                    { rateAppRepository.setAppRateSent() },
                    {},
                )
            }
        }
    }

    /**
     * Unlike sendAppRateIfNotSent, this checks neither the sent flag nor the star count before
     * launching the send.
     */
    fun sendRate(numberOfStars: Int) {
        viewModelScope.launch {
            fetchData(
                { rateAppRepository.sendAppRate(numberOfStars) },
                { rateAppRepository.setAppRateSent() },
                {},
            )
        }
    }

    fun setDisplayed() {
        rateAppRepository.setDisplayed()
    }

    fun setDontDisplayAgainClicked() {
        rateAppRepository.setDontDisplayAgainClicked()
    }

    fun setLastDisplayed(lastDisplayDate: Long) {
        rateAppRepository.setLastDisplayed(lastDisplayDate)
    }

    fun setMaybeLaterClicked() {
        rateAppRepository.setMaybeLaterClicked()
    }

    fun setNumberOfStars(numberOfStars: Int) {
        rateAppRepository.setNumberOfStars(numberOfStars)
    }

    fun setSubmitted() {
        rateAppRepository.setSubmitted()
    }
}
