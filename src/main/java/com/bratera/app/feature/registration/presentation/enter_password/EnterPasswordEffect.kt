/*
 * Carries one-shot events for the password screen: optional messages and a main-activity
 * navigation flag.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import com.bratera.app.common.features.old.mvi.UiEffect

data class EnterPasswordEffect(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val navigateToMainActivity: Boolean = false
) : UiEffect
