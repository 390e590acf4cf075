/*
 * Sends one message to many customers and exposes the outcome as LiveData. sendBulkMessage posts
 * Loading, then collects the repository's LiveData as a flow inside viewModelScope. Each response
 * state it receives is mapped to a SendBulkMessageState.
 */
package ir.bratera.bratera.customers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.data.model.customers.CustomerResponseState
import kotlinx.coroutines.launch

class CustomerListViewModel(private val repository: BulkMessageRepository) : ViewModel() {

    val sendBulkMessageState = MutableLiveData<SendBulkMessageState>()

    fun sendBulkMessage(
        customerIds: List<String>,
        message: String
    ) {
        viewModelScope.launch {
            sendBulkMessageState.postValue(SendBulkMessageState.Loading)
            // asFlow keeps collecting until viewModelScope is cancelled, so later emissions from
            // the repository are mapped as well.
            repository.sendBulkMessage(customerIds, message).asFlow()
                .collect { state ->
                    when (state) {
                        is CustomerResponseState.Success -> {
                            // A Success whose data is false or null still counts as Failure; only
                            // true means the message was sent.
                            if (state.data == true)
                                sendBulkMessageState.postValue(SendBulkMessageState.Success)
                            else
                                sendBulkMessageState.postValue(SendBulkMessageState.Failure)
                        }
                        is CustomerResponseState.Failure -> {
                            sendBulkMessageState.postValue(SendBulkMessageState.Failure)
                        }
                        else -> {}
                    }
                }

        }

    }
}
