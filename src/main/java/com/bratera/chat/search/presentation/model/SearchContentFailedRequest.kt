/*
 * Holds a content search's text and its paging window, as a start offset and a row count.
 */
package com.bratera.chat.search.presentation.model

data class SearchContentFailedRequest(
    val searchedText: String,
    val start: Int,
    val rows: Int
)
