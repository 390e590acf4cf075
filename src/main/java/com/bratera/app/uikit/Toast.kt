/*
 * Shows the text in a short-duration system toast from any Context.
 */
package com.bratera.app.uikit

import android.content.Context
import android.widget.Toast

fun Context.showShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
