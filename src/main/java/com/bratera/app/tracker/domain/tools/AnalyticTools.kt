/*
 * Sets up Firebase Analytics, Metrix, WebEngage and GrowthBook user attributes, each switched by a
 * tracker config read from a GrowthBook feature. initialize is the entry point and needs no call
 * order of its own. It stores the device id and version name, then, if a user is signed in, sends
 * Metrix attributes, sets the Firebase user id and updates GrowthBook attributes. WebEngage is set
 * up last, whether or not a user is signed in. Every tool check calls getToolsConfig again, so the
 * feature JSON is parsed once per check.
 */
package com.bratera.app.tracker.domain.tools

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.tracker.R
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.metrix.Metrix
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticTools @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currentUserManager: CurrentUserManager,
    private val growthBook: GrowthBookSdk,
    private val featureFlagHelper: FeatureFlagHelper,
    private val settingsPref: SettingPreferences,
) {

    /**
     * Stays null unless initialize found a signed-in user and the config marked Firebase active;
     * it is visible across the module.
     */
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set by initialize and null before it runs.
     */
    var deviceId: String? = null
    private var appVersionName: String? = null

    // Reads the trackers config from the GrowthBook feature; null when absent or malformed
    private fun getToolsConfig(): TrackerToolsConfig? {
        val feature = featureFlagHelper.growthBookSDK.getFeature(GrowthBookFeatureName.TRACKERS_TOOLS)
        var config: TrackerToolsConfig? = null
        if (feature != null && feature.value != null) {
            // The feature value is turned back into JSON text so that Gson can parse it into the
            // config class.
            val json = feature.value.toString()
            try {
                // The TypeToken gives Gson the full target type for fromJson.
                val type = object : TypeToken<TrackerToolsConfig>() {}.type
                config = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                // Only syntax errors are caught: the trace is printed and the config stays null.
                e.printStackTrace()
            }
        }
        return config
    }

    private fun initFirebaseAnalytic(userId: Long) {
        // Firebase is turned on only by an explicit true, so a missing config, section or flag
        // leaves it off.
        if (getToolsConfig()?.firebase?.isActive == true) {
            val instance = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics = instance
            instance.setUserId(userId.toString())
        }
    }

    private fun initMetrix(user: CurrentUser) {
        // Metrix, like Firebase, needs an explicit true flag.
        if (getToolsConfig()?.metrix?.isActive == true) {
            val map = hashMapOf<String, String>()
            map["UserId"] = user.currentUserId.toString()
            map["UserNikeName"] = user.name
            map["UserMobileNumber"] = user.mobile
            map["UserHashId"] = user.hashId!!
            Metrix.addUserAttributes(map)
        }
    }

    private fun initWebEngage(token: String?) {
        // WebEngage is skipped only on an explicit false, so with no config or a null flag it is
        // still set up.
        if (getToolsConfig()?.webEngage?.isActive == false) {
            return
        }
        // The license key comes from the config, with a fixed fallback string when none is given.
        val webEngageConfig =
            WebEngageConfig.Builder().setWebEngageKey(getToolsConfig()?.webEngage?.key ?: "YOUR_WEBENGAGE_LICENSE_CODE")
                .setPushSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setPushLargeIcon(R.drawable.ic_stat_onesignal_default)
                .setPushAccentColor(ContextCompat.getColor(context, R.color.color_accent))
                .build()

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(context, webEngageConfig)
        )

        // The push token read from settings becomes the registration id and may be null.
        WebEngage.get().setRegistrationID(token)

        // Only a signed-in user is logged in to WebEngage, and only after its config and callbacks
        // are in place.
        currentUserManager.getCurrentUser()?.let {
            loginWebEngage(it)
        }
    }

    private fun loginWebEngage(currentUser: CurrentUser) {
        val user = WebEngage.get().user()
        user.setAttribute("user_id", currentUser.currentUserId.toString())
        user.setAttribute("name", currentUser.name)
        user.setAttribute("mobile", currentUser.mobile)
        // A missing city is sent as id 0 and an empty title, and vendor_id is set only when a
        // vendor exists.
        user.setAttribute("city_id", currentUser.city?.id ?: 0L)
        user.setAttribute("city_title", currentUser.city?.title ?: "")
        user.setAttribute("hash_id", currentUser.hashId)
        currentUser.vendor?.let { user.setAttribute("vendor_id", it.id) }
        user.setPhoneNumber(currentUser.mobile)
        user.setFirstName(currentUser.name)
        // The numeric user id, as a string, is the WebEngage login identity.
        user.login(currentUser.currentUserId.toString())
    }

    private fun updateUserAttribute(userId: String, deviceId: String) {
        growthBook.updateUserAttribute(userId, deviceId)
    }

    fun initialize(
        appVersionName: String,
        deviceId: String
    ) {
        // The token is used only by the WebEngage setup at the end.
        val token: String? = settingsPref.getFireBaseToken().token

        // Both values are stored before the user check, so they are set even when no one is signed
        // in.
        this.deviceId = deviceId
        this.appVersionName = appVersionName

        currentUserManager.getCurrentUser()?.let { currentUser ->
            initMetrix(currentUser)
            initFirebaseAnalytic(currentUser.currentUserId)
            updateUserAttribute(currentUser.currentUserId.toString(), deviceId)
        }

        // This call sits outside the user block, so WebEngage is set up for signed-out sessions
        // too.
        initWebEngage(token)
    }
}
