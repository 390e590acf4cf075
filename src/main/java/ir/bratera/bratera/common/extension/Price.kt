package ir.bratera.bratera.common.extension

import ir.bratera.bratera.misc.Utils
import java.text.NumberFormat
import java.util.Locale

/** Rials to tomans (see Utils.rialToToman). */
fun Int.rialToToman(): Int = Utils.rialToToman(this)

fun Long.rialToToman(): Long = Utils.rialToToman(this)

fun Int.tomanToRial(): Int = Utils.tomanToRial(this)

fun Long.tomanToRial(): Long = Utils.tomanToRial(this)

/** The number with thousands separators, e.g. 1500000 gives "1,500,000". */
fun Int.addDelimiter(): String = Utils.getFormattedPrice(this)

fun Long.addDelimiter(): String = Utils.getFormattedPrice(this)

/** A decimal (e.g. a weight) with the same grouping: 1250.5 gives "1,250.5". */
fun Float.addDelimiter(): String = NumberFormat.getNumberInstance(Locale.US).format(this)
