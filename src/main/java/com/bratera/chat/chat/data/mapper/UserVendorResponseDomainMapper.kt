/*
 * Maps the nullable vendor attached to a user response into its domain model. It returns null when
 * there is no vendor and otherwise replaces each missing field with a default.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.UserVendorResponseModel
import com.bratera.chat.chat.domain.model.UserVendorDomainModel
import com.bratera.chat.chat_list.domain.VendorStatus

class UserVendorResponseDomainMapper : Mapper<UserVendorResponseModel?, UserVendorDomainModel?> {
    override fun mapFrom(from: UserVendorResponseModel?): UserVendorDomainModel? {
        // A null vendor stays null, so a user without a vendor has a null vendor field.
        if (from == null) return null
        with(from) {
            // Unlike the product vendor mapper, cover and logo read each image's url field. A null
            // status becomes VendorStatus.UNKNOWN instead of being parsed from text, and missing
            // ids and counts default to zero.
            return UserVendorDomainModel(
                id = id ?: 0L,
                identifier = identifier ?: "",
                title = title ?: "",
                coverUrl = cover?.url ?: "",
                coverId = coverId ?: 0,
                createdAt = createdAt ?: "",
                freeShippingToIran = freeShippingToIran ?: 0,
                freeShippingToSameCity = freeShippingToSameCity ?: 0,
                logoUrl = logo?.url ?: "",
                logoId = logoId ?: 0,
                status = status ?: VendorStatus.UNKNOWN,
                updatedAt = updatedAt ?: "",
                orderCount = orderCount ?: 0
            )
        }
    }
}
