package com.bratera.app.common.features.old.mvi

/**
 * Marker for actions sent from the UI to a view model
 */
interface UiIntent
