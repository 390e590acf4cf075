/*
 * Keeps HTTP exception events in the logger's SharedPreferences file, each as Gson JSON keyed by
 * its time string. One long entry beside them records the last submit time. addEvents skips
 * repeats and events raised while offline. getAllEvents reads back every entry except the
 * submit-time key. clearStoredEventAndUpdateLastSubmitTime wipes the file and stamps the current
 * time, and removeOldEvents drops events older than a day.
 */
package com.bratera.app.httpExceptionLogger.storage

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.bratera.app.common.DateUtils
import com.bratera.app.httpExceptionLogger.di.HttpExceptionSharedPrefs
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HttpExceptionStore @Inject constructor(
    @ApplicationContext val context: Context,
    @HttpExceptionSharedPrefs private val prefs: SharedPreferences,
    val gson: Gson,
    private val connectivityManager: ConnectivityManager
) {

    companion object {
        const val SUBMIT_TIME_KEY = "submitTimeKey"
    }

    /**
     * On API 23 and above, this checks that the active network has the INTERNET capability. Older
     * versions fall back to activeNetworkInfo.isConnected, and an exception there counts as
     * offline.
     */
    private val isConnectedToANetwork: Boolean
        get() {
           return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork?.let { network ->
                    connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    } ?: false
                } ?: false
            } else {
                try {
                    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                   return activeNetwork?.isConnected == true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                false
            }
        }

    // A stored event with the same url and message less than five minutes older counts as a repeat
    private fun isRepetitiveException(exceptionModel: HttpExceptionModel) = getAllEvents().any {
        val eventSubmitDate = DateUtils.getNewFormatter().parse(exceptionModel.time)?.time ?: 0L
        val lastEventSubmitDate = DateUtils.getNewFormatter().parse(it.time)?.time ?: 0L

        // New time minus stored time; a stored event that is newer gives a negative difference and
        // also counts as a repeat. toMinutes truncates, so 4 min 59 s gives 4, a repeat, while 5
        // min 0 s gives 5, which is not.
        val timeDiffInMilli = eventSubmitDate - lastEventSubmitDate
        val timeDiffInMinute = TimeUnit.MILLISECONDS.toMinutes(timeDiffInMilli)
        it.url == exceptionModel.url && it.exceptionMessage == exceptionModel.exceptionMessage && timeDiffInMinute < 5L
    }

    fun addEvents(exceptionModel: HttpExceptionModel) {
        if (!isRepetitiveException(exceptionModel)) {
            if (this.isConnectedToANetwork) {
                val editor = prefs.edit()
                // Two events with equal time strings share a key, so the later write replaces the
                // earlier one.
                editor.putString(exceptionModel.time, gson.toJson(exceptionModel))
                editor.apply()
            }
        }
    }

    fun getAllEvents(): ArrayList<HttpExceptionModel> {
        val httpExceptionList: ArrayList<HttpExceptionModel> = arrayListOf()
        // Every value except SUBMIT_TIME_KEY must be a JSON string; any other stored type would
        // fail the cast.
        prefs.all.forEach { (key, value) ->
            if (key != SUBMIT_TIME_KEY) {
                httpExceptionList.add(
                    gson.fromJson(
                        value as String,
                        HttpExceptionModel::class.java
                    )
                )
            }
        }
        return httpExceptionList
    }

    fun clearStoredEventAndUpdateLastSubmitTime() {
        val editor: SharedPreferences.Editor = prefs.edit()
        // In a single editor, clear() is applied before the puts, so the new submit time survives
        // the wipe.
        editor.clear()
        editor.putLong(SUBMIT_TIME_KEY, Date().time)
        editor.apply()
    }

    fun getLastSubmitExceptionsTime(): Date? {
        val submitTimeKeyInMilli = prefs.getLong(SUBMIT_TIME_KEY, 0)
        return when(submitTimeKeyInMilli) {
            // The default of 0 means no submit time was ever stored, so null is returned.
            0L -> null
            else -> Date(submitTimeKeyInMilli)
        }
    }

    fun removeOldEvents() {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day before now.
        val boundaryDate = Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        val eventToRemove: ArrayList<HttpExceptionModel> = arrayListOf()
        getAllEvents().forEach {
            // An event is removed only if its time is strictly before the boundary; one exactly a
            // day old is kept.
            if (DateUtils.getNewFormatter().parse(it.time).before(boundaryDate)) {
                eventToRemove.add(it)
            }
        }
        // Events are collected first and removed afterwards, one editor and apply per key.
        eventToRemove.forEach {
            val editor = prefs.edit()
            editor.remove(it.time)
            editor.apply()
        }
    }
}
