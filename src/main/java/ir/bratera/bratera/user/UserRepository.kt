/*
 * Handles the signed-in user's account work: it reads the current user from CurrentUserManager,
 * registers or unregisters the device for push with the automation API, signs out, migrates an old
 * session, signs in by OTP, saves the profile and uploads an avatar. The push paths all read the
 * stored "firebaseToken" preference, and registration is skipped when that token is empty.
 * Sign-out first calls the auth API and only unregisters push after it succeeds. The OTP, profile
 * and avatar methods return LiveData that gets its value later, from a callback or from a
 * coroutine on Dispatchers.IO.
 */
package ir.bratera.bratera.user

import android.content.Context
import android.os.Build
import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.vendor_old_user.UserSession
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import ir.bratera.bratera.App
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.auth.data.model.OtpLoginRequestModel
import ir.bratera.bratera.auth.data.model.OtpLoginResponseModel
import ir.bratera.bratera.common.extension.toJsonObject
import ir.bratera.bratera.common.utils.TypeOfUserBasedOnOrderCount
import ir.bratera.bratera.data.model.onesignal.OneSignalTagsRequestModel
import ir.bratera.bratera.data.model.user.EditUserProfileRequestModel
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import java.io.File
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.local.UserSharedPrefs
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefs: UserSharedPrefs,
    private val sharedPreferencesConnector: SharedPreferencesConnector,
    private val currentUserManager: CurrentUserManager,
    private val automationDataSource: AutomationDataSource,
    private val authDataSource: AuthApiDatasource,
    private val coreApiDataSource: CoreApiDataSource,
) {

    /**
     * Registers again only when a non-empty token exists, the status call succeeds and the server
     * reports the token as unsubscribed. A failed status call is ignored.
     */
    suspend fun checkIfUserIsUnsubscribedAndRegisterToOneSignal() {
        withContext(Dispatchers.IO) {
            val firebaseToken = sharedPreferencesConnector.readString("firebaseToken", "") ?: ""

            if (firebaseToken.isNotEmpty()) {
                when (val result = automationDataSource.checkFcmStatus(firebaseToken)
                ) {
                    is DataWrapper.Success -> {
                        if(result.data.isUnsubscribed){
                            registerUserToOneSignal()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun deleteUserSession() {
        sharedPrefs.deleteUserSession()
    }

    /**
     * These three values are read once, when the repository is built, so later sign-in or sign-out
     * does not change them. The currentUser getter below reads CurrentUserManager again on every
     * access.
     */
    val userId = currentUser?.currentUserId
    val vendorId = currentUser?.vendor?.id
    /**
     * With no current user, 0 is used, so getTypeOfUser sorts such a user by a count of zero.
     */
    val orderCount: Long = currentUser?.orderCount ?: 0L
    val currentUser: CurrentUser?
        get() = currentUserManager.getCurrentUser()

    val oldUserSession: UserSession?
        get() = sharedPrefs.oldUserSession

    fun getTypeOfUser(): String {
        return TypeOfUserBasedOnOrderCount.getType(orderCount).value
    }


    /**
     * A failed sign-out is returned as it is and push stays registered. After a successful
     * sign-out, the unregister call's result becomes the method's result. A missing user id is
     * sent as 0 and a missing android id or token as an empty string.
     */
    suspend fun logout(): DataWrapper<Boolean> = when (val result = authDataSource.signOut()) {
        is DataWrapper.Failure -> {
            result
        }

        is DataWrapper.Success -> {
            val firebaseToken = sharedPreferencesConnector.readString("firebaseToken", "") ?: ""
            val userId = currentUser?.currentUserId ?: 0L

            val androidId = App.appInstance?.androidId ?: ""
            val unRegisterUserToOneSignalRequestModel =
                UnRegisterUserToOneSignalRequestModel(userId, androidId, firebaseToken, false)
            when (val unRegisterResult = automationDataSource.unRegisterUserFromOneSignal(
                unRegisterUserToOneSignalRequestModel
            )!!) {
                is DataWrapper.Failure -> {
                    unRegisterResult
                }

                is DataWrapper.Success -> {
                    unRegisterResult
                }
            }
        }
    }

    /**
     * Exceptions here are printed and swallowed, so callers cannot tell whether registration
     * failed. A missing vendor or user turns into an empty string in the tags.
     */
    suspend fun registerUserToOneSignal() {
        val firebaseToken = sharedPreferencesConnector.readString("firebaseToken", "") ?: ""
        try {
            if (firebaseToken.isNotEmpty()) {
                val vendorId = currentUser?.vendor?.id?.toString() ?: ""
                val userId = currentUser?.currentUserId?.toString() ?: ""
                val apiLevel = Build.VERSION.SDK_INT

                val deviceModel: String = Build.MODEL

                val androidId = App.appInstance?.androidId ?: ""

                val tagsModel =
                    OneSignalTagsRequestModel(vendorId, userId, apiLevel, androidId).toJsonObject()

                val registerToOneSignalRequestModel = RegisterUserToOneSignalRequestModel(
                    identifier = firebaseToken,
                    tags = tagsModel,
                    deviceType = "1",
                    gameVersion = "268",
                    deviceModel = deviceModel,
                    isCustomerApp = false
                )
                withContext(Dispatchers.IO) {
                    // Up to three attempts, stopping at the first successful registration
                    for (i in 1..3) {
                        when (automationDataSource.registerUserToOneSignalV13(
                            registerToOneSignalRequestModel
                        )) {
                            is DataWrapper.Success -> {
                                // This preference is written only when an attempt succeeds. If all
                                // three attempts fail, it is left as it was.
                                sharedPreferencesConnector.writeBoolean(
                                    "firebaseTokenSend", false
                                )
                                break
                            }

                            else -> {}
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun saveOldUserSessionToCurrentUser(): Boolean {
        val userSession = oldUserSession
        return when {
            // The old session is copied only when its user id, vendor id and vendor identifier are
            // all present. Otherwise nothing is saved and false is returned.
            userSession != null && userSession.userId != null && userSession.vendorId != null && userSession.vendorIdentifier != null -> {
                currentUserManager.saveOldUserSessionToCurrentUser(userSession)
                true
            }

            else -> {
                false
            }
        }
    }

    /** Asks the auth host to text a verification code (the AuthActivity steps' OTP sign-in). */
    fun requestOtpCode(phoneNumber: String): LiveData<ir.bratera.bratera.data.source.remote.DataWrapper<Boolean>> {
        val result = MutableLiveData<ir.bratera.bratera.data.source.remote.DataWrapper<Boolean>>()
        // A new AuthFetcher is built on each call. postValue is used because the callback can
        // arrive off the main thread, and observers see no value until it does.
        AuthFetcher(UserSessionSharedPrefs(context)).requestOtpCode(phoneNumber) { result.postValue(it) }
        return result
    }

    /** Signs in with the texted code; AuthFetcher stores the new session before the value arrives. */
    fun requestOtpLogin(
        otpLoginRequestModel: OtpLoginRequestModel
    ): LiveData<ir.bratera.bratera.data.source.remote.DataWrapper<OtpLoginResponseModel>> {
        val result = MutableLiveData<ir.bratera.bratera.data.source.remote.DataWrapper<OtpLoginResponseModel>>()
        AuthFetcher(UserSessionSharedPrefs(context)).requestOtpLogin(otpLoginRequestModel) { result.postValue(it) }
        return result
    }

    /**
     * Saves the signed-in user's profile (PATCH of the core user); the avatar is sent by the id that
     * uploadUserAvatar gave, an avatar that is no id (the current picture's address) is left out.
     */
    fun editUserProfile(
        request: EditUserProfileRequestModel
    ): LiveData<ir.bratera.bratera.data.source.remote.DataWrapper<String>> = liveData(Dispatchers.IO) {
        // The Long id is narrowed with toInt. It becomes null when no user is signed in.
        request.userId = currentUser?.currentUserId?.toInt()
        // A missing user gives id 0. An avatar of "57" is sent as 57, while a value that does not
        // parse as an Int becomes null.
        val result = coreApiDataSource.updateUserV1(
            UpdateUserRequestModel(
                id = currentUser?.currentUserId ?: 0L, avatar = request.avatar?.toIntOrNull(),
                bio = request.bio, name = request.name, gender = request.gender
            )
        )
        // This converts the API wrapper into the app's older DataWrapper. Success carries the data
        // with no error, and failure carries an UnknownApiException holding the server text, if
        // any.
        emit(
            when (result) {
                is DataWrapper.Success -> ir.bratera.bratera.data.source.remote.DataWrapper(null, result.data)
                is DataWrapper.Failure -> ir.bratera.bratera.data.source.remote.DataWrapper(
                    UnknownApiException(serverMessage(result.error)), null
                )
            }
        )
    }

    /**
     * Only Validation and BadRequest errors contribute text, joined by appendAllMessages. Other
     * errors give null, and so does blank joined text such as "  ".
     */
    private fun serverMessage(error: com.bratera.app.common.DataError): String? = when (error) {
        is com.bratera.app.common.DataError.API.Validation -> error.serverError?.appendAllMessages()
        is com.bratera.app.common.DataError.API.BadRequest -> error.serverError?.appendAllMessages()
        else -> null
    }?.ifBlank { null }

    /** Uploads the picture as a user avatar; the value holds the uploaded file's id. */
    fun uploadUserAvatar(file: File): LiveData<ir.bratera.bratera.data.source.remote.DataWrapper<Array<out String>>> {
        val result = MutableLiveData<ir.bratera.bratera.data.source.remote.DataWrapper<Array<out String>>>()
        // The token is null when no session is stored, and it is passed on to FileUploader as
        // null.
        val token = UserSessionSharedPrefs(context).getUserSession()?.accessToken
        // The progress callback does nothing, so callers get only the final result.
        FileUploader(token).uploadFiles(listOf(FileUploader.Input(file, FileUploader.FileType.USER_AVATAR)), {},
            object : FileUploader.FileUploadResultListener {
                override fun onSuccess(fileIds: Array<out String>) {
                    result.postValue(ir.bratera.bratera.data.source.remote.DataWrapper(null, fileIds))
                }

                // The URL-pair result is ignored, so the LiveData receives a value only from the
                // id array or from a failure.
                override fun onSuccess(urlKeyPair: List<Pair<String, String>>) {}

                override fun onFailure(message: String) {
                    result.postValue(ir.bratera.bratera.data.source.remote.DataWrapper(UnknownApiException(message), null))
                }
            })
        return result
    }
}
