/*
 * Stores whether the settlement dialog has been seen, as one boolean under the key
 * settlementDialog.
 */
package ir.bratera.bratera.data.source.local.database

import android.content.Context
import android.content.SharedPreferences

class SettlementSharedPrefs(context: Context) {
    /**
     * The file name is shared with other "showCaseSharedPrefs" users.
     */
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences("showCaseSharedPrefs", Context.MODE_PRIVATE)

    fun setSettlementAsSeen(value: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean("settlementDialog", value)
        // apply writes to disk in the background, but a read right after it already returns the
        // new value.
        editor.apply()
    }

    /**
     * Returns false until setSettlementAsSeen has stored a value.
     */
    fun settlementHadSeen() = sharedPreferences!!.getBoolean("settlementDialog", false)
}
