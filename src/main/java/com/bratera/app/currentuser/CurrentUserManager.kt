/*
 * Keeps the signed-in user in step with the server. It fetches the current user from the core API,
 * maps it and saves it with a fresh cache time, then fetches the order count from the
 * order-processing API. Reads of the user, order count and cache staleness go straight to
 * CurrentUserStore, so they reflect whatever was last saved. A user from an older session can also
 * be mapped and saved without any network call.
 */
package com.bratera.app.currentuser

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.currentuser.vendor_old_user.UserSession

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentUserManager @Inject constructor(
    private val currentUserStore: CurrentUserStore,
    private val coreApiDatasource: CoreApiDataSource,
    private val orderProcessingDataSource: OrderProcessingApiDataSource,
    private val currentUserMapper: CurrentUserMapper,
) {

    val userOrderCount: Int?
        get() = currentUserStore.getUserOrderCount()

    val isUserCacheInValidated: Boolean
        get() = currentUserStore.isUserCacheInValidated()

    /**
     * True when a stored user is present locally; it does not ask the server.
     */
    fun doesUserExist() = getCurrentUser() != null

    fun getCurrentUser() = currentUserStore.getUser()

    fun removeData() {
        currentUserStore.deleteData()
    }

    fun saveOldUserSessionToCurrentUser(oldUserSession: UserSession) {
        val oldUserSessionToCurrentUser =
            currentUserMapper.mapOldUserSessionToCurrentUser(oldUserSession)
        currentUserStore.saveUser(oldUserSessionToCurrentUser)
    }

    /**
     * Each callback is optional. On success the user is saved before onSuccess runs, so it sees
     * the stored value. A failure calls only onFailed and leaves the stored user unchanged.
     */
    suspend fun syncCurrentUser(
        onSuccess: (suspend (newCurrentUser: CurrentUser) -> Unit)? = null,
        onFailed: (suspend (DataError) -> Unit)? = null
    ) {
        coreApiDatasource.getCurrentUserV1().also {
            when (it) {
                is DataWrapper.Success -> {
                    val newCurrentUser =
                        currentUserMapper.mapTo(it.data)
                    currentUserStore.saveUser(newCurrentUser)
                    // The cache time is set only on success, so a failed sync leaves
                    // isUserCacheInValidated reporting what it did before.
                    currentUserStore.setUserCacheUpdatedAtTime()
                    onSuccess?.invoke(newCurrentUser)
                }
                is DataWrapper.Failure -> onFailed?.invoke(it.error)
            }
        }
        // The order count is refreshed whether or not the user sync succeeded
        updateUserOrderCount()
    }

    private suspend fun updateUserOrderCount() {
        // A missing count in a successful response is saved as 0. A failed or null result keeps
        // the previously saved count.
        orderProcessingDataSource.getCurrentUserOrderCountV1().also {
            when (it) {
                is DataWrapper.Success -> currentUserStore.saveUserOrderCount(it.data.count ?: 0)
                is DataWrapper.Failure, null -> Unit
            }
        }
    }
}
