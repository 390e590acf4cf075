/*
 * Keeps a single int in a private preferences file: the last version code the update sheet was
 * shown for. Each new record overwrites the old one, so after recording 5 and then 6, asking about
 * 5 gives false.
 */
package ir.bratera.bratera.updateapp

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Remembers for which latest version code the update sheet was already shown.
 */
class UpdateAppSharedPrefs @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * When nothing is stored the default is 0, so version code 0 reads as already shown.
     */
    fun isDisplayedForVersion(versionCode: Int): Boolean =
        sharedPreferences.getInt(KEY_DISPLAYED_VERSION_CODE, 0) == versionCode

    fun setDisplayedForVersion(versionCode: Int) {
        // apply() updates the in-memory value at once, so a read right after sees it, and writes
        // to disk in the background.
        sharedPreferences.edit().putInt(KEY_DISPLAYED_VERSION_CODE, versionCode).apply()
    }

    companion object {
        private const val SHARED_PREFS_NAME = "updateAppSharedPrefs"
        private const val KEY_DISPLAYED_VERSION_CODE = "displayedVersionCode"
    }
}
