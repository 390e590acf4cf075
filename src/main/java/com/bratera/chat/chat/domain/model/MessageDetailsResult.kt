/*
 * Bundles user, vendor and product lists with one error holder per list; lists default to empty
 * and errors to null.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.base.DomainErrorHolder

data class MessageDetailsResult(
    val userList: List<UserDomainModel> = emptyList(),
    val vendorList: List<VendorDomainModel> = emptyList(),
    val productList: List<ProductDomainModel> = emptyList(),
    val userError: DomainErrorHolder? = null,
    val vendorError: DomainErrorHolder? = null,
    val productError: DomainErrorHolder? = null,
)
