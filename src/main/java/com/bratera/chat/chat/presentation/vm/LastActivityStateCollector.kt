/*
 * Collects the last activity flow for ChatViewModel. Only a Success state changes anything: its
 * date is posted into lastActivityLiveData through a cast to MutableLiveData.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

import com.bratera.chat.base.DataState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityStateCollector(private val viewModel: ChatViewModel) :
    FlowCollector<DataState<Date>> {
    override suspend fun emit(
        state: DataState<Date>
    ) {
        // Error, Loading, network and response error states leave the LiveData as it was, so
        // observers keep the last date they received.
        when (state) {
            is DataState.Error -> {
            }
            is DataState.Loading -> {

            }
            is DataState.Success -> {
                (viewModel.lastActivityLiveData as MutableLiveData<Date>).postValue(state.data)
            }
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> {
            }
        }
    }
}
