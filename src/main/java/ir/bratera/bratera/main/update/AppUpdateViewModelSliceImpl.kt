/*
 * Decides whether the app should prompt for an update by fetching a vendor update config from a
 * feature flag source and mapping it to an UpdateAppConfig. The first rule that matches the
 * current user id or Android device id supplies version thresholds and modal text. checkAppUpdate
 * runs the fetch on an IO coroutine, stores the mapped config in updateConfig, then computes an
 * AppUpdateState from it and publishes it on checkAppUpdateFlow. The modal getters read through
 * the same updateConfig. onClearAppUpdateViewModelSlice cancels the scope, after which further
 * checks do nothing.
 */
package ir.bratera.bratera.main.update

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v2.model.response.VendorFeatureFlagUpdateResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager

import ir.bratera.bratera.VendorAppVersionUtil
import ir.bratera.bratera.featureflags.data.model.feature_flag.UpdateAppConfig
import ir.bratera.bratera.updateapp.UpdateAppRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppUpdateViewModelSliceImpl(
    val featureFlagApiDataSource: FeatureFlagApiDataSource,
    val currentUserManager: CurrentUserManager,
    val vendorAppVersionUtil: VendorAppVersionUtil,
    val updateAppRepository: UpdateAppRepository
) : AppUpdateViewModelSlice {

  /**
   * Nullable so that clearing can drop it; a launch on a null scope is skipped silently.
   */
  private var scope: CoroutineScope? = CoroutineScope(Dispatchers.IO)

  private val _checkAppUpdateFlow = MutableStateFlow<AppUpdateState>(AppUpdateState.Ideal)
  override val checkAppUpdateFlow = _checkAppUpdateFlow.asStateFlow()

  /**
   * Holds defaults until a fetch succeeds; it is written from the IO coroutine and read by the
   * getters below.
   */
  override var updateConfig = UpdateAppConfig.default()

  override val latestVersionCode: Int
    get() = updateConfig.latestVersionCode

  override val latestVersionLink: String
    get() = updateConfig.modalData.latestVersionLink

  override val modalDescription: String
    get() = updateConfig.modalData.description

  override val modalSubtitle: String
    get() = updateConfig.modalData.subtitle

  override val modalTitle: String
    get() = updateConfig.modalData.title

  // Returns the store-specific config of the first rule matching this user or device;
  // the store is chosen by the suffix of the version name.
  private fun getUpdateConfigData(from: VendorFeatureFlagUpdateResponseModel, userId: String, deviceId: String) =
    from.data?.features?.updateConfig?.rules?.filterNotNull()?.takeIf { it.isNotEmpty() }?.firstNotNullOfOrNull { rule ->
          with(rule) {
            // Rules are tried in order, and a rule that matches but lacks a config for the chosen
            // store yields null, so the search moves on to the next rule.
            if ((condition?.id == userId || condition?.deviceId == deviceId)) {
              if ("4.8.1-DL".contains("-GP") && force?.gp != null) {
                Pair(force?.gp, force?.forceVersionCodes ?: emptyList<Int?>())
              } else if ("4.8.1-DL".contains("-MK") && force?.mk != null) {
                Pair(force?.mk, force?.forceVersionCodes ?: emptyList<Int?>())
              } else if ("4.8.1-DL".contains("-DL") && force?.dl != null) {
                Pair(force?.dl, force?.forceVersionCodes ?: emptyList<Int?>())
              } else if ("4.8.1-DL".contains("-CB") && force?.cb != null) {
                Pair(force?.cb, force?.forceVersionCodes ?: emptyList<Int?>())
              } else {
                null
              }
            } else {
              null
            }
          }
    }

  @SuppressLint("HardwareIds")
  private fun mapUpdateConfig(from: VendorFeatureFlagUpdateResponseModel, context: Context): UpdateAppConfig {
    // With no current user, calling toString on null gives the string "null", so matching then
    // depends on the device id.
    val userId = currentUserManager.getCurrentUser()?.currentUserId.toString()
    val deviceId: String = Settings.Secure.getString(
      context.contentResolver, Settings.Secure.ANDROID_ID
    )

    // When no rule matches, or the rule list is null or empty, every field falls back to the
    // defaults.
    val updateConfigData = getUpdateConfigData(from, userId, deviceId) ?: return UpdateAppConfig.default()
    return with(updateConfigData) {
      UpdateAppConfig(
        latestVersionCode = first?.latestVersionCode ?: UpdateAppConfig.default().latestVersionCode,
        latestForceVersionCode = first?.latestForceVersionCode ?: UpdateAppConfig.default().latestForceVersionCode,
        forceVersionCodes = second.filterNotNull().map { it.toLong() } ,
        modalDisplayState = with(first?.modalDisplayState) {
          // A null or unknown value falls to the deprecated-only mode, the same as 0.
          when (this) {
            0 -> UpdateAppConfig.ModalDisplayState.JUST_DISPLAY_FOR_DEPRECATED_VERSIONS
            1 -> UpdateAppConfig.ModalDisplayState.DISPLAY_FOR_OUTDATED_VERSIONS_PER_LAUNCH
            else -> UpdateAppConfig.ModalDisplayState.JUST_DISPLAY_FOR_DEPRECATED_VERSIONS// Fallback for unknown value
          }
        },
        modalData = UpdateAppConfig.ModalData(
          title = first?.modalData?.title ?: UpdateAppConfig.default().modalData.title,
          subtitle = first?.modalData?.subtitle ?: UpdateAppConfig.default().modalData.subtitle,
          description = first?.modalData?.description ?: UpdateAppConfig.default().modalData.description,
          latestVersionLink = first?.modalData?.latestVersionLink ?: UpdateAppConfig.default().modalData.latestVersionLink
        )
      )
    }
  }

  /**
   * For example, installed 40 against latest 42 counts as outdated; 42 against 42 does not.
   */
  override val isMyVersionOutDate: Boolean
    get() = vendorAppVersionUtil.getVersionCode() < updateConfig.latestVersionCode

  private fun isMyVersionForced(): Boolean {
    // A version is forced either by being below the threshold or by being listed, so with
    // threshold 30 and list [40], version 40 is forced.
    val result = vendorAppVersionUtil.getVersionCode() < updateConfig.latestForceVersionCode ||
      updateConfig.forceVersionCodes.contains(vendorAppVersionUtil.getVersionCode())
    return result
  }

  private fun shouldUpdateBeDisplayedPerLaunch(): Boolean {
    return updateConfig.modalDisplayState == UpdateAppConfig.ModalDisplayState.DISPLAY_FOR_OUTDATED_VERSIONS_PER_LAUNCH
  }

  private fun wasUpdatePreviouslyDisplayedForLatestVersion(): Boolean {
    val latestVersionCode = updateConfig.latestVersionCode
    return updateAppRepository.isDisplayedForVersion(latestVersionCode)
  }

  /**
   * The order sets priority: a forced update wins even when the version is not outdated, and "app
   * is updated" is offered only when not outdated.
   */
  private fun calculateUpdateState(showAppIsUpdatedModal: Boolean): AppUpdateState {

    return if (isMyVersionForced()) {
      AppUpdateState.ShowUpdate(true)
    } else if (isMyVersionOutDate && (shouldUpdateBeDisplayedPerLaunch() || !wasUpdatePreviouslyDisplayedForLatestVersion())) {
      AppUpdateState.ShowUpdate(false)
    } else if (!isMyVersionOutDate && showAppIsUpdatedModal) {
      AppUpdateState.ShowAppIsUpdated
    } else {
      AppUpdateState.Ideal
    }
  }

  override fun checkAppUpdate(
    showAppIsUpdatedModal: Boolean,
    context: Context
  ) {
    scope?.launch {
        val updateConfigResult = featureFlagApiDataSource.getVendorUpdateConfig()
        when (updateConfigResult) {
          // On failure the state resets to Ideal, but updateConfig keeps its previous value.
          null, is DataWrapper.Failure -> {
            _checkAppUpdateFlow.value = AppUpdateState.Ideal
          }
          is DataWrapper.Success -> {
            // The assignment must come first because calculateUpdateState and its helpers read
            // updateConfig.
            updateConfig = mapUpdateConfig(updateConfigResult.data, context)
            _checkAppUpdateFlow.value = calculateUpdateState(showAppIsUpdatedModal)
          }
        }
    }
  }

  override fun onClearAppUpdateViewModelSlice() {
    scope?.cancel()
    scope = null
  }
}
