/*
 * Turns each upstream ApiResponse into one DomainData of user domain models. A Failure passes its
 * error through unchanged. A Success maps the response list with repository.userMapper through
 * listMap.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.listMap
import com.bratera.chat.chat.domain.model.UserDomainModel
import kotlinx.coroutines.flow.FlowCollector

class UsersByIdCollector<T>(
    private val collector: FlowCollector<DomainData<List<UserDomainModel>>>,
    private val repository: MessageRepositoryImpl,
) : FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException when the value is not an ApiResponse.
     */
    override suspend fun emit(value: T) {
        // The element type of the response list is the input type of userMapper.
        when (val response = value as ApiResponse<List<Nothing>>) {
            is ApiResponse.Failure -> {
                collector.emit(DomainData.Failure(error = response.error))
            }
            is ApiResponse.Success -> {
                collector.emit(DomainData.Success(repository.userMapper.listMap(response.data)))
            }
        }
    }
}
