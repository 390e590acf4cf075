/*
 * Selects whether the oldest or newest pending event is flushed first.
 */
package com.bratera.app.khabarchin.data

enum class FlushOrder {
    OLDEST_FIRST,
    LATEST_FIRST
}
