/*
 * A data class with one flag. Constructing it with no argument gives isHide equal to false.
 */
package com.bratera.app.common.eventbus.event

data class HideBottomBarEvent(
    val isHide: Boolean = false,
) : Event
