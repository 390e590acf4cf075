/*
 * Turns whether a user is already a vendor customer into a CustomerStatus.
 */
package com.bratera.chat.domain.usecase.user

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.repository.VendorRepository

class GetCustomerStatusUseCase(private val vendorRepository: VendorRepository) :
    UseCase<CustomerStatus, GetCustomerStatusUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CustomerStatus> {
        // A Left failure passes through unchanged, Right(true) becomes OLD and Right(false)
        // becomes NEW, and the cast gives the folded value the declared return type.
        return vendorRepository.isVendorCustomer(params.userId).either(
            { Either.Left(it) },
            { if (it) Either.Right(CustomerStatus.OLD) else Either.Right(CustomerStatus.NEW) })
                as Either<Failure, CustomerStatus>
    }

    data class Params(val userId: Int)
}
