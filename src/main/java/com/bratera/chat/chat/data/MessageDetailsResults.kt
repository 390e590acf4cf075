/*
 * Combines three lookup outcomes into one result, so a failed source does not hide the data of the
 * others.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.MessageDetailsResult
import com.bratera.chat.chat.domain.model.ProductDomainModel
import com.bratera.chat.chat.domain.model.UserDomainModel
import com.bratera.chat.chat.domain.model.VendorDomainModel

internal fun buildMessageDetailsResult(
    users: DomainData<List<UserDomainModel>>,
    vendors: DomainData<List<VendorDomainModel>>,
    products: DomainData<List<ProductDomainModel>>,
): MessageDetailsResult {
    return MessageDetailsResult(
        userList = (users as? DomainData.Success)?.data.orEmpty(),
        vendorList = (vendors as? DomainData.Success)?.data.orEmpty(),
        productList = (products as? DomainData.Success)?.data.orEmpty(),
        userError = (users as? DomainData.Failure)?.error,
        vendorError = (vendors as? DomainData.Failure)?.error,
        productError = (products as? DomainData.Failure)?.error,
    )
}
