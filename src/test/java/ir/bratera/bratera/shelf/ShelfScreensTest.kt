package ir.bratera.bratera.shelf

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.shelf.add_edit_shelf_parent.ShelfAddEditParentFragment
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.view.MainActivity
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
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
import testing.AppStart
import testing.awaitMain

/**
 * The shelf editor as the shelf list pushes it into the legacy host, over a local server that keeps what it is
 * sent: a shelf renamed. `-Dscreen=<qualifiers>` draws the screens at another size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.shelfscreens"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShelfScreensTest {
    companion object {
        /** What the server was sent, by method and path. */
        val sent = mutableMapOf<String, String>()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val call = request.method + " " + request.path!!.substringBefore('?')
            when (call) {
                "GET /api_v2/shelve/100" -> MockResponse().setBody(
                    """{"id":100,"title":"Summer","description":"Light clothes","product_count":2}""")
                "PUT /api_v2/shelve/100" -> MockResponse().setBody("{}").also { sent[call] = request.body.readUtf8() }
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        val size: String? = System.getProperty("screen")
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Before
    fun atSize() { size?.let { RuntimeEnvironment.setQualifiers(it) } }

    private fun shot(host: MainActivity, name: String) {
        Screen.screenshot(host, File("target/screens/$name-${size ?: "test"}.png"))
        testing.screenshotAtPhoneSize(host.window.decorView, File("target/screens/$name-phone.png"))
        Screen.idleUntil(100)
    }

    /** The legacy host signed in (shop 77) with [screen] pushed as the shelf list pushes it; [check] runs on the host. */
    private fun pushed(screen: Fragment, check: (MainActivity) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3"; vendorId = "77" })
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            awaitMain { host.supportFragmentManager.fragments.firstOrNull() }
            host.pushFragment(screen)
            awaitMain { screen.view }
            check(host)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Runs the main looper, its clock moving on (the screens' flows wait on it), until [value] gives a result (10 s at most). */
    private fun <T> onScreen(value: () -> T?): T {
        var result: T? = null
        Screen.idleUntil { value()?.also { result = it } != null }
        return result ?: throw AssertionError("not on the screen")
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    private fun SemanticsNode.says(text: String) = all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    private fun clickable(host: MainActivity, text: String) = onScreen {
        Screen.nodes(host).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.says(text) }
    }

    private fun click(host: MainActivity, text: String) {
        clickable(host, text).config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idleUntil(300)
    }

    /** Types into the [index]th text field on screen. */
    private fun type(host: MainActivity, index: Int, text: String) {
        val fields = onScreen { Screen.nodes(host).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size > index } }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.idleUntil(200)
    }

    @Test
    fun aShelfIsRenamed() {
        val parent = ShelfAddEditParentFragment.newInstance(ShelfAddEditParentInitialModel(listOf(ShelfAddEditStep.NameAndDescription),
            ShelfAddEditParentShelfInitialModel(id = 100, name = "Summer", description = "Light clothes"))) {}
        pushed(parent) { host ->
            // the shelf's name, as the server has it
            onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Summer" } }
            type(host, 0, "Summer sale")
            shot(host, "shelf-edit-name")
            click(host, host.getString(R.string.next))
            assertTrue(onScreen { sent["PUT /api_v2/shelve/100"] }.contains("\"title\":\"Summer sale\""))
        }
    }
}
