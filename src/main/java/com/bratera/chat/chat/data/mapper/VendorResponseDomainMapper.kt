package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.VendorResponseModel
import com.bratera.chat.chat.domain.model.VendorDomainModel
import com.bratera.chat.chat_list.domain.VendorStatus

/**
 * The return type allows null, but this always returns a model.
 */
class VendorResponseDomainMapper : Mapper<VendorResponseModel, VendorDomainModel> {
    override fun mapFrom(from: VendorResponseModel): VendorDomainModel? {
        with(from) {
            // Status is parsed from its title, and a missing status passes an empty string to
            // fromString. telegramId becomes its string form, or empty when null. The parent city
            // name is empty when either city or parent is missing. notice is passed through
            // unchanged, so it is the only field here that can stay null.
            return VendorDomainModel(
                aboutYourLife = aboutYourLife ?: "",
                aboutYourPlace = aboutYourPlace ?: "",
                aboutYourProducts = aboutYourProducts ?: "",
                cityName = city?.title ?: "",
                cityParentName = city?.parent?.title ?: "",
                coverUrl = cover?.large ?: "",
                createdAt = createdAt ?: "",
                description = description ?: "",
                freeShippingToIran = freeShippingToIran ?: 0,
                freeShippingToSameCity = freeShippingToSameCity ?: 0,
                id = id ?: 0L,
                identifier = identifier ?: "",
                instagram = instagram ?: "",
                isActive = isActive ?: false,
                logoUrl = logo?.medium ?: "",
                notice = notice,
                orderCount = orderCount ?: 0,
                status = VendorStatus.fromString(status?.title ?: ""),
                summary = summary ?: "",
                telegramChannel = telegramChannel ?: "",
                telegramId = if (telegramId == null) "" else telegramId.toString(),
                title = title ?: "",
                worthBuy = worthBuy ?: "",
            )
        }
    }
}
