/*
 * Holds paging and filter values for chat requests.
 */
package com.bratera.chat.chat_list.domain.usecase

import com.bratera.chat.chat_list.data.model.SearchFilterType

/**
 * filterType is mutable and defaults to SearchFilterType.NONE.
 */
data class Params(
    val offset: Int,
    val limit: Int,
    val chatType: String,
    val updatedFrom:String,
    val direction:String,
    var filterType: SearchFilterType = SearchFilterType.NONE
)
