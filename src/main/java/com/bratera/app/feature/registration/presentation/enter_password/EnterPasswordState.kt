/*
 * Immutable UI state for the password screen: entered mobile number, nullable validity flags with
 * captions, and submit button enabled and loading flags.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import com.bratera.app.common.features.old.mvi.UiState

data class EnterPasswordState(
    val mobileNumber: String = "",
    val isMobileValid: Boolean? = null,
    val mobileNumberCaption: String? = null,

    val isPasswordValid: Boolean? = null,
    val passwordCaption: String = "",

    val isSubmitButtonEnabled: Boolean = false,
    val isSubmitButtonLoading: Boolean = false
) : UiState
