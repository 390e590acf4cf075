/*
 * Fetches the achievements summary from the web API through a callback, maps the payload to the
 * domain model with the mapper and hands the outcome to callers as a Flow of ResponseState. It
 * also exposes the vendor id held by the user session.
 */
package ir.bratera.bratera.dashboard.components.achievements.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import ir.bratera.bratera.dashboard.components.achievements.data.mapper.AchievementsMapper
import ir.bratera.bratera.dashboard.components.achievements.domain.entity.AchievementsModel
import ir.bratera.bratera.dashboard.components.achievements.domain.repository.AchievementsRepository
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.usersession.UserSessionRepository
import kotlinx.coroutines.flow.Flow

class AchievementsRepositoryImpl(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository,
    private val mapper: AchievementsMapper
) : AchievementsRepository {

    override suspend fun getData(): Flow<ResponseState<AchievementsModel>> {
        // The LiveData carries the result from the callback into a Flow, and postValue can be
        // called from any thread the callback runs on.
        val response = MutableLiveData<ResponseState<AchievementsModel>>()
        webApi.getAchievementsMinimal { result ->
            if (!result.hasException()) {
                result.data?.let {
                    val conversionResult = mapper.map(it)
                    response.postValue(ResponseState.Success(conversionResult))
                } ?: run {
                    response.postValue(ResponseState.Failure())
                }
            } else {
                response.postValue(ResponseState.Failure())
            }
        }

        // The flow is returned before the callback has necessarily run, and collectors see the
        // state once it is posted.
        return response.asFlow()


    }

    /**
     * This makes no network call and returns the session's current vendor id, which may be null.
     */
    override fun getVendorId(): String? {
        return sessionRepository.vendorId
    }
}
