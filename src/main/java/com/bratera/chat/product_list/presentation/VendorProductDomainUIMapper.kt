/*
 * Builds the UI model of a vendor product from its domain model by copying id, inventory, photo
 * URL, price and title one to one.
 */
package com.bratera.chat.product_list.presentation

import com.bratera.chat.base.Mapper
import com.bratera.chat.product_list.domain.model.VendorProductDomainModel
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel

class VendorProductDomainUIMapper : Mapper<VendorProductDomainModel, VendorProductUIModel> {
    override fun mapFrom(from: VendorProductDomainModel): VendorProductUIModel {
        // isSelected is not passed, so every mapped product starts unselected through its default
        // of false.
        return VendorProductUIModel(
            id = from.id,
            inventory = from.inventory,
            photoUrl = from.photoUrl,
            price = from.price,
            title = from.title
        )
    }
}
