/*
 * Resolves a list index to a key by applying key to the item at that index.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
