/*
 * Immutable UI state for OTP entry; its defaults describe a fresh screen with an empty code,
 * submit disabled, the timer running and resend hidden.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import com.bratera.app.common.features.old.mvi.UiState

/**
 * isOTPValid is nullable, so its null default is separate from a true or false result.
 */
data class EnterOtpState(
    val otp: String = "",
    val isOTPValid: Boolean? = null,
    val isSubmitButtonEnabled: Boolean = false,
    val showResendOTPCode: Boolean = false,
    val isTimerRunning: Boolean = true,
    val isSubmitButtonLoading: Boolean = false,
    val isResendOtpCodeButtonLoading: Boolean = false
) : UiState
