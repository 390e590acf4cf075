/*
 * Runs the edit-profile fragment inside MainActivity and the older UserProfileActivity against
 * AppStart's server, whose handler answers the vendor read, the user PATCH, and the GraphQL
 * profile query and mutation with okhttp MockResponses. The bodies of save requests go into the
 * shared saved queue, which the tests poll to read what each screen sent. Each test saves a
 * session for user 3, the owner the server returns, before building its host; the fragment tests
 * also store an auth token. Two tests drive the back press: with no edit the screen leaves at
 * once, and with an edit a warning sheet opens that must be gone after the activity is recreated.
 */
package ir.bratera.bratera.userprofile

import com.bratera.app.network.auth.AuthToken
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.gson.JsonParser
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import ir.bratera.bratera.userprofile.presentation.ProfileWarningBottomSheet
import ir.bratera.bratera.userprofile.presentation.UserProfileFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.UserProfileActivity
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import testing.AppStart
import testing.awaitMain
import testing.screenshots
import testing.tap

/** The edit-profile screen (userprofile, its view model and the App's UserRepository through Koin) in the legacy host. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["run.userprofile"])
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileScreenTest {
    companion object {
        /**
         * Filled on the server's thread and drained by the tests; it lives in the companion, so
         * every test in the class shares it.
         */
        val saved = LinkedBlockingQueue<String>()

        /**
         * A class rule, so one server and its handler serve every test; eachTest below applies the
         * per-test part.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // The owner's id 3 and name are what the saved sessions and the name-field waits
                // below depend on.
                request.method == "GET" && request.path == "/api_v2/vendor" -> MockResponse().setBody(
                    """{"id":7,"title":"Bag shop","identifier":"bags","owner":{"id":3,"name":"Sara","bio":"Weaver"}}""")
                request.method == "PATCH" && request.path == "/api_v1.0/user" -> {
                    saved += request.body.readUtf8()
                    MockResponse().setBody("""{"id":3,"name":"Sara Karimi"}""")
                }
                // the older profile screen's GraphQL: the user's profile, and its change (kept)
                request.path == "/graphql" -> request.body.readUtf8().let { body ->
                    if (body.contains("editUserProfile")) saved += body
                    MockResponse().setBody(if (body.contains("editUserProfile")) """{"data":{"result":{"__typename":"User","id":"3"}}}"""
                    else """{"data":{"result":{"__typename":"User","fullName":"Sara","bio":"Weaver","mobileNumber":"09120000001",
                        "avatar":null,"gender":{"__typename":"Gender","id":"3266","title":"Woman"},"birthDate":"1990-05-01"}}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun theProfileOpensWithTheOwnersNameAndSavesTheNewOne() {
        val app = RuntimeEnvironment.getApplication() as App
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3" })
        // the newer clients' token, as the app's start leaves it
        app.authTokenStore.saveToken(AuthToken("acc", "ref"))
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = UserProfileFragment()
        host.get().pushFragment(screen)
        // Waits for the name loaded from the vendor's owner before editing, so the load cannot
        // overwrite the edit.
        val name = awaitMain { screen.view?.findViewById<SimpleTextField>(R.id.edtName)?.takeIf { it.getText() == "Sara" } }
        Screen.screenshot(host.get(), File("target/screens/user-profile.png"))

        name.setText("Sara Karimi")
        screen.requireView().findViewById<android.view.View>(R.id.buttonSaveUserProfile).performClick()

        // Each poll waits at most 20 ms and gives null while nothing is queued, which awaitMain
        // treats as not yet.
        val body = awaitMain { saved.poll(20, TimeUnit.MILLISECONDS) }
        assertEquals("Sara Karimi", JsonParser.parseString(body).asJsonObject["name"].asString)
        host.pause().stop().destroy()
    }

    @Test
    fun backWithoutEditsLeavesAProfileWithNoGenderWithoutAsking() {
        val app = RuntimeEnvironment.getApplication() as App
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3" })
        app.authTokenStore.saveToken(AuthToken("acc", "ref"))
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = UserProfileFragment()
        host.get().pushFragment(screen)
        // the owner served above has no gender
        awaitMain { screen.view?.findViewById<SimpleTextField>(R.id.edtName)?.takeIf { it.getText() == "Sara" } }

        // Called directly in place of a system back press.
        screen.shouldHandleBackPress()

        // left at once, with no discard-changes sheet
        assertTrue(Screen.idleUntil(3_000) { !screen.isAdded })
        host.pause().stop().destroy()
    }

    @Test
    fun theDiscardSheetClosesWhenTheScreenIsRecreated() {
        val app = RuntimeEnvironment.getApplication() as App
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3" })
        app.authTokenStore.saveToken(AuthToken("acc", "ref"))
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = UserProfileFragment()
        host.get().pushFragment(screen)
        awaitMain { screen.view?.findViewById<SimpleTextField>(R.id.edtName)?.takeIf { it.getText() == "Sara" } }.setText("Sara Karimi")
        // back with an edit asks whether to discard it
        screen.shouldHandleBackPress()
        // The discard sheet is a child of the screen, so it is looked for in the screen's child
        // fragment manager.
        awaitMain { screen.childFragmentManager.fragments.firstOrNull { it is ProfileWarningBottomSheet } }

        // the phone turned while the sheet shows: the screen comes back, the sheet, whose callbacks are gone, closes
        val turned = host.recreate().get()
        // The recreated activity restores a new UserProfileFragment instance, which is found once
        // its view exists.
        val again = awaitMain { turned.supportFragmentManager.fragments.firstOrNull { it is UserProfileFragment && it.view != null } }
        assertTrue(Screen.idleUntil(1_000) { again.childFragmentManager.fragments.none { it is ProfileWarningBottomSheet } })
        host.pause().stop().destroy()
    }

    @Test
    fun theOlderProfileIsSavedFromItsOwnButton() {
        // No auth token is stored here; the older screen is tested with only the saved session.
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3" })
        // as the vendor screen opens it
        val controller = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val activity = controller.get()
        val name = awaitMain { activity.findViewById<EditText>(R.id.et_user_full_name).takeIf { it.isShown && it.text.toString() == "Sara" } }
        // Position 1 comes from the gender in the served profile.
        assertEquals(1, activity.findViewById<Spinner>(R.id.sp_user_gender).selectedItemPosition)
        name.setText("Sara Karimi")
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, "older-profile")

        tap(activity.findViewById<View>(R.id.btn_save_user_profile))
        val body = awaitMain { saved.poll(20, TimeUnit.MILLISECONDS) }
        // The mutation sends its fields under variables.userInput.
        val input = JsonParser.parseString(body).asJsonObject["variables"].asJsonObject["userInput"].asJsonObject
        assertEquals("Sara Karimi", input["name"].asString)
        assertEquals("FEMALE", input["gender"].asString)
        // The gender and birthday are sent back as they were loaded, not only the edited name.
        assertEquals("1990-05-01", input["birthday"].asString)
        assertEquals(activity.getString(R.string.user_profile_edit_successful_message), awaitMain { ShadowToast.getTextOfLatestToast() })
        controller.pause().stop().destroy()
    }
}
