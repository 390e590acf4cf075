package ir.bratera.bratera.userprofile

import android.widget.EditText
import android.widget.Spinner
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.tap

/** The older profile screen (as the shop's onboarding starts it) over the stand-in's seeded seller: an edit shows on reopening. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.older.profile"])
class OlderProfileOnStandInTest : OnStubBackend() {
    @Test
    fun aNameAndGenderSavedShowWhenTheProfileIsOpenedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val state = appStart.backend.state
        val seller = synchronized(state) {
            state.userByMobile("09120000001")!!.also { it.birthday = "1990-05-01"; state.sessions += Session(it.id, "acc", "ref", Long.MAX_VALUE) }
        }
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply {
            userId = "${seller.id}"; vendorId = "${seller.vendorId}"
        })
        fun open() = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val first = open()
        val name = awaitMain { first.get().findViewById<EditText>(R.id.et_user_full_name).takeIf { it.isShown && it.text.toString() == seller.name } }
        name.setText("Sara Karimi")
        first.get().findViewById<Spinner>(R.id.sp_user_gender).setSelection(1)
        Screen.idleUntil(300)
        screenshots(first.get().window.decorView, "older-profile-stand-in")
        tap(first.get().findViewById(R.id.btn_save_user_profile))
        awaitMain { synchronized(state) { seller.gender }?.takeIf { seller.name == "Sara Karimi" } }
        first.pause().stop().destroy()

        val again = open()
        awaitMain { again.get().findViewById<EditText>(R.id.et_user_full_name).takeIf { it.text.toString() == "Sara Karimi" } }
        assertEquals(1, again.get().findViewById<Spinner>(R.id.sp_user_gender).selectedItemPosition)
        again.pause().stop().destroy()
    }
}
