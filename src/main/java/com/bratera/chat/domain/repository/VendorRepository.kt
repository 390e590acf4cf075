/*
 * Declares one suspending check by vendor id, answering with a Failure or a Boolean.
 */
package com.bratera.chat.domain.repository

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure

interface VendorRepository {

    suspend fun isVendorCustomer(vendorId: Int): Either<Failure, Boolean>
}
