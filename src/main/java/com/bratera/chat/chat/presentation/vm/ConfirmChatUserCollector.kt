/*
 * Collects a user-confirmation request and signals completion by posting Unit to the supplied
 * LiveData on success. Loading, error and every other state post nothing, so observers see only
 * successful confirmations.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData
import com.bratera.chat.base.DataState
import com.bratera.chat.user.ConfirmUserResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmChatUserCollector(
    private val resultLiveData: MutableLiveData<Unit>
) : FlowCollector<DataState<ConfirmUserResponseModel>> {
    override suspend fun emit(state: DataState<ConfirmUserResponseModel>) {
        when (state) {
            is DataState.Success -> resultLiveData.postValue(Unit)
            is DataState.Error -> {}
            // Loading is matched without is, so it is a singleton object state.
            DataState.Loading -> {}
            else -> {}
        }
    }
}
