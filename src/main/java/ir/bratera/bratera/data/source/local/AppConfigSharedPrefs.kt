package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppConfigSharedPrefs @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)


    private fun setFirstOpenToFalse() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_FIRST_OPEN, false)
        // apply() writes to disk asynchronously but updates memory at once, so the next read
        // returns false.
        editor.apply()
    }


    /**
     * True only on the first read ever, because that read clears the flag. Callers must keep the
     * value they get.
     */
    val isFirstOpen: Boolean
        get() {
            val isFirstOpen = sharedPreferences.getBoolean(KEY_FIRST_OPEN, true)
            if (isFirstOpen){
                setFirstOpenToFalse()
            }
            return isFirstOpen
        }

    companion object {
        private const val SHARED_PREFS_NAME = "appConfigSharedPrefs"
        private const val KEY_FIRST_OPEN = "firstOpen"
    }
}
