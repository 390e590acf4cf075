/*
 * Maps vendors from the server into database rows tied to a user id, and from those rows into the
 * domain Vendor.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.di.deserializer.model.VendorApiModel
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.domain.model.Vendor
import com.bratera.chat.domain.model.VendorStatus

class VendorMapper {

  fun getVendorApiToDb(userId: Long, vendorApiModel: VendorApiModel) = VendorEntity(
    id = vendorApiModel.id.toLong(),
    userId = userId,
    identifier = vendorApiModel.identifier,
    title = vendorApiModel.title,
    logo = vendorApiModel.logo?.url,
    status = vendorApiModel.status,
    orderCount = vendorApiModel.orderCount
  )

  /**
   * The stored status becomes a VendorStatus by name. A value whose text matches no constant makes
   * valueOf throw IllegalArgumentException.
   */
  fun getVendorDbToDomain(vendorEntity: VendorEntity) = Vendor(
    id = vendorEntity.id.toInt(),
    title = vendorEntity.title,
    identifier = vendorEntity.identifier,
    logo = vendorEntity.logo,
    status = VendorStatus.valueOf(vendorEntity.status.toString())
  )
}
