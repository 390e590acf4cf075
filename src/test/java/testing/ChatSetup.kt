package testing

import android.content.Context
import android.provider.Settings
import com.bratera.chat.BrateraChat
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.UserSessionRefresh
import com.bratera.chat.ChatUserSession
import org.koin.android.ext.koin.androidContext

/** Sets up the chat module (with a device id), to which reading the stored user session hands that session. */
fun initChat(context: Context) {
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    BrateraChat.init(context, "test", "1", 1, object : UserSessionRefresh {
        override fun onSessionRefresh(session: ChatUserSession) {}
    })
}

/** Sets up the chat module as the seller app does (client `android.vendor`), on a device with an id. */
fun initVendorChat(context: Context) {
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    BrateraChat.init(context, "android.vendor", "4.8.1-DL", 268, object : UserSessionRefresh {
        override fun onSessionRefresh(session: ChatUserSession) = Unit
    })
}

/** The chat module's session source: [userId] signed in with [token]. */
fun chatSession(userId: Long, token: String) = object : ChatUserSessionProvider {
    override fun getSession(listener: ChatUserSessionProvider.Listener) = listener.onSuccess(ChatUserSession(userId, token))
}

/** The app's Koin graph (`configureAppComponent()`) for one test, started after the chat module as App starts it. */
class AppKoin : org.junit.rules.ExternalResource() {
    override fun before() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // reading the stored session also hands it to the chat module, which must be set up first
        initChat(app)
        org.koin.core.context.stopKoin()
        org.koin.core.context.startKoin {
            androidContext(app)
            modules(ir.bratera.bratera.common.di.configureAppComponent())
        }
    }

    override fun after() = org.koin.core.context.stopKoin()
}
