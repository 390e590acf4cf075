/*
 * Emits a last-activity date from a Retrofit response as a success state.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.LastActivityModel
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<DataState<Date>>.emitLastActivity(response: Response<LastActivityModel>) {
    // A null body (Retrofit gives none for error codes) or a null date emits nothing, not an
    // error.
    response.body()?.lastActivity?.let {
        emit(DataState.Success(it))
    }
}
