package testing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stub.backend.Session
import stub.backend.StubBackend

/**
 * The older main activity (view.MainActivity) with a seller's session (user 3, shop 77) and [screen] pushed through its
 * MainViewModel, as its screens push others, once it has read the shop and set up its stack (the web panel at its
 * root); [check] runs on the activity, which is closed after.
 */
fun pushedOnLegacyHost(screen: Fragment, check: (MainActivity) -> Unit) {
    UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
        .saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3"; vendorId = "77" })
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = controller.get()
    awaitMain { main.supportFragmentManager.findFragmentById(ir.bratera.bratera.R.id.main_fragment_container_framelayout) }
    ViewModelProvider(main)[MainViewModel::class.java].pushFragment(screen)
    check(main)
    controller.pause().stop().destroy()
}

/** [pushedOnLegacyHost] over the stand-in [backend], its seeded seller signed in: its token "acc", the network module's too. */
fun pushedOnStandIn(backend: StubBackend, screen: Fragment, check: (MainActivity) -> Unit) {
    synchronized(backend.state) { if (backend.state.sessions.none { it.access == "acc" })
        backend.state.sessions += Session(backend.state.userByMobile("09120000001")!!.id, "acc", "ref", Long.MAX_VALUE) }
    NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(RuntimeEnvironment.getApplication())).saveToken(AuthToken("acc", "ref")) }
    pushedOnLegacyHost(screen, check)
}
