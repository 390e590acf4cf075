/*
 * Posts the result of a review submission to the view model's submitReviewResultLiveData. Any
 * failure is replaced by a NotFound error with an empty list. On success, the review's product ID
 * is posted instead of the emitted Int.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector

class SubmitReviewCollector constructor(
    private val viewModel: ChatViewModel,
    private val message: Message.Review
) : FlowCollector<DomainData<Int>> {

    override suspend fun emit(value: DomainData<Int>) {

        when (value) {

            is DomainData.Failure -> viewModel.submitReviewResultLiveData.postValue(
                DomainData.Failure(
                    DomainErrorHolder.NotFound(
                        emptyList()
                    )
                )
            )

            is DomainData.Success -> {

                // If the review has no productId, a success posts nothing, so observers see no
                // result.
                message.productId?.toLong()?.let {

                    viewModel.submitReviewResultLiveData.postValue(DomainData.Success(it))
                }
            }
        }
    }
}
