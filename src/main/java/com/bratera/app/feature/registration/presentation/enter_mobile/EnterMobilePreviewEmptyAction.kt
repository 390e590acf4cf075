/*
 * Declares a private callback that takes nothing and does nothing.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

private val EnterMobilePreviewEmptyAction: () -> Unit = {}
