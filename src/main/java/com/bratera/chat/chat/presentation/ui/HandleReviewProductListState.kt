/*
 * Reacts to review product list states in the chat fragment. Back closes the list. A non-empty
 * send posts one review message for each selected ID and then closes the list.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.review.presentation.state.ReviewProductListUIState

internal fun ChatFragment.handleReviewProductListState(reviewProductListState: ReviewProductListUIState) {
    if(reviewProductListState is ReviewProductListUIState.BackClicked){
        removeReviewListAndShowChat()
    }
    // When the selection is empty, nothing is sent and the list stays open.
    if(reviewProductListState is ReviewProductListUIState.SendReviewProduct){
        if (reviewProductListState.selectedReviewsID.isNotEmpty()) {
            binding.messageListView.scrollToEnd()
            reviewProductListState.selectedReviewsID.forEach { selectedReview ->
                viewModel.sendReviewMessage(selectedReview.toLong())
            }
            removeReviewListAndShowChat()
        }
    }
}
