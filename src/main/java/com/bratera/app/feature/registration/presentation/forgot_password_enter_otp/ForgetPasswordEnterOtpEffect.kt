/*
 * Carries one-off UI events: a navigation flag plus optional error and success messages, all off
 * by default.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import com.bratera.app.common.features.old.mvi.UiEffect

data class ForgetPasswordEnterOtpEffect(
    val navigateToResetPassword: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null
) : UiEffect
