package com.bratera.chat.base

/**
 * How recently the other user of a chat was active, with the words the chat toolbar shows for it.
 */
sealed class UserLastActivityStatus(val lastActivityMessage: String) {
    object Online : UserLastActivityStatus("آنلاین")
    object RecentlyOnline : UserLastActivityStatus("اخیراً آنلاین")
    object Offline : UserLastActivityStatus("آخرین بازدید خیلی وقت پیش")
}
