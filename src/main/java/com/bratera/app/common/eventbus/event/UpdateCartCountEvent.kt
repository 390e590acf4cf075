/*
 * A data class carrying one size value. It accepts any Int, including negatives, because it does
 * no range check.
 */
package com.bratera.app.common.eventbus.event

data class UpdateCartCountEvent(val size: Int) : Event
