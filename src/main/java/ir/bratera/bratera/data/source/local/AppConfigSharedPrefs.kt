/*
 * Keeps app-level flags in the private "appConfigSharedPrefs" file. Each "first open" flag reads
 * true until it is read once; that read stores false, so later reads see false until the app's
 * data is cleared.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppConfigSharedPrefs @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Opened from the application context, so every instance reads and writes the same file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)


    private fun setFirstOpenToFalse() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_FIRST_OPEN, false)
        editor.apply()
    }


    /**
     * On a fresh install the first read finds no key and gets the default true. It then stores
     * false and returns true, and every later read returns false. apply() writes to disk in the
     * background, but the stored value changes in memory at once, so an immediate second read
     * already sees false.
     */
    val isFirstOpen: Boolean
        get() {
            val isFirstOpen = sharedPreferences.getBoolean(KEY_FIRST_OPEN, true)
            if (isFirstOpen){
                setFirstOpenToFalse()
            }
            return isFirstOpen
        }

    /** Like isFirstOpen, for the first opening of the order list: that read clears the flag. */
    val isFirstOrderListOpen: Boolean
        get() {
            val isFirstOrderListOpen = sharedPreferences.getBoolean(KEY_FIRST_ORDER_LIST_OPEN, true)
            if (isFirstOrderListOpen) {
                sharedPreferences.edit().putBoolean(KEY_FIRST_ORDER_LIST_OPEN, false).apply()
            }
            return isFirstOrderListOpen
        }

    companion object {
        private const val SHARED_PREFS_NAME = "appConfigSharedPrefs"
        private const val KEY_FIRST_OPEN = "firstOpen"
        private const val KEY_FIRST_ORDER_LIST_OPEN = "firstOrderListOpen"
    }

    /** The older dashboard's referral card shows while no "showSalamresanPage" false is stored. */
    val shouldShowSalamresanPage: Boolean
        get() = sharedPreferences.getBoolean("showSalamresanPage", true)
}
