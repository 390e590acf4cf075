package com.bratera.chat.base

/**
 * Marker for the screen state exposed by a [RefactorBaseViewModel].
 */
interface UiState
