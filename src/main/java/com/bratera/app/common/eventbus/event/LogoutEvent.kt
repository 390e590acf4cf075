/*
 * A data class with two flags. Both are false when it is built with no arguments.
 */
package com.bratera.app.common.eventbus.event

data class LogoutEvent(val isUserConfirmed: Boolean = false,val refreshTokenFailed: Boolean = false) : com.bratera.app.common.eventbus.event.Event
