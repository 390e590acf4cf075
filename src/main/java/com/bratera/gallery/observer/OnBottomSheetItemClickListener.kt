/*
 * Callback contract that reports a click on a bottom-sheet item by its Int position.
 */
package com.bratera.gallery.observer

interface OnBottomSheetItemClickListener {
    fun onBottomSheetItemClickListener(position: Int)
}
