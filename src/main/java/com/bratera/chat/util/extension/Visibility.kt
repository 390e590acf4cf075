/*
 * Sets view visibility directly, without the animations used by show and hide.
 */
package com.bratera.chat.util.extension

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
