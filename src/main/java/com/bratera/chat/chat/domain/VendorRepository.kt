/*
 * Reports a user's NEW or OLD customer status, or a Failure.
 */
package com.bratera.chat.chat.domain

import com.bratera.chat.base.Failure
import com.bratera.chat.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.common.Either

interface VendorRepository {
    suspend fun isVendorCustomer(vendorId: Long, userId: Long): Either<Failure, CustomerStatus>
}
