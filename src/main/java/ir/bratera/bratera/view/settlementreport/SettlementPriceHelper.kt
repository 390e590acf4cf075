/*
 * Turns a price given as text or as an Int into display text. Input that Utils.isNumeric accepts
 * goes through Utils.rialToToman and Utils.getFormattedPriceWithToman; anything else comes back
 * unchanged.
 */
package ir.bratera.bratera.view.settlementreport

import android.content.Context

import ir.bratera.bratera.misc.Utils

object SettlementPriceHelper {
    fun format(context: Context?, price: String?): String? {
        return if (Utils.isNumeric(price)) {
            Utils.getFormattedPriceWithToman(
                context, Utils.rialToToman(price).toLong()
            )
        } else
            price
    }

    fun format(context: Context?, integer: Int?): String? {
        return format(context, integer?.toString())
    }
}
