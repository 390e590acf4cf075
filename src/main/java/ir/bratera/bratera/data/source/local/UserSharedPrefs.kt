/*
 * Reads and clears a legacy user session stored as JSON in the private "userSessionSharedPrefs"
 * file. A null context leaves the preferences null, so deleting then does nothing and reading
 * returns null.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.bratera.app.currentuser.vendor_old_user.UserSession
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserSharedPrefs @Inject
constructor(@ApplicationContext val context: Context?) {

    private val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(
        SHARED_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    fun deleteUserSession() {
        // clear() removes every key in this file, not only the session.
        sharedPreferences?.edit()?.clear()?.apply()
    }

    val oldUserSession: UserSession?
        get() {
            // A missing key returns null before any parsing. JSON that Gson cannot map is printed
            // and also gives null.
            val sessionString: String = sharedPreferences?.getString(KEY_USER_SESSION, null) ?: return null

            return try {
                Gson().fromJson(sessionString, UserSession::class.java)
            } catch (ex: Exception){
                ex.printStackTrace()
                null
            }
        }

    companion object {
        private const val SHARED_PREFS_NAME = "userSessionSharedPrefs"
        private const val KEY_USER_SESSION = "userSession"

    }
}
