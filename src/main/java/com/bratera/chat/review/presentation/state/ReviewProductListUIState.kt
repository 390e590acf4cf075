/*
 * Lists the states of a review product list screen; five of its nine states carry the current
 * rows, so each of those holds the whole list to show.
 */
package com.bratera.chat.review.presentation.state

import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.UiState
import com.bratera.chat.review.presentation.model.ReviewProductListRow

sealed class ReviewProductListUIState : UiState {
    object Init : ReviewProductListUIState()

    object Idle : ReviewProductListUIState()

    object BackClicked : ReviewProductListUIState()



    data class GetReviewProductsLoading(val rows: List<ReviewProductListRow>) : ReviewProductListUIState()

    /**
     * Holds two counts beside the rows, allReviewProductsCount and resultCount, as separate
     * fields.
     */
    data class GetReviewProductsSucceed(val rows: List<ReviewProductListRow>, val allReviewProductsCount : Int, val resultCount : Int) : ReviewProductListUIState()

    /**
     * Keeps the rows next to the error, so a failure state still has a list to render.
     */
    data class GetReviewProductFailed(val error: DomainErrorHolder, val rows: List<ReviewProductListRow>) : ReviewProductListUIState()

    /**
     * Bundles the selected count and the send button flag with the rows, so one state updates the
     * list and the button together.
     */
    data class UpdateReviewProductListBySelection(
        val selectedReviewProductsCount : Int,
        val rows: List<ReviewProductListRow>,
        val isSendButtonEnabled: Boolean
    ) : ReviewProductListUIState()

    /**
     * Carries only the IDs of the selected reviews, not the rows.
     */
    data class SendReviewProduct(
        val selectedReviewsID: List<Long>
    ) : ReviewProductListUIState()

    data class ClearSelectedReview(
        val rows: List<ReviewProductListRow>
    ) : ReviewProductListUIState()
}
