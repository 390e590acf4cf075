package ir.bratera.bratera.common.base.mvi

/**
 * Marker for the screen state exposed by a [BaseViewModel]
 */
interface UiState
