/*
 * Defines every state the signup screen can show: Error carries a user-facing message, and Failure
 * carries the exception from a failed request.
 */
package ir.bratera.bratera.signup.presenter

import ir.bratera.bratera.common.base.UiText

sealed class SignupUiState {

    object Idle : SignupUiState()

    object Loading : SignupUiState()

    object Enable : SignupUiState()

    object Disable : SignupUiState()

    data class Error(val message: UiText) : SignupUiState()

    data class Failure(val exception: Exception) : SignupUiState()

    object Success : SignupUiState()
}
