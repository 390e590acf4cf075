/*
 * Declares another private String callback with an empty body.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

private val EnterMobilePreviewTextSubmit: (String) -> Unit = {

}
