/*
 * Stores one boolean flag, whether the sign-up journey is done, in a private SharedPreferences
 * file; setting, reading and removing it all use the same key.
 */
package ir.bratera.bratera.signupjourney.data.source.local

import android.content.Context
import android.content.SharedPreferences
import ir.bratera.bratera.App

class SignUpJourneySharedPrefs {
    /**
     * The preferences are looked up when the instance is constructed, so App.context must already
     * be set by then.
     */
    private var sharedPreferences: SharedPreferences =
        App.context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SHARED_PREFS_NAME = "signUpJourneySharedPrefs"
        private const val SIGNUP_JOURNEY_IS_DONE = "SIGNUP_JOURNEY_IS_DONE"
    }

    fun removeSignUpJourneyIsDone() {
        val editor = sharedPreferences.edit()
        editor.remove(SIGNUP_JOURNEY_IS_DONE)
        editor.apply()
    }

    fun setSignUpJourneyIsDone(signUpJourneyIsDone: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SIGNUP_JOURNEY_IS_DONE, signUpJourneyIsDone)
        editor.apply()
    }

    fun getSignUpJourneyIsDone(): Boolean {
        // Returns false both when the flag was never written and after it has been removed.
        return sharedPreferences.getBoolean(SIGNUP_JOURNEY_IS_DONE, false)
    }
}
