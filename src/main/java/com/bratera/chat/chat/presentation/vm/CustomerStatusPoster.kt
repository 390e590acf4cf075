/*
 * Pushes each received customer status into the view model's customerStatusLiveData with
 * postValue, so it may run off the main thread.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.chat.domain.model.CustomerStatus

internal class CustomerStatusPoster(private val viewModel: ChatViewModel) :
    Function1<CustomerStatus, Unit> {
    override fun invoke(
        customerStatus: CustomerStatus
    ) {
        viewModel.customerStatusLiveData.postValue(customerStatus)
    }
}
