/*
 * Null-safe string checks and a digit normaliser, exposed as static methods so Java callers can
 * use them too.
 */
package ir.bratera.bratera.common.utils.other

object StringUtils {

    /**
     * isNotEmpty and isNotNullOrEmpty give the same answer: false for null and for "", and true
     * for blank text such as " ".
     */
    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    /** Persian (۰-۹) and Arabic-Indic (٠-٩) digits become ASCII digits; other characters stay. */
    @JvmStatic
    fun convertNumbersToEnglish(text: String): String = buildString(text.length) {
        // Each digit block is contiguous, so its offset from that block's zero gives the digit.
        // U+06F7 minus U+06F0 is 7, which gives '7'.
        for (c in text) {
            append(
                when (c) {
                    in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    else -> c
                }
            )
        }
    }
}
