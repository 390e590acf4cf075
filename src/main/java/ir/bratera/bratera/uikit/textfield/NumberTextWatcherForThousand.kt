package ir.bratera.bratera.uikit.textfield

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a number field grouped by thousands while the user types ("1500000" shows as
 * "1,500,000"); the caret stays at the end. Read the plain number back with [trimCommaOfString].
 */
class NumberTextWatcherForThousand(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val formatted = getDecimalFormattedString(trimCommaOfString(text))
        if (formatted == text) return
        // Removed while the text is replaced, or the change would call back into this watcher.
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }

    companion object {
        fun trimCommaOfString(text: String?): String = text?.replace(",", "").orEmpty()

        /**
         * Groups the whole part of a number by thousands, keeping any decimal part as typed:
         * "1234567.5" gives "1,234,567.5". Text that is no number comes back unchanged.
         */
        fun getDecimalFormattedString(text: String?): String {
            val value = trimCommaOfString(text)
            if (value.isEmpty()) return value
            val whole = value.substringBefore('.')
            val fraction = if (value.contains('.')) "." + value.substringAfter('.') else ""
            if (whole.isEmpty() || !whole.all { it.isDigit() }) return text.orEmpty()
            return whole.reversed().chunked(3).joinToString(",").reversed() + fraction
        }
    }
}
