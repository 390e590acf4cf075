package ir.bratera.bratera.dashboard

import ir.bratera.bratera.common.di.configureAppComponent
import ir.bratera.bratera.dashboard.presenter.vm.DashboardViewModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.initChat

/** The shop link that the product screen shares, from the dashboard view model as the app's Koin graph builds it. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // reading the stored session also hands it to the chat module, which must be set up first
        initChat(app)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(configureAppComponent())
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun vendorUrlIsTheSignedInShopsLinkAndEmptyWithoutASession() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<DashboardViewModel>()
        assertEquals("", viewModel.vendorUrl)

        koin.get<UserSessionSharedPrefs>().saveUserSession(UserSession("token").apply { vendorUrl = "https://bratera.example/myshop" })
        assertEquals("https://bratera.example/myshop", viewModel.vendorUrl)
    }
}
