/*
 * Carries sign-up outcomes: optional success or error text and a flag for navigating to the main
 * activity.
 */
package com.bratera.app.feature.registration.presentation.signup

import com.bratera.app.common.features.old.mvi.UiEffect

data class SignUPEffect(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val navigateToMainActivity: Boolean = false
) : UiEffect
