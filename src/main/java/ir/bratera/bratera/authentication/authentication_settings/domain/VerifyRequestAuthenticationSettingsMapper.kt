/*
 * Flattens a verify request response into the domain model the repository emits.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

import ir.bratera.bratera.authentication.authentication_settings.data.model.VerifyRequestAuthenticationSettingsResponseModel
import ir.bratera.bratera.common.base.Mapper
import javax.inject.Inject

class VerifyRequestAuthenticationSettingsMapper @Inject constructor() :
    Mapper<VerifyRequestAuthenticationSettingsResponseModel, VerifyRequestModel> {
    override fun mapFrom(from: VerifyRequestAuthenticationSettingsResponseModel): VerifyRequestModel =
        VerifyRequestModel(
            message = from.result?.message.orEmpty(),
            status = from.result?.status.orEmpty(),
        )
}
