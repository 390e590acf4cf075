package com.bratera.app.common.features.old.mvi

/**
 * Marker for the screen state that a view model exposes
 */
interface UiState
