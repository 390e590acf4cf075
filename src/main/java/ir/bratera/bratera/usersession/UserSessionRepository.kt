/*
 * Keeps the signed-in vendor's session in shared preferences and serves its fields to callers.
 * Login chains two remote calls: sign-in yields tokens, then a vendor read supplies owner and shop
 * details, and only when both succeed is a UserSession built, stored and true posted. Logout
 * either drops the stored session at once or only after a successful remote sign-out. Push
 * registration fetches the FCM token on a background thread and sends it with session and device
 * details. Every getter reads the stored session again on each access, so it reflects whatever the
 * last save wrote.
 */
package ir.bratera.bratera.usersession

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import ir.bratera.bratera.App
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.onesignal.OneSignalTagsRequestModel
import ir.bratera.bratera.data.model.user.SignInResponseModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.misc.Utils
import java.util.concurrent.Executors
import javax.inject.Inject

class UserSessionRepository @Inject constructor(
    private val authFetcher: AuthFetcher,
    private val vendorFetcher: VendorFetcher,
    private val sharedPrefs: UserSessionSharedPrefs
) {


    /**
     * Singleton client, used here only for the push registration call.
     */
    private val webApi: WebApi = WebApi.getInstance()


    /**
     * notifies whether logging in was successful or not
     */
    fun login(mobileNumberOrUsername: String, password: String): LiveData<DataWrapper<Boolean>> {
        // Returned at once and filled later from the fetcher callbacks; postValue can be called
        // from any thread and delivers the value on the main thread.
        val trigger = MutableLiveData<DataWrapper<Boolean>>()
        authFetcher.signIn(mobileNumberOrUsername, password) { signInResponse: DataWrapper<*> ->
            if (signInResponse.hasException()) {
                trigger.postValue(DataWrapper(signInResponse.exception, null))
            } else {
                val signInResponseModel: SignInResponseModel? =
                    signInResponse.data as SignInResponseModel?
                val tokenModel = signInResponseModel?.token
                // A response with no model or no token posts a fixed error message with null data;
                // nothing is saved.
                if (tokenModel == null) {
                    trigger.postValue(
                        DataWrapper(
                            UnknownApiException("پاسخی دریافت نشد، بعدا تلاش نمایید."),
                            null
                        )
                    )
                } else {
                    // now read vendor info and create new session instance
                    vendorFetcher.readVendor { vendorResponse: DataWrapper<*> ->
                        if (vendorResponse.hasException()) {
                            // T_T not logged in ;(
                            // custom login or api call error
                            if (vendorResponse.exception is DomainErrorHolder.Validation) {
                                // A validation error from the vendor read is posted as plain false
                                // with no exception, so observers see a failed login without an
                                // error to show; the tokens already received are dropped and
                                // nothing is stored.
                                trigger.postValue(DataWrapper(null, false))
                            } else {
                                trigger.postValue(DataWrapper(vendorResponse.exception, false))
                            }
                        } else {
                            val vendor: ReadVendorResponseModel? =
                                vendorResponse.data as ReadVendorResponseModel?

                            if (vendor == null) {
                                // A successful vendor call with no body also counts as a failed
                                // login with no error.
                                trigger.postValue(DataWrapper(null, false))
                            } else {
                                // Stays 0 when expiresIn is not a number, so the stored expiration
                                // ends up equal to the current timestamp.
                                var expiration: Long = 0
                                try {
                                    expiration = tokenModel.expiresIn.toLong()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }

                                // Turns the relative lifetime into an absolute time, e.g.
                                // expiresIn "3600" at timestamp T gives T + 3600, in the same unit
                                // as Utils.getCurrentTimestamp.
                                expiration += Utils.getCurrentTimestamp()

                                // With no owner, the user id becomes the text "null" (Kotlin's
                                // toString on a null receiver), and the hash id becomes null,
                                // while owner name, logo and city fall back to empty strings.
                                val userSession = UserSession(
                                    tokenModel.accessToken,
                                    tokenModel.refreshToken,
                                    vendor.owner?.id.toString(),
                                    vendor.owner?.hashId,
                                    vendor.id.toString(),
                                    if (vendor.owner == null) "" else vendor.owner!!.name,
                                    vendor.title,
                                    vendor.identifier,
                                    vendor.createdAt,
                                    if (vendor.logo == null) "" else vendor.logo!!.medium,
                                    if (vendor.city == null) "" else vendor.city!!.id.toString(),
                                    expiration
                                ).apply { vendorUrl = vendor.vendorUrl };

                                // Ban state is written before the session, so both are stored by
                                // the time true is posted.
                                sharedPrefs.updateUserBanInfo(vendor.owner?.userBanState)
                                sharedPrefs.saveUserSession(userSession)

                                trigger.postValue(DataWrapper(null, true))
                            }
                        }
                    }
                }
            }
        }
        return trigger
    }

    fun logout(
        forceLogout: Boolean
    ): LiveData<DataWrapper<Boolean>> {
        val trigger: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData()
        // Without a stored session nothing is posted, and the returned LiveData never receives a
        // value.
        if (sharedPrefs.getUserSession() != null) {
            if (forceLogout) {
                // A forced logout skips the server and only clears local state.
                sharedPrefs.deleteUserSession()
                trigger.postValue(DataWrapper(null, true))
            } else {
                // The local session is deleted only if the server sign-out succeeded; the server's
                // result, error or not, is forwarded either way.
                authFetcher.signOut { signOutResponse: DataWrapper<Boolean> ->
                    if (!signOutResponse.hasException()) {
                        sharedPrefs.deleteUserSession()
                    }
                    trigger.postValue(signOutResponse)
                }
            }
        }
        return trigger
    }

    @SuppressLint("HardwareIds")
    fun setOneSignalUserInfo(contentResolver: ContentResolver): LiveData<DataWrapper<Boolean>> {
        val data = MutableLiveData<DataWrapper<Boolean>>()
        // Each call starts its own single-thread executor, shut down once its one task is done.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // Without a Firebase app the task ends silently and the returned LiveData never
                // gets a value.
                val firebaseApp = App.getFirebaseApp();
                if (firebaseApp == null) {
                    return@execute;
                }
                val instanceId = firebaseApp.get(FirebaseMessaging::class.java);

                // The token arrives asynchronously; a failed fetch also ends without posting
                // anything.
                instanceId.token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener;
                    }

                    // FCM registration token
                    val oneSignalUserID = task.result;
                    val androidModel = Build.MODEL;

                    try {
                        // android id
                        val androidId = Settings.Secure.getString(
                            contentResolver, Settings.Secure.ANDROID_ID
                        );
                        // The session is read when the token arrives, and missing vendor or user
                        // ids are sent as empty strings.
                        val oneSignalTagsRequestModel = OneSignalTagsRequestModel(
                            session?.vendorId ?: "",
                            session?.userId ?: "",
                            Build.VERSION.SDK_INT,
                            androidId
                        );

                        webApi.setOneSignalUserInfo(
                            oneSignalUserID,
                            oneSignalTagsRequestModel,
                            "262",
                            androidModel,
                            "1"
                        ) {
                            // The API result is forwarded as is; exceptions caught below are only
                            // printed, so they post nothing.
                            data.postValue(it);
                        };
                    } catch (ex: Exception) {
                        ex.printStackTrace();
                    }
                })
            } catch (ex: Exception) {
                ex.printStackTrace();
            }
        }
        // Lets the one submitted task finish but accepts no more; the token listener runs later on
        // the Task's callback thread, after this executor may be gone.
        executor.shutdown()
        return data;
    }

    /**
     * Like the other getters, it reads the stored session each time and gives an empty string when
     * there is no session.
     */
    val cardOwner: String
        get() = sharedPrefs.getUserSession()?.cardOwner ?: ""

    val cardNumber: String
        get() = sharedPrefs.getUserSession()?.cardNumber ?: ""

    /**
     * Delegates to a dedicated prefs setter instead of rewriting the whole session.
     */
    fun setVendorCreatedAt(vendorCreatedAt: String?) {
        sharedPrefs.setVendorCreatedAt(vendorCreatedAt)
    }

    fun setVendorIdentifier(identifier: String?) {
        sharedPrefs.setVendorIdentifier(identifier)
    }

    val session: UserSession?
        get() = sharedPrefs.getUserSession()

    val userFullName: String?
        get() = sharedPrefs.getUserSession()?.fullName

    /**
     * Reading goes through the stored session, but writing uses a separate prefs setter, so
     * whether a value written here is read back depends on how that setter stores it.
     */
    var mobileNumber: String
        get() = sharedPrefs.getUserSession()?.mobileNumber ?: ""
        set(mobileNumberToSave) {
            sharedPrefs.setMobileNumber(mobileNumberToSave)
        }

    /**
     * Null when no session is stored, unlike the getters that fall back to an empty string.
     */
    val vendorId: String?
        get() = sharedPrefs.getUserSession()?.vendorId

    val userId: String?
        get() = sharedPrefs.getUserSession()?.userId

    val vendorName: String?
        get() = sharedPrefs.getUserSession()?.vendorName

    val vendorLink: String?
        get() = sharedPrefs.getUserSession()?.vendorUrl

    val ownerAvatar: String
        get() = sharedPrefs.getUserSession()?.avatarUrl ?: ""

    /**
     * Comes from the vendor owner at login and is null when the owner was missing.
     */
    val hashId: String?
        get() = sharedPrefs.getUserSession()?.hashId

    /**
     * field backed by user session instance
     */

    val token: String?
        get() = sharedPrefs.getUserSession()?.accessToken

    /**
     * return True if user is banned in Social.
     */

    fun isBannedInSocial(): Boolean = sharedPrefs.getUserSession()?.isSocialBanned == true

    /**
     * return True if user is banned in Business.
     */
    fun isBannedInBusiness(): Boolean = sharedPrefs.getUserSession()?.isBusinessBanned == true

    /**
     * Empty string when the vendor had no city at login, null only when no session is stored.
     */
    val vendorCityId: String?
        get() = sharedPrefs.getUserSession()?.vendorCityId

    val vendorCreatedAt: String?
        get() = sharedPrefs.getUserSession()?.vendorCreatedAt

    /** Stores a new vendor logo in the saved session; nothing happens without a session. */
    fun setVendorLogoUrl(vendorLogoUrl: String?) {
        sharedPrefs.getUserSession()?.let {
            it.vendorLogoUrl = vendorLogoUrl
            sharedPrefs.saveUserSession(it)
        }
    }

    /** Changes the saved session in place and stores it; nothing happens without a session. */
    fun updateSession(change: (UserSession) -> Unit) {
        // The lambda changes a copy loaded from prefs; its changes only persist because the copy
        // is saved again straight after.
        sharedPrefs.getUserSession()?.let {
            change(it)
            sharedPrefs.saveUserSession(it)
        }
    }

    /** Stores a new vendor title in the saved session; nothing happens without a session. */
    fun updateVendorTitle(vendorTitle: String?) {
        sharedPrefs.getUserSession()?.let {
            // The vendor title is stored in the session's vendorName field, which the vendorName
            // getter returns.
            it.vendorName = vendorTitle
            sharedPrefs.saveUserSession(it)
        }
    }

    /**
     * return user credit
     */
    fun getCreditAmount(): Int {
        // Zero when no session is stored.
        return sharedPrefs.getUserSession()?.creditAmount ?: 0;
    }

    /**
     * Zero when no session is stored, the same fallback as the credit amount.
     */
    fun getOrderCount(): Int {
        return sharedPrefs.getUserSession()?.orderCount ?: 0;
    }
}
