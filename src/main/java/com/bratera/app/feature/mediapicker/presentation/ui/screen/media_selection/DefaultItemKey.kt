package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

// Yields no value for any item.
private object DefaultItemKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item, even null, yields the same null.
     */
    override fun invoke(item: Any?): Any? = null
}
