/*
 * Wraps one injected SharedPreferences store with boolean and string reads and writes. Each write
 * takes a fresh editor and commits synchronously, so the value is stored before the call returns.
 */
package ir.bratera.bratera.user.sharePreference

import android.content.SharedPreferences
import ir.bratera.bratera.common.di.VendorSharedPrefsConnector
import javax.inject.Inject

class SharedPreferencesConnector @Inject constructor(
    @VendorSharedPrefsConnector private val sharedPrefs: SharedPreferences
) {

    /**
     * Each access returns a new Editor, so every write carries only its own put.
     */
    private val editor: SharedPreferences.Editor
        get() = sharedPrefs.edit()

    fun readBoolean(key: String?, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }

    fun readString(key: String, defValue: String?): String? {
        // If the entry under key holds another type, getString throws; the catch then returns that
        // value's toString(), or an empty string if no entry matches.
        return try {
            sharedPrefs.getString(key, defValue)
        } catch (ex: Exception) {
            // Stored value is not a String; fall back to its string form
            for ((key1, value) in sharedPrefs.all.orEmpty()) {
                if (key1 == key) {
                    return value.toString()
                }
            }
            ""
        }
    }

    fun writeBoolean(key: String?, value: Boolean) {
        editor
            .putBoolean(
                key,
                value
            )
            .commit()
    }

    fun writeString(key: String, value: String?) {
        editor
            .putString(
                key,
                value
            )
            .commit()
    }
}
