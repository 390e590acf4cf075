package com.bratera.chat.data.mapper

import com.bratera.chat.di.deserializer.model.VendorApiModel
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.domain.model.Vendor
import com.bratera.chat.domain.model.VendorStatus

internal class VendorMapper {

  /**
   * The owning user id is passed in because the API vendor model does not carry it here.
   */
  fun getVendorApiToDb(userId: Int, vendorApiModel: VendorApiModel) = VendorEntity(
    id = vendorApiModel.id,
    userId = userId,
    identifier = vendorApiModel.identifier,
    title = vendorApiModel.title,
    logo = vendorApiModel.logo?.url,
    status = vendorApiModel.status
  )

  fun getVendorDbToDomain(vendorEntity: VendorEntity) = Vendor(
    id = vendorEntity.id,
    title = vendorEntity.title,
    identifier = vendorEntity.identifier,
    logo = vendorEntity.logo,
    status = VendorStatus.valueOf(vendorEntity.status.toString())
  )
}
