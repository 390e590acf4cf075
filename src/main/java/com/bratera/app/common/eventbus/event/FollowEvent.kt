/*
 * A data class that pairs a user id with a follow flag, so equality compares both values.
 */
package com.bratera.app.common.eventbus.event

data class FollowEvent(
    val userId: Int,
    val isFollow: Boolean,
) : Event
