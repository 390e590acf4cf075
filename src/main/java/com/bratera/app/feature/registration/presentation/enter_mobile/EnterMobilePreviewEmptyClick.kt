/*
 * Declares a private no-argument callback with an empty body.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

private val EnterMobilePreviewEmptyClick: () -> Unit = {

}
