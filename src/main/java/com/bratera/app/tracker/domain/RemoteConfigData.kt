/*
 * Holds the tracker logging config, read by Gson through snake_case JSON names such as bulk_count,
 * with defaults for any unset value.
 */
package com.bratera.app.tracker.domain

import com.google.gson.annotations.SerializedName

object RemoteConfigData {
    data class KhabarchinConfig (
        @SerializedName("old_logs")
        val oldLogs: Boolean = false,
        @SerializedName("new_logs")
        val newLogs: Boolean = true,
        @SerializedName("bulk_count")
        val bulkCount: Int = 5,
        @SerializedName("is_bulk")
        val isBulk: Boolean = true
    ) {
        companion object {
            /**
             * Repeats the constructor defaults, so a change to one set must be made to the other
             * as well.
             */
            fun defaultConfig(): KhabarchinConfig {
                return KhabarchinConfig(
                    oldLogs = false,
                    newLogs = true,
                    bulkCount = 5,
                    isBulk = true
                )
            }
        }
    }
}
