/*
 * Resolves a list index to a content type by applying contentType to the item stored there.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
