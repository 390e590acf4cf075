/*
 * Carries password-reset outcomes: a flag for navigating to main, plus optional success or error
 * message text.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

import com.bratera.app.common.features.old.mvi.UiEffect

data class ResetPasswordEffect(
    val navigateToMain: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null,
) : UiEffect
