/*
 * Stateless wrappers over Android system services and number formatting. Each call takes the
 * Context or View it needs and keeps no reference to it. The Int overloads of the price helpers
 * widen to Long and delegate, so all formatting goes through one path.
 */
package com.bratera.chat.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import java.text.DecimalFormat

/**
 * Small helpers shared by the chat screens.
 */
object Utils {

    fun showToast(context: Context, text: String?, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, text, duration).show()
    }

    /**
     * textRes must be a string resource id; an Int that is not one makes the resource lookup
     * throw.
     */
    fun showToast(context: Context, textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, textRes, duration).show()
    }

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", text.orEmpty()))
    }

    fun openLink(context: Context, link: String) {
        // Throws ActivityNotFoundException when no installed app handles the link.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Needs the view's window token, so the view must be attached to a window.
     */
    fun hideSoftKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(view: View) {
        // Focus comes first because the input method shows only for a focused view; SHOW_IMPLICIT
        // lets the system decline the request.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Calls listener with the whole text after each change. */
    fun setOnTextChangeListener(editText: EditText, listener: (String) -> Unit) {
        // Each call adds another watcher; watchers added earlier stay attached.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed to the listener as an empty string.
                listener(s?.toString().orEmpty())
            }
        })
    }

    /** The price with thousands separators, e.g. 1250000 gives 1,250,000. */
    fun getFormattedPrice(price: Long): String = DecimalFormat("#,###").format(price)

    /**
     * DecimalFormat follows the default locale, so grouping symbols and digits can differ from the
     * comma example, e.g. 5000 may not give 5,000.
     */
    fun getFormattedPrice(price: Int): String = getFormattedPrice(price.toLong())

    /** The price with thousands separators and the currency, e.g. 1,250,000 تومان. */
    fun getCorrectPriceString(price: Long): String = "${getFormattedPrice(price)} تومان"

    fun getCorrectPriceString(price: Int): String = getCorrectPriceString(price.toLong())
}
