/*
 * Stores the web-socket token in shared preferences together with the time it was saved, and reads
 * it back only while it is fresh.
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WebSocketTokenLocalDataSource(private val sharedPrefsManager: SharedPrefsManager) {

    fun saveWebSocketToken(token: String) {
        sharedPrefsManager.webSocketTokenSavedDate = System.currentTimeMillis()
        sharedPrefsManager.webSocketToken = token
    }

    // Emits the saved token while it is younger than refreshTokenHours, otherwise an empty string
    fun getWebSocketToken(refreshTokenHours: Int): Flow<String> = flow {
        // A missing save time counts as 0, so the age becomes huge and an empty string is emitted.
        val webSocketTokenSavedDate = sharedPrefsManager.webSocketTokenSavedDate ?: 0
        val diff = System.currentTimeMillis() - webSocketTokenSavedDate
        // Integer division truncates, so an age of 2.9 hours counts as 2 and still passes a limit
        // of 2.
        val diffInHours = diff / (1000 * 60 * 60)
        emit(
            if (diffInHours <= refreshTokenHours)
                sharedPrefsManager.webSocketToken.orEmpty()
            else ""
        )
    }

    fun deleteWebSocketToken() {
        sharedPrefsManager.deleteWebSocketToken()
    }
}
