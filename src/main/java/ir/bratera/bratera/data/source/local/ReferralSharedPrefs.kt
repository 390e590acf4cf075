/*
 * Decides when the referral intro is due, using a visit counter kept in private shared
 * preferences. The threshold is the larger of 1 and the remote config interval, read once at
 * construction. A missing counter defaults to one above the threshold, so the first check returns
 * true. resetReferralIntroTurn sets the counter to 0 and each updateReferralIntroTurn adds one, so
 * with an interval of 3 the intro is due again after four updates.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences
import ir.bratera.bratera.data.model.entity.RemoteConfig

class ReferralSharedPrefs  {
    private val sharedPreferences: SharedPreferences
    private var referralIntroVisitInterval  = 1
    private val remoteConfigSharedPrefs: RemoteConfigSharedPrefs?

    constructor(context: Context) {
        sharedPreferences = context.getSharedPreferences("referralSharedPrefs", Context.MODE_PRIVATE)
        remoteConfigSharedPrefs = RemoteConfigSharedPrefs.getInstance(context)
        val remoteConfig: RemoteConfig = remoteConfigSharedPrefs!!.remoteConfig
        val interval = remoteConfig.referralIntroVisitInterval
        if (interval > referralIntroVisitInterval) {
            referralIntroVisitInterval = interval
        }
    }

    private val referralIntroTurn: Int
        private get() = sharedPreferences.getInt("referralIntroTurn", referralIntroVisitInterval + 1)

    fun isReferralIntroTurn(): Boolean {
        return referralIntroTurn > referralIntroVisitInterval
    }

    fun resetReferralIntroTurn() {
        val editor = sharedPreferences.edit()
        editor.putInt("referralIntroTurn", 0)
        editor.apply()
    }

    fun updateReferralIntroTurn() {
        val turn = referralIntroTurn + 1
        val editor = sharedPreferences.edit()
        editor.putInt("referralIntroTurn", turn)
        editor.apply()
    }
}
