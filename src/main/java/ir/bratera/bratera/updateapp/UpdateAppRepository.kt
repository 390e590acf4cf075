/*
 * Passes the check and the record of which version code the update sheet was shown for straight to
 * UpdateAppSharedPrefs.
 */
package ir.bratera.bratera.updateapp

import javax.inject.Inject

class UpdateAppRepository @Inject constructor(
    private val updateAppSharedPrefs: UpdateAppSharedPrefs
) {
    fun isDisplayedForVersion(versionCode: Int): Boolean =
        updateAppSharedPrefs.isDisplayedForVersion(versionCode)

    fun setDisplayedForVersion(versionCode: Int) {
        updateAppSharedPrefs.setDisplayedForVersion(versionCode)
    }
}
