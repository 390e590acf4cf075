/*
 * Holds password-reset form state: the validity and caption for each of the two password fields,
 * plus the reset button's enabled and loading flags.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

import com.bratera.app.common.features.old.mvi.UiState

data class ResetPasswordState(
    val isNewPasswordValidOrBlank: Boolean? = null,
    val newPasswordCaption: String? = null,

    val isNewPasswordConfirmValidOrBlank: Boolean? = null,
    val newPasswordConfirmCaption: String? = null,
    val isResetPasswordButtonEnabled: Boolean = false,
    val isResetPasswordButtonLoading: Boolean = false,
) : UiState
