/*
 * Looks up a user's customer status with a given vendor through the vendor repository and returns
 * either a Failure or a CustomerStatus.
 */
package com.bratera.chat.user

import com.bratera.chat.base.Failure
import com.bratera.chat.base.UseCase
import com.bratera.chat.chat.domain.VendorRepository
import com.bratera.chat.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.common.Either

class GetCustomerStatusUseCase(private val vendorRepository: VendorRepository): UseCase<CustomerStatus, GetCustomerStatusUseCase.Params>() {

    data class Params(val vendorId : Long, val userId: Long)

    /**
     * Passes vendorId first and userId second, so swapping them would query the wrong pair.
     */
    override suspend fun run(params: Params): Either<Failure, CustomerStatus> {
        return vendorRepository.isVendorCustomer(params.vendorId, params.userId)
    }
}
