/*
 * Turns BSTextField's TextWatcher hook into a single callback that receives the trimmed current
 * text on each change.
 */
package com.bratera.app.uikit.extension

import android.text.Editable
import android.text.TextWatcher
import com.bratera.app.uikit.component.core.textfield.BSTextField

fun BSTextField.setOnTextChangeListener(listener: (String) -> Unit) {
    setTextWatcher(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(textSeq: CharSequence?, start: Int, before: Int, count: Int) {
            // The callback fires from onTextChanged, and a null sequence skips it. Trimming means
            // "  ab " reaches the listener as "ab".
            textSeq?.let { listener(it.trim().toString()) }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    })
}
