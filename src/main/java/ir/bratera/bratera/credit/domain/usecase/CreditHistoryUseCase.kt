/*
 * Adapts the repository's credit-history Flow for the presentation layer. Each successful result
 * is converted with the presentation-side CreditHistoryMapper, and each failure is passed on with
 * its original exception.
 */
package ir.bratera.bratera.credit.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.domain.repository.CreditHistoryRepository
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.bratera.credit.presentation.entity.mapper.CreditHistoryMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class CreditHistoryUseCase @Inject constructor(
    private val creditHistoryRepository: CreditHistoryRepository
) {
    /**
     * The mapping runs once for each emission as the returned Flow is collected.
     */
    suspend fun getCreditHistory(
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<PresentationCreditHistory>> {
        // The when is the lambda's value and has no else branch, so it must stay exhaustive. Any
        // new ApiResponse subtype needs its own branch here.
        return creditHistoryRepository.getCreditHistory(limit, offset).map { response ->
            when (response) {
                is ApiResponse.Success -> ApiResponse.Success(
                    CreditHistoryMapper().mapFrom(
                        response.data
                    )
                )
                is ApiResponse.Failure -> ApiResponse.Failure(response.exception)
            }
        }
    }
}
