/*
 * Backs a web view screen with data and actions drawn from injected services: user details and the
 * access token from the repository and token store, a web view config parsed from a feature flag,
 * device facts read from system services, and tracking calls. Most getters read their source again
 * on each access, while typeOfUser and userId are read once when the view model is built. Logout
 * and tracking work runs as coroutines in viewModelScope, so it is cancelled when the view model
 * is cleared.
 */
package ir.bratera.bratera.webview

import android.app.ActivityManager
import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutBusEvent
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.gallery.model.GalleryModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.featureflags.data.model.feature_flag.WebViewConfig
import ir.bratera.bratera.featureflags.domain.FeatureFlagKeys
import ir.bratera.bratera.tracker.TrackerEvent
import ir.bratera.bratera.user.UserRepository
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authTokenStore: AuthTokenStore,
    private val featureFlagHelper: com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper,
    private val trackerEvent: ir.bratera.bratera.tracker.TrackerEvent
) : ViewModel() {
    var startTime: Long = 0
    /**
     * Read once at construction, so later changes in the repository are not seen here, unlike
     * currentUser.
     */
    val typeOfUser = userRepository.getTypeOfUser()
    val userId = userRepository.userId
    val currentUser: CurrentUser?
        get() = userRepository.currentUser
    var galleryModels: ArrayList<GalleryModel> = ArrayList()

    /**
     * This is null when no token is stored or the stored token has no access token.
     */
    val accessToken: String?
        get() {
            return authTokenStore.getToken()?.accessToken
        }

    val webViewConfig: WebViewConfig?
        get() {
            var data: WebViewConfig? = null
            val key = FeatureFlagKeys.WebViewConfig.stringValue
            val feature = featureFlagHelper.growthBookSDK.getFeature(key)
            // The flag's value is converted to text and parsed on every access. The result is null
            // when the feature is missing, its value is null, or the JSON does not parse; in the
            // last case only the stack trace is printed.
            if (feature != null && feature.value != null) {
                val json: String = feature.value.toString()
                try {
                    val type = object : TypeToken<WebViewConfig?>() {}.type
                    data = featureFlagHelper.gson.fromJson(json, type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace();
                }
            }
            return data
        }


    val vendorId: Long?
        get() {
            var vendorId: Long? = null
            val vendor = userRepository.currentUser?.vendor
            if (vendor != null) {
                vendorId = vendor.id
            }
            return vendorId
        }

    /** The vendor id as text, for the pages that take it as a string. */
    @JvmName("getVendorIdText")
    fun getVendorId(): String? = vendorId?.toString()

    fun getToken(): String? = accessToken

    /**
     * The Job is returned so a caller can wait for the publish or cancel it.
     */
    fun logoutEvent(isForce: Boolean): Job {
        return viewModelScope.launch {
            EventBus.publish(LogoutBusEvent(isForce))
        }
    }

    fun getCarrierName(activity: Activity): String {
        val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = manager.getNetworkOperatorName()
        // The fallback applies only to null; an empty operator name is returned as it is.
        return carrierName ?: "Unknown"
    }

    fun getAvailableMemory(activity: Activity): Double {
        val activityManager =
            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // availMem is in bytes, and 1073741824 is 1024³, so 2147483648 bytes gives 2.0.
        return memoryInfo.availMem.toDouble() / 1073741824
    }

    fun getTotalMemory(activity: Activity): Double {
        val activityManager =
            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // The same conversion as above, applied to total memory: 4294967296 bytes gives 4.0.
        return memoryInfo.totalMem.toDouble() / 1073741824
    }

    fun sendEventExperiment(
        experiment: GBExperiment,
        result: GBExperimentResult,
        metadata: String?,
        optionalParams: HashMap<String, Any>? = null,
        typeOfUser: String?,
        androidID: String
    ) {
        val params = HashMap<String, Any?>()

        params["user_id"] = currentUser?.currentUserId
        params["experiment_id"] = experiment.key
        params["variation_id"] = result.variationId.toString()
        params["type_of_user"] = typeOfUser
        params["order_count"] = currentUser?.orderCount
        params["device_id"] = androidID
        // metadata must be the text of a JSON object. It is parsed with a new Gson before the
        // event is launched, so a parse failure throws here and nothing is sent.
        metadata?.let {
            val jsonObject = Gson().fromJson(it, JsonObject::class.java)
            params["metadata"] = jsonObject
        }

        // Optional entries are added last, so a key such as "device_id" passed here replaces the
        // value set above.
        optionalParams?.let {
            params.putAll(it)
        }
        viewModelScope.launch {
            // The cast is unchecked, so null values, such as user_id when there is no current
            // user, are passed along even though the value type is non-null.
            @Suppress("UNCHECKED_CAST")
            trackerEvent.sendKhabarchinEvent(
                "viewed_experiment",
                params as HashMap<String, Any>
            )
        }
    }

    fun submitWebviewPageStatisticsLogs(requestModel: SubmitWebviewPageStatisticsRequestModel){
        // This runs in viewModelScope, so it is cancelled if the view model is cleared before the
        // submit finishes.
        viewModelScope.launch {
            trackerEvent.submitWebviewPageStatisticsLogs(requestModel)
        }
    }
}
