/*
 * Contract for loading the events validation model and reporting an event that failed a validation
 * check.
 */
package com.bratera.app.eventvalidator.domain

import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.shared.model.Event

interface ValidatorRepository {
    suspend fun getValidationModel(): GetEventsValidationModel?
    suspend fun sendValidationError(event: Event, errorType: String)

}
