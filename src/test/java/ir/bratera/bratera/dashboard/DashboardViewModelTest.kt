/*
 * Takes DashboardViewModel from the app's Koin graph and checks that its vendorUrl follows the
 * stored user session: it is empty before any session is saved and becomes the session's vendorUrl
 * after one is.
 */
package ir.bratera.bratera.dashboard

import ir.bratera.bratera.dashboard.presenter.vm.DashboardViewModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppKoin

/** The shop link that the product screen shares, from the dashboard view model as the app's Koin graph builds it. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {

    @get:Rule
    val appKoin = AppKoin()

    @Test
    fun vendorUrlIsTheSignedInShopsLinkAndEmptyWithoutASession() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<DashboardViewModel>()
        assertEquals("", viewModel.vendorUrl)

        // The same view model instance is read again after saving, so vendorUrl is looked up on
        // each read rather than fixed when the view model was made.
        koin.get<UserSessionSharedPrefs>().saveUserSession(UserSession("token").apply { vendorUrl = "https://bratera.example/myshop" })
        assertEquals("https://bratera.example/myshop", viewModel.vendorUrl)
    }
}
