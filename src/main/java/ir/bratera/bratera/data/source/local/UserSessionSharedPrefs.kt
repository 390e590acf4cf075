/*
 * Keeps the signed-in user's session as one Gson-serialized JSON string in private
 * SharedPreferences, with an admin token stored under its own key. Every change uses the same
 * read-modify-write path: getUserSession parses the JSON, one field is set on the object, and
 * saveUserSession writes the whole object back. So each setter does nothing when no session is
 * stored. deleteUserSession wipes both keys at once.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences

import com.bratera.chat.BrateraChat
import com.bratera.chat.ChatUserSession
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.vendor.read.BanUserModel

import javax.inject.Inject

class UserSessionSharedPrefs @Inject constructor(@ApplicationContext val context: Context?) {


    /**
     * Null when the injected context is null; then every getter returns null, isAdminMode returns
     * false and every write is dropped.
     */
    private val sharedPreferences: SharedPreferences? =
        context?.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Each call parses the stored JSON afresh and pushes it to BrateraChat, so every setter below
     * also resyncs chat. A missing userId becomes 0.
     */
    fun getUserSession(): UserSession? {
        val userSession = sharedPreferences?.getString(KEY_USER_SESSION, null)
        return if (userSession != null) {
            // Gson reads the stored text null back as a null object, so a session saved as null
            // reads back as no session.
            val session = Gson().fromJson(userSession, UserSession::class.java)
            val accessToken = session?.accessToken
            // Keep the chat module's session in sync with the stored one when it holds a token
            if (accessToken != null) {
                BrateraChat.setUserSession(
                    ChatUserSession(
                        session?.userId?.toLong() ?: 0L,
                        accessToken
                    )
                )
            }
            session
        } else {
            null
        }
    }

    /**
     * Replaces the whole stored JSON. apply() updates the in-memory prefs at once and writes to
     * disk later, so an immediate getUserSession already sees the new value.
     */
    fun saveUserSession(userSession: UserSession?) {
        val gson = Gson()
        sharedPreferences?.edit()?.let {
            it.putString(KEY_USER_SESSION, gson.toJson(userSession))
            it.apply()
        }
    }

    fun setMobileNumber(mobileNumber: String?) {
        val userSession = getUserSession()
        if (userSession != null) {
            userSession.mobileNumber = mobileNumber
            saveUserSession(userSession)
        }
    }

    fun setVendorCreatedAt(vendorCreatedAt: String?) {
        val userSession = getUserSession()
        if (userSession != null) {
            userSession.vendorCreatedAt = vendorCreatedAt
            saveUserSession(userSession)
        }
    }

    fun setVendorName(vendorName: String?) {
        val userSession = getUserSession()
        userSession?.let {
            it.vendorName = vendorName
            saveUserSession(it)
        }
    }

    fun setVendorIdentifier(identifier: String?) {
        val userSession = getUserSession()
        userSession?.let {
            it.vendorIdentifier = identifier
            saveUserSession(it)
        }
    }

    fun setHashId(hashId: String?) {
        getUserSession()?.let {
            it.hashId = hashId
            saveUserSession(it)
        }
    }

    fun setVendorLogoUrl(vendorLogoUrl: String?) {
        getUserSession()?.let {
            it.vendorLogoUrl = vendorLogoUrl
            saveUserSession(it)
        }
    }

    /**
     * Admin mode: an admin signed in as a vendor. The admin's own token is kept beside the session,
     * which now holds the vendor's token and details.
     */
    fun isAdminMode(): Boolean = getAdminToken() != null

    fun getAdminToken(): String? = sharedPreferences?.getString(KEY_ADMIN_TOKEN, null)

    fun changeUserInfoForAdminLogin(
        adminToken: String?,
        vendorToken: String?,
        vendorId: String?,
        vendorIdentifier: String?,
        vendorName: String?
    ) {
        // The admin token is written first, and it is written even when no session exists; in that
        // case nothing else changes.
        sharedPreferences?.edit()?.putString(KEY_ADMIN_TOKEN, adminToken)?.apply()
        // The chat sync inside this getUserSession runs before the token swap, so chat gets
        // vendorToken only on a later read.
        getUserSession()?.let {
            it.accessToken = vendorToken
            it.vendorId = vendorId
            it.vendorIdentifier = vendorIdentifier
            it.vendorName = vendorName
            saveUserSession(it)
        }
    }

    /**
     * Overwrites all three token fields together, null values included.
     */
    fun updateCurrentToken(accessToken: String?, refreshToken: String?, expiresIn: Long) {
        val userSession = getUserSession()
        userSession?.let {
            it.accessToken = accessToken
            it.refreshToken = refreshToken
            it.expiresIn = expiresIn
            saveUserSession(it)
        }
    }

    /**
     * A null model clears both ban flags. Example: businessBan set and socialBan null gives
     * isBusinessBanned true and isSocialBanned false.
     */
    fun updateUserBanInfo(userBanState: BanUserModel?) {
        val userSession = getUserSession()
        userSession?.let {
            it.isBusinessBanned = checkBusinessBan(userBanState)
            it.isSocialBanned = checkSocialBan(userBanState)
            saveUserSession(it)
        }
    }

    /**
     * Only presence counts: any non-null businessBan value means banned.
     */
    private fun checkBusinessBan(userBanState: BanUserModel?): Boolean {
        return userBanState != null && userBanState.businessBan   != null
    }

    private fun checkSocialBan(userBanState: BanUserModel?): Boolean {
        return userBanState != null && userBanState.socialBan != null
    }

    fun deleteUserSession() {
        // clear() removes the session and the admin token together, so isAdminMode returns false
        // afterwards.
        sharedPreferences?.edit()?.clear()?.apply()
    }

    companion object {
        private const val SHARED_PREFS_NAME = "userSessionSharedPrefs"
        private const val KEY_USER_SESSION = "userSession"
        private const val KEY_ADMIN_TOKEN = "adminToken"
    }
}
