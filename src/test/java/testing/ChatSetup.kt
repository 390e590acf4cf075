package testing

import android.content.Context
import android.provider.Settings
import com.bratera.chat.BrateraChat
import com.bratera.chat.UserSessionRefresh
import com.bratera.chat.ChatUserSession

/** Sets up the chat module (with a device id), to which reading the stored user session hands that session. */
fun initChat(context: Context) {
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    BrateraChat.init(context, "test", "1", 1, object : UserSessionRefresh {
        override fun onSessionRefresh(session: ChatUserSession) {}
    })
}
