/*
 * Reads and writes individual settings models through SharedDataManager, each keyed by its class.
 * Public getters fall back to a freshly built default model when nothing is stored, so they never
 * return null. Setters save whole model objects, replacing what was stored. The two app-settings
 * flags share one AppSettingsModel, so their setters read the stored model and copy only their own
 * field to keep the other one intact.
 */
package com.bratera.app.util.shareddata.preferences

import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel
import com.bratera.app.util.shareddata.model.EventSessionModel
import com.bratera.app.util.shareddata.model.FireBaseToken
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.model.UserAgent
import com.bratera.app.util.shareddata.model.UserFirstOpenModel
import com.bratera.app.util.shareddata.model.WebViewCacheModel
import javax.inject.Inject

class SettingPreferences @Inject constructor(private val sharedDataManager: SharedDataManager) {
    fun shouldSendFireBaseToken() =
        sharedDataManager.get(FireBaseTokenShouldSendAgain::class.java) ?: FireBaseTokenShouldSendAgain()

    fun setFireBaseTokenShouldSendAgain(shouldSendAgain: FireBaseTokenShouldSendAgain) {
        sharedDataManager.save(shouldSendAgain)
    }

    fun setFireBaseToken(token: FireBaseToken) {
        sharedDataManager.save(token)
    }

    fun getFireBaseToken() = sharedDataManager.get(FireBaseToken::class.java) ?: FireBaseToken()


    fun getEventSessionId(): EventSessionModel {
        return sharedDataManager.get(EventSessionModel::class.java) ?: EventSessionModel()
    }

    fun setEventSessionId(id:String,currentTimeStamp:Long) {
        // Builds a new model from both values, so any previously stored session is replaced
        // completely.
        sharedDataManager.save(EventSessionModel(sessionTime = currentTimeStamp, id = id))
    }

    fun setIsFirstOpen(isFirstOpenModel: UserFirstOpenModel) {
        sharedDataManager.save(isFirstOpenModel)
    }

    fun isFirstOpenModel(): UserFirstOpenModel {
        return sharedDataManager.get(UserFirstOpenModel::class.java) ?: UserFirstOpenModel()
    }

    fun getUserAgent(): UserAgent {
        return sharedDataManager.get(UserAgent::class.java) ?: UserAgent()
    }

    fun setUserAgent(userAgent: UserAgent) {
        sharedDataManager.save(userAgent)
    }

    fun getWebViewCacheVersion(): WebViewCacheModel {
        return sharedDataManager.get(WebViewCacheModel::class.java) ?: WebViewCacheModel()
    }

    /**
     * The cache version is stored as the model's cacheVersion field.
     */
    fun setWebViewCacheVersion(version: Long) {
        // Saving a freshly built model means any other fields take their constructor defaults
        // rather than the stored values.
        sharedDataManager.save(WebViewCacheModel(cacheVersion = version))
    }

    fun getProblemShakingPermission(): Boolean {
        // With no stored settings, shake-to-report counts as enabled.
        return getAppSetting()?.isShakeToReportEnabled ?: true
    }

    fun saveProblemShakingPermission(isCheckedConfig: Boolean) {
        sharedDataManager.save(
            getAppSetting()?.copy(isShakeToReportEnabled = isCheckedConfig) ?: AppSettingsModel(isCheckedConfig,false)
        )
    }

    fun getUserLogPermission(): Boolean {
        // With no stored settings, user data logging counts as not permitted.
        return getAppSetting()?.doesUserDataLoggingPermission ?: false

    }

    fun saveUserLogPermission(isCheckedConfig: Boolean) {
        // The fallback passes true alongside the new flag. Otherwise copy changes only the logging
        // field.
        sharedDataManager.save(getAppSetting()?.copy(doesUserDataLoggingPermission = isCheckedConfig) ?: AppSettingsModel(true,isCheckedConfig))
    }

    /**
     * Stays nullable so each caller can tell "nothing stored" apart and apply its own default.
     */
    private fun getAppSetting() : AppSettingsModel? {
        return sharedDataManager.get(AppSettingsModel::class.java)
    }

}
