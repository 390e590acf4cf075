/*
 * Immutable state of the forgot-password mobile screen: number, nullable validity flag and
 * caption, and submit button enabled and loading flags, both initially false.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import com.bratera.app.common.features.old.mvi.UiState

data class ForgetPasswordEnterMobileState(
    val mobileNumber: String = "",
    val isMobileNumberValid: Boolean? = null,
    val mobileNumberCaption: String? = null,
    val isSubmitButtonEnabled: Boolean = false,
    val isSubmitButtonLoading: Boolean = false
) : UiState
