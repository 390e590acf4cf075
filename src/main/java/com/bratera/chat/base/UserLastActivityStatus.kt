package com.bratera.chat.base

/**
 * How recently the other user of a chat was active.
 */
sealed class UserLastActivityStatus {
    object Online : UserLastActivityStatus()
    object RecentlyOnline : UserLastActivityStatus()
    object Offline : UserLastActivityStatus()
}
