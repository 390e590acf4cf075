/*
 * Converts a consent order domain model into its UI model, copying id, amount, photos and date
 * unchanged.
 */
package com.bratera.chat.consent.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.consent.domain.model.ConsentOrderDomainModel
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel

class ConsentOrderListDomainUIMapper: Mapper<ConsentOrderDomainModel, ConsentOrderUIModel> {
    override fun mapFrom(from: ConsentOrderDomainModel): ConsentOrderUIModel {
        return with(from){
            // The domain model has no selection state, so every freshly mapped order starts with
            // isSelected false, and remapping a list clears any earlier selection.
            ConsentOrderUIModel(
                id = id,
                amount = amount,
                photos = photos,
                date = date,
                isSelected = false
            )
        }
    }
}
