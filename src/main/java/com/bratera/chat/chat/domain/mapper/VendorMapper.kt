/*
 * Maps vendor data: database entities to domain Vendor objects, and API vendors to entities
 * carrying the user's id.
 */
package com.bratera.chat.chat.domain.mapper

import com.bratera.chat.chat.domain.model.Vendor
import com.bratera.chat.chat.domain.model.VendorStatus
import com.bratera.chat.chat_list.data.model.User
import com.bratera.chat.data.db.entity.VendorEntity

class VendorMapper() {
    /**
     * valueOf on the status text throws if it names no VendorStatus constant.
     */
    fun getVendorDbToDomain(vendorEntity: VendorEntity): Vendor {
        return Vendor(
            vendorEntity.id,
            vendorEntity.title,
            vendorEntity.identifier,
            vendorEntity.logo,
            VendorStatus.valueOf(vendorEntity.status.toString()),
            vendorEntity.orderCount
        )
    }

    fun newGetVendorApiToDb(
        vendor: com.bratera.chat.chat_list.data.model.Vendor,
        user: User
    ): VendorEntity = vendor.let {
        // A null vendor id, user id or status throws; a null identifier, title or logo URL becomes
        // an empty string.
        VendorEntity(
            it.id!!,
            user.id!!,
            it.identifier ?: "",
            it.title ?: "",
            logo = it.logo?.url ?: "",
            status = it.status!!,
            orderCount = it.orderCount
        )
    }


}
