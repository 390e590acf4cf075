/*
 * Declares the search contract for the domain layer: contacts and messages are searched
 * separately, each taking the searched text plus start and rows values.
 */
package com.bratera.chat.search.domain

import com.bratera.chat.base.DomainData
import com.bratera.chat.search.domain.model.ChatSearchContactDataDomainModel
import com.bratera.chat.search.domain.model.ChatSearchMessageDataDomainModel
import kotlinx.coroutines.flow.Flow

interface ChatSearchRepository {
    /**
     * Each result arrives as a Flow of DomainData, so callers collect it instead of getting a
     * single return value.
     */
    fun searchContacts(
        searchedText: String,
        start: Int, rows: Int
    ): Flow<DomainData<ChatSearchContactDataDomainModel>>

    fun searchMessages(
        searchedText: String,
        start: Int, rows: Int
    ): Flow<DomainData<ChatSearchMessageDataDomainModel>>
}
