/*
 * One-shot events for the forgot-password mobile screen: open OTP entry, or show error or success
 * text.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import com.bratera.app.common.features.old.mvi.UiEffect

data class ForgetPasswordEnterMobileEffect(
    val navigateToEnterOtp: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null
) : UiEffect
