/*
 * Builds the picker's item model from a domain review product field by field; isSelected is left
 * at its default, so every mapped item starts unselected.
 */
package com.bratera.chat.review.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.review.domain.model.ReviewProductDomainModel
import com.bratera.chat.review.presentation.model.ReviewProductItemUIModel

class ReviewProductDomainUIMapper : Mapper<ReviewProductDomainModel, ReviewProductItemUIModel> {
    override fun mapFrom(from: ReviewProductDomainModel): ReviewProductItemUIModel =
        ReviewProductItemUIModel(
            id = from.id,
            photoUrl = from.photoUrl,
            price = from.price,
            title = from.title
        )
}
