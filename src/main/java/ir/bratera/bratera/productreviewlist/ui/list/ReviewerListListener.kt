/*
 * Callbacks that a review row fires from its avatar, name, share and submit-answer click handlers.
 */
package ir.bratera.bratera.productreviewlist.ui.list

import ir.bratera.bratera.productreviewlist.model.SavedReviewModel

interface ReviewerListListener {
    fun onReviewerAvatarClick(userId: String?)
    fun onReviewerNameClick(userId: String?)
    fun onShareReviewClick(review: SavedReviewModel.Review)
    fun onSubmitAnswerClick(reviewId: String, description: String, item: SavedReviewModel.Review, position: Int)
}
