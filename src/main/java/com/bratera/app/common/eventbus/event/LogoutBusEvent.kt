/*
 * A data class holding one force flag that callers must always pass, since it has no default.
 */
package com.bratera.app.common.eventbus.event

data class LogoutBusEvent(
    val force: Boolean,
) : Event
