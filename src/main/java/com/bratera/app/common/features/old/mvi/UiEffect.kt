package com.bratera.app.common.features.old.mvi

/**
 * Marker for one-off effects (navigation, messages) that a view model sends to its screen
 */
interface UiEffect
