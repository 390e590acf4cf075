/*
 * Marker type that bounds the state passed between base screens and view models.
 */
package com.bratera.chat.presentation.common

interface ViewState
