/*
 * Holds nullable origin page and component strings, visible only inside its module.
 */
package com.bratera.chat.event.model

internal data class ComesFromModel(
    val comesFromPage: String?,
    val comesFromComponent: String?
)
