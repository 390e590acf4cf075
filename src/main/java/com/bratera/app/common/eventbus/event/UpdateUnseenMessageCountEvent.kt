/*
 * A data class carrying two separate Int counts, one for notifications and one for messages.
 */
package com.bratera.app.common.eventbus.event

data class UpdateUnseenMessageCountEvent(val notification: Int, val messages: Int) : Event
