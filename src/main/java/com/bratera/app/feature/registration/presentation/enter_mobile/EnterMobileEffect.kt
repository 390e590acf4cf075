/*
 * A one-off effect for the mobile-entry screen: an optional success or error message and a flag to
 * navigate to OTP entry.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import com.bratera.app.common.features.old.mvi.UiEffect

data class EnterMobileEffect(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val navigateToEnterOtp: Boolean = false
) : UiEffect
