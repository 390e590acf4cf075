/*
 * Flattens one product response into the domain model by lifting nested photo, rating and status
 * fields to the top level. Nulls default to zero, false or an empty string.
 */
package com.bratera.chat.product_list.domain.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.product_list.data.model.VendorProductResponseModel
import com.bratera.chat.product_list.domain.model.VendorProductDomainModel

internal class VendorProductResponseDomainMapper : Mapper<VendorProductResponseModel, VendorProductDomainModel> {

    override fun mapFrom(from: VendorProductResponseModel): VendorProductDomainModel {
        // The safe calls mean that a missing photo, rating or status yields defaults for all of
        // its fields. For example, a null status gives statusID 0 and statusTitle "". The
        // published and revision values pass through unchanged and may stay null.
        return VendorProductDomainModel(
            id = from.id ?: 0,
            inventory = from.inventory ?: 0,
            isProductForRevision = from.isProductForRevision ?: false,
            photoID = from.photo?.id ?: 0,
            photoUrl = from.photo?.medium ?: "",
            preparationDay = from.preparationDay ?: 0,
            price = from.price ?: 0,
            primaryPrice = from.primaryPrice ?: 0,
            published = from.published,
            ratingCount = from.rating?.count ?: 0,
            ratingValue = from.rating?.value ?: 0,
            revision = from.revision,
            salesCount = from.salesCount ?: 0,
            statusID = from.status?.id ?: 0,
            statusTitle = from.status?.title ?: "",
            title = from.title ?: "",
            viewCount = from.viewCount ?: 0
        )
    }
}
