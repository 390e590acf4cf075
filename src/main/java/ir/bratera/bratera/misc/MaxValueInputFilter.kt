package ir.bratera.bratera.misc

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number field at or below max: an edit whose resulting text, read without its thousands
 * separators, is a number above max is dropped. Text without digits passes.
 */
class MaxValueInputFilter(private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val digits = result.filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString("")
        if (digits.isEmpty()) return null
        val value = digits.trimStart('0').ifEmpty { "0" }
        // Compared as text first, so that a number too long for Long is refused too.
        val tooBig = value.length > max.toString().length || value.toLong() > max
        return if (tooBig) dest.subSequence(dstart, dend) else null
    }
}
