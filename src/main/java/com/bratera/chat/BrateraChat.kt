/*
 * Holds process-wide chat configuration as companion-object state: client identity, device ID and
 * the session-refresh callback, all set by init. Call init first, because reading the lateinit
 * fields or calling setUserSession before it throws. It also clears cached chat data and keeps a
 * one-shot flag telling whether the chat list should update.
 */
package com.bratera.chat

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.bratera.chat.data.db.ChatDatabase
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.di.KoinContext
import java.util.concurrent.Executors

class BrateraChat {
    companion object {
        @SuppressLint("HardwareIds")
        fun init(
            context: Context,
            clientName: String,
            clientVersion: String,
            clientVersionNumber: Int,
            sessionRefresh: UserSessionRefresh
        ) {
            KoinContext.appContext = context
            Companion.clientName = clientName
            Companion.clientVersion = clientVersion
            Companion.clientVersionNumber = clientVersionNumber
            // Reads the device's ANDROID_ID, and the lint suppression above covers that
            // hardware-ID access.
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            Companion.sessionRefresh = sessionRefresh
        }

        fun clearCache(context: Context) {
            // A one-off single-thread executor keeps table clearing off the calling thread.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                ChatDatabase.createInstance(context).clearAllTables()
            }
            // shutdown still lets the queued clearing task finish, and then releases the thread.
            executor.shutdown()
            // This reset runs immediately, without waiting for the tables to finish clearing.
            SharedPrefsManager(context).chatListUpdateToken = null
        }

        lateinit var clientName: String
        lateinit var clientVersion: String
        var clientVersionNumber: Int = 0
        lateinit var deviceId: String
        private lateinit var sessionRefresh: UserSessionRefresh
        private var shouldUpdateChatList: Boolean = false

        /**
         * Null until setTechnicalReportCallBack stores one.
         */
        internal var technicalReportCallBack: (() -> Unit)? = null

        // Returns the current flag and resets it, so each update is consumed once
        fun getShouldUpdateChatList(): Boolean {
            // apply's receiver is the value read before the assignment, so the old flag is what
            // gets returned.
            return shouldUpdateChatList.apply {
                shouldUpdateChatList = false
            }
        }

        fun setShouldUpdateChatList(shouldUpdateChatList: Boolean) {
            Companion.shouldUpdateChatList = shouldUpdateChatList
        }


        fun setUserSession(session: ChatUserSession) {
            // Forwards to the callback given to init.
            sessionRefresh.onSessionRefresh(session)
        }


        fun setTechnicalReportCallBack(callBack: () -> Unit) {
            technicalReportCallBack = callBack
        }
    }
}
