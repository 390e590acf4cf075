/*
 * A data class whose fields are var. Changing count or message after creation also changes its
 * equals and hashCode results.
 */
package com.bratera.app.common.eventbus.event

data class SearchEvent(
    var count: Int = 0,
    var message:String = ""
) : Event
