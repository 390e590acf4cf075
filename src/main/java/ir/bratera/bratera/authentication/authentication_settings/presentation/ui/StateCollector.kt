/*
 * Hands each UI state the flow emits straight to the fragment's render method, so rendering runs
 * in the collecting coroutine, one emitted state after another.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import ir.bratera.bratera.authentication.authentication_settings.presentation.state.AuthenticationSettingsUIState

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val fragment: AuthenticationSettingsFragment) :
    FlowCollector<AuthenticationSettingsUIState> {
    override suspend fun emit(value: AuthenticationSettingsUIState) {
        fragment.render(value)
    }
}
