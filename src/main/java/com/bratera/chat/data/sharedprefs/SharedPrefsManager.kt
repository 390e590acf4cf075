/*
 * Stores a config model, a sticker history list, two token strings and a saved-date number in one
 * private preferences file, each exposed as a property that reads on get and writes on set.
 * Objects are stored as JSON text through Gson, while strings and longs are stored directly.
 * Writes use apply(), which updates memory at once and saves to disk in the background.
 */
package com.bratera.chat.data.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.bratera.chat.config.ConfigDomainModel
import com.bratera.chat.sticker.data.model.Sticker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Represents a shared preferences
 * It is used to read/write models with local storage
 */
class SharedPrefsManager(context: Context) {
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var config: ConfigDomainModel
        get() {
            val config = ConfigDomainModel()
            val json = Gson().toJson(config)
            // When nothing is saved, the default model's JSON is returned in its place, so parsing
            // yields an object equal to the default.
            val savedJson = sharedPrefs.getString(KEY_CONFIG_MODEL, json)

            // Bad saved JSON does not throw; the default instance built above is returned instead.
            return try {
                Gson().fromJson(savedJson, ConfigDomainModel::class.java)
            } catch (exception: Exception) {
                exception.printStackTrace()
                config
            }
        }
        set(config) {
            val json = Gson().toJson(config)
            sharedPrefs.edit().putString(KEY_CONFIG_MODEL, json).apply()
        }

    var chatStickerHistory: List<Sticker>?
        get() {
            // The TypeToken keeps the generic element type, so Gson builds Sticker objects rather
            // than maps.
            val type: Type = object : TypeToken<List<Sticker?>?>() {}.type
            // Returns null when no history has been saved.
            return Gson().fromJson(sharedPrefs.getString(KEY_CHAT_STICKER_HISTORY, null), type)
        }
        set(chatStickerHistory) {
            sharedPrefs.edit().putString(KEY_CHAT_STICKER_HISTORY, Gson().toJson(chatStickerHistory)).apply()
        }


    var chatListUpdateToken: String?
        get() = sharedPrefs.getString(KEY_CHAT_LIST_UPDATE_TOKEN, null)
        set(chatListUpdateToken) {
            sharedPrefs.edit().putString(KEY_CHAT_LIST_UPDATE_TOKEN, chatListUpdateToken).apply()
        }

    var webSocketToken: String?
        get() = sharedPrefs.getString(KEY_WEB_SOCKET_TOKEN, null)
        set(webSocketToken) {
            sharedPrefs.edit().putString(KEY_WEB_SOCKET_TOKEN, webSocketToken).apply()
        }


    /**
     * The getter never returns null: a missing key reads as 0L, and setting null stores 0L.
     */
    var webSocketTokenSavedDate: Long?
        get() = sharedPrefs.getLong(KEY_WEB_SOCKET_TOKEN_SAVED_DATE, 0L)
        set(date) {
            sharedPrefs.edit().putLong(KEY_WEB_SOCKET_TOKEN_SAVED_DATE, date ?: 0L).apply()
        }


    /**
     * putString with null removes the key, so the getter returns null afterwards.
     */
    fun deleteWebSocketToken() {
        webSocketToken = null
    }

    companion object {
        private const val PREFS_NAME = "chat_shared_prefs"
        private const val KEY_CONFIG_MODEL = "keyConfigModel"
        private const val KEY_CHAT_STICKER_HISTORY = "keyChatStickersHistory"
        private const val KEY_CHAT_LIST_UPDATE_TOKEN = "chatListUpdateToken"
        private const val KEY_WEB_SOCKET_TOKEN = "webSocketToken"
        private const val KEY_WEB_SOCKET_TOKEN_SAVED_DATE = "webSocketTokenDate"
        private const val KEY_HIDE_COUPON_PIN_SET = "hideCouponPinSet"
    }
}
