/*
 * Turns the fetcher's paged contact and message search responses into domain results. Each search
 * passes its text, start and rows straight to the fetcher and transforms every emitted
 * ApiResponse. Failures keep their original error, and successes go through the matching mapper.
 * Nothing is cached or shared between calls.
 */
package com.bratera.chat.search.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.search.data.mapper.ChatSearchContactDataResponseDomainMapper
import com.bratera.chat.search.data.mapper.ChatSearchMessageDataResponseDomainMapper
import com.bratera.chat.search.domain.ChatSearchRepository
import com.bratera.chat.search.domain.model.ChatSearchContactDataDomainModel
import com.bratera.chat.search.domain.model.ChatSearchMessageDataDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The two mappers are used only on the success path, one for each search kind.
 */
class ChatSearchRepositoryImpl(
    private val fetcher: ChatSearchFetcher,
    private val messageMapper: ChatSearchMessageDataResponseDomainMapper,
    private val contactMapper: ChatSearchContactDataResponseDomainMapper
) : ChatSearchRepository {

    override fun searchContacts(
        searchedText: String,
        start: Int,
        rows: Int
    ): Flow<DomainData<ChatSearchContactDataDomainModel>> {
        // map adds a per-emission transform, so the caller gets exactly one domain value for each
        // fetcher emission, in the same order.
        return fetcher.searchedContacts(searchedText, start, rows)
            .map { responseModel ->
                when (responseModel) {
                    is ApiResponse.Failure ->
                        DomainData.Failure(responseModel.error)
                    is ApiResponse.Success -> {
                        // A successful response without data is reported as an empty response
                        responseModel.data.data?.let {
                            // The mapper receives the inner payload of the response body, not the
                            // whole ApiResponse.
                            DomainData.Success(contactMapper.mapFrom(it))
                        } ?: run {
                            // Callers must therefore treat EmptyResponse as a failure even though
                            // the request itself succeeded.
                            DomainData.Failure(DomainErrorHolder.EmptyResponse())
                        }
                    }
                }
            }
    }

    /**
     * Mirrors searchContacts step for step, differing only in the fetcher call and the mapper
     * used.
     */
    override fun searchMessages(
        searchedText: String,
        start: Int,
        rows: Int
    ): Flow<DomainData<ChatSearchMessageDataDomainModel>> {
        return fetcher.searchedMessages(searchedText, start, rows)
            .map { responseModel ->
                when (responseModel) {
                    is ApiResponse.Failure ->
                        DomainData.Failure(responseModel.error)
                    is ApiResponse.Success -> {
                        // A successful response without data is reported as an empty response
                        responseModel.data.data?.let {
                            DomainData.Success(messageMapper.mapFrom(it))
                        } ?: run {
                            // Matches the contact search, so both result kinds report missing data
                            // the same way.
                            DomainData.Failure(DomainErrorHolder.EmptyResponse())
                        }
                    }
                }
            }
    }
}
