/*
 * Persists the current user in its own SharedPreferences file under three keys: the user as Gson
 * JSON, the order count as an int, and the last successful sync time as epoch milliseconds. Every
 * write uses apply, so it returns before the change reaches disk. deleteData clears all three keys
 * at once.
 */
package com.bratera.app.currentuser

import android.content.SharedPreferences

import com.bratera.app.common.DateUtils
import com.bratera.app.currentuser.di.GsonCurrentUser
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs
import com.google.gson.Gson

import java.util.Date

import javax.inject.Inject

class CurrentUserStore @Inject constructor(
    @CurrentUserSharedPrefs private val sharedPrefs: SharedPreferences,
    @GsonCurrentUser private val gson: Gson
) {

    internal fun deleteData() {
        sharedPrefs.edit().clear().apply()
    }

    /**
     * Returns null when no user was saved. Otherwise the JSON is parsed on every call, so each
     * call builds a new CurrentUser object.
     */
    internal fun getUser() = sharedPrefs.getString(KEY_USER, null).let {
        if (it != null) {
            gson.fromJson(it, CurrentUser::class.java)
        } else {
            null
        }
    }

    // -1 means no order count has been saved yet
    internal fun getUserOrderCount(): Int? {
        val orderCount = sharedPrefs.getInt(KEY_USER_ORDER_COUNT, -1)
        return if (orderCount == -1) null else orderCount
    }

    // The cache is stale if it was never updated or was updated a day or more ago
    internal fun isUserCacheInValidated(): Boolean {
        // A 0 default means the user was never synced. The explicit 0L check in the return marks
        // that case stale, whatever the day difference computes for the epoch.
        val invalidateTime = sharedPrefs.getLong(USER_CACHE_INVALIDATE_TIME, 0)
        val updatedAt = Date(invalidateTime)
        val timeDifference = DateUtils.getDifferenceTimeFromNow(updatedAt, DateUtils.TimeType.Day)
        return invalidateTime == 0L || timeDifference >= 1
    }

    internal fun saveUser(currentUser: CurrentUser) {
        val json = gson.toJson(currentUser)
        sharedPrefs.edit().putString(KEY_USER, json).apply()
    }

    internal fun saveUserOrderCount(count: Int) {
        sharedPrefs.edit().putInt(KEY_USER_ORDER_COUNT, count).apply()
    }

    internal fun setUserCacheUpdatedAtTime() {
        // Stores the current epoch milliseconds, which isUserCacheInValidated later measures
        // against the present time.
        sharedPrefs.edit().putLong(USER_CACHE_INVALIDATE_TIME, Date().time).apply()
    }

    /**
     * These key strings are the names that stored data is read back under, so renaming one makes
     * its existing value unreachable.
     */
    companion object {
        private const val KEY_USER = "saveCurrentUser"
        private const val KEY_USER_ORDER_COUNT = "orderCount"
        private const val USER_CACHE_INVALIDATE_TIME = "user_cache_invalidate_key"
    }
}
