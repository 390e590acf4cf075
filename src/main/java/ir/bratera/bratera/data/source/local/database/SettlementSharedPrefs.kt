package ir.bratera.bratera.data.source.local.database

import android.content.Context
import android.content.SharedPreferences

class SettlementSharedPrefs(context: Context) {
    /**
     * Mode 0 is Context.MODE_PRIVATE; the file name is shared with other "showCaseSharedPrefs"
     * users.
     */
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences("showCaseSharedPrefs", 0)

    fun setSettlementAsSeen(value: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean("settlementDialog", value)
        editor.apply()
    }

    /**
     * Returns false until setSettlementAsSeen has stored a value.
     */
    fun settlementHadSeen() = sharedPreferences!!.getBoolean("settlementDialog", false)
}
