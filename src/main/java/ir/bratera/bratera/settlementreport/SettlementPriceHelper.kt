/*
 * Formats settlement amounts: a numeric rial string becomes a toman price with its unit label, and
 * anything non-numeric is returned as given; the Int overload converts to a string first.
 */
package ir.bratera.bratera.settlementreport

import android.content.Context
import ir.bratera.bratera.misc.Utils

object SettlementPriceHelper {

    fun format(context: Context?, price: String?): String? {
        if (Utils.isNumeric(price)) {
            val toman = Utils.rialToToman(price)
            return Utils.getFormattedPriceWithToman(context, toman.toLong())
        }
        return price
    }

    fun format(context: Context?, price: Int?): String? {
        return format(context, price?.toString())
    }
}
