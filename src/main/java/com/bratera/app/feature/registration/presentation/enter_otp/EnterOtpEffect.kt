/*
 * One-shot effects for OTP entry: three navigation flags default to false, and optional success
 * and error messages default to null.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import com.bratera.app.common.features.old.mvi.UiEffect

data class EnterOtpEffect(
    val navigateToEnterMobileAndRefreshCaptcha: Boolean = false,
    val navigateToSignUP: Boolean = false,
    val navigateToMainActivity: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null
) : UiEffect
