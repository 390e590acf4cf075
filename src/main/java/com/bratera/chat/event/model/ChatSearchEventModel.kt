/*
 * Sealed chat-search event type with a single result case.
 */
package com.bratera.chat.event.model

import com.bratera.chat.search.presentation.model.SearchMode

sealed class ChatSearchEventModel {
    /**
     * Its defaults describe an empty content-mode search with zero results.
     */
    data class SearchResult(
        val searchText: String = "",
        val resultItemCount: Int = 0,
        val searchMode: SearchMode = SearchMode.CONTENT,
    ) : ChatSearchEventModel()
}
