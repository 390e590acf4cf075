/*
 * Holds sign-up form state: submit button enabled and loading flags, both defaulting to false, and
 * a nullable name-validity flag.
 */
package com.bratera.app.feature.registration.presentation.signup

import com.bratera.app.common.features.old.mvi.UiState

data class SignUPState(
    val isSubmitButtonEnabled: Boolean = false,
    val isSubmitButtonLoading: Boolean = false,
    val isNameValid: Boolean? = null,
) : UiState
