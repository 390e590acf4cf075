/*
 * Holds immutable UI state for OTP entry, resend and submit, with defaults describing the initial
 * screen.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import com.bratera.app.common.features.old.mvi.UiState

/**
 * isOTPValid defaults to null, which is distinct from true or false; initially the timer runs,
 * resend is hidden and submit is disabled.
 */
data class ForgetPasswordEnterOtpState(
    val otp: String = "",
    val isOTPValid: Boolean? = null,
    val isSubmitButtonEnabled: Boolean = false,
    val showResendOTPCode: Boolean = false,
    val isTimerRunning: Boolean = true,
    val isSubmitButtonLoading: Boolean = false,
    val isResendOtpCodeButtonLoading: Boolean = false
) : UiState
