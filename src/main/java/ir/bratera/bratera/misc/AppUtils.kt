/*
 * Clears app state on logout: the stored user session, then the chat library cache, then the
 * shared Retrofit instance, in that order.
 */
package ir.bratera.bratera.misc

import android.content.Context

import com.bratera.chat.BrateraChat

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder

import javax.inject.Inject

class AppUtils @Inject constructor(@ApplicationContext val context: Context){

    /**
     * Pairs a messaging app with its Android package name, for example TELEGRAM with
     * org.telegram.messenger.
     */
    enum class ApplicationPackage(val packageName: String) {
        WHATSAPP("com.whatsapp"), TELEGRAM("org.telegram.messenger")
    }

    private fun clearCacheAdmin(){
        BrateraChat.clearCache(context)
        RetrofitBuilder.resetRetrofit()
    }

    fun clearCacheLogout(userSessionSharedPrefs: UserSessionSharedPrefs){
        userSessionSharedPrefs.deleteUserSession()
        clearCacheAdmin()
    }
}
