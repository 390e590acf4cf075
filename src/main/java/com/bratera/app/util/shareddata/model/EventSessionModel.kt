/*
 * Holds a session time and id, saved under the key EventSessionModel.
 */
package com.bratera.app.util.shareddata.model

data class EventSessionModel(
        val sessionTime: Long = 0,
        val id: String = "",
) : SharedDataModel
