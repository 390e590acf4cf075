/*
 * Declares a private Boolean callback that ignores its argument.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

private val EnterMobilePreviewFlagToggle: (Boolean) -> Unit = { _ -> }
