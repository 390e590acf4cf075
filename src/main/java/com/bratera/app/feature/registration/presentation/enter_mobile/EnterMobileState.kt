/*
 * Immutable screen state for UiState, holding the entered and optional backup numbers, validation,
 * captcha sub-state and submit flags; defaults give an empty number with submit disabled.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import com.bratera.app.common.features.old.mvi.UiState

/**
 * isMobileNumberValid is nullable, so it holds three values: null, true or false.
 */
data class EnterMobileState(

    val mobileNumber: String = "",
    val backupMobileNumber: String? = null,

    val isMobileNumberValid: Boolean? = null,

    val mobileNumberCaption: String? = null,

    val captchaCode: String? = null,

    val captchaState: CaptchaUIState? = null,

    val isSubmitButtonEnabled:Boolean = false,
    val isSubmitButtonLoading: Boolean = false,

    val isLoginByBackupMobile: Boolean = false,
) : UiState {

    /**
     * By default nothing loads or fails, the retry button shows, and no CaptchaUIModel is set.
     */
    data class CaptchaUIState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val showRetryButton: Boolean = true,
        val isImageLoading: Boolean = false,
        val isImageError: Boolean = false,
        val captchaUIModel: CaptchaUIModel? = null,
    )
}
