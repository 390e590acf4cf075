package ir.bratera.bratera.discountcreator

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.databinding.ItemDiscountBinding
import ir.bratera.bratera.discountcreator.presentation.ui.fragment.DiscountCreatorFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Discount
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.screenshots

/** The shop's discounts (DiscountCreatorFragment, pushed through the older main activity) over the stand-in: one switched off and on. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.discountcreator"])
class DiscountCreatorScreenTest : OnStubBackend() {
    private val backend get() = appStart.backend
    private val state get() = backend.state

    @Before
    fun theSellerIsSignedIn() = synchronized(state) {
        // pushedOnLegacyHost keeps the seller's session under the token "acc": the seeded seller's, here
        val seller = state.userByMobile("09120000001")!!
        if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
    }

    @Test
    fun aDiscountIsSwitchedOffAndOnAndARefusalShown() {
        val discount = synchronized(state) {
            // the shop's discount on a purchase of at least 1,000,000 rials, running until next year
            Discount(state.id(), state.userByMobile("09120000001")!!.vendorId!!, "Autumn sale", true, "2026-09-23 00:00:00",
                "2027-12-21 23:59:00", listOf(mapOf("id" to 3208, "value" to listOf("1000000"))), listOf(mapOf("id" to 3224, "value" to listOf("10")), mapOf("id" to 3219, "value" to listOf("100")), mapOf("id" to 3220, "value" to listOf("100"))))
                .also { backend.discounts.discounts[it.id] = it }
        }
        RuntimeEnvironment.getApplication()
        val screen = DiscountCreatorFragment()
        pushedOnLegacyHost(screen) { host ->
            val list = awaitMain { screen.view?.findViewById<RecyclerView>(R.id.recyclerDiscounts)?.takeIf { it.adapter?.itemCount == 1 } }
            fun row() = ItemDiscountBinding.bind(awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView })
            fun switch() = row().switchStatus.performClick()
            /** The row once no request runs, its switch [on] or off and its chip saying so. */
            fun shown(on: Boolean) = awaitMain {
                row().takeIf { !screen.isLoading && it.switchStatus.isChecked == on && it.textStatus.text.toString() == screen.getString(if (on) R.string.active else R.string.inactive) }
            }

            shown(true)
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discounts")

            // off: the stand-in keeps it off, the row's switch and its chip follow
            switch()
            shown(false)
            assertEquals(false, synchronized(state) { discount.isEnable })
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discounts-off")

            // and on again
            switch()
            shown(true)
            assertEquals(true, synchronized(state) { discount.isEnable })

            // deleted meanwhile (from the web panel): the stand-in refuses, its message is shown and the row stays on
            synchronized(state) { backend.discounts.discounts.remove(discount.id) }
            switch()
            awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "تخفیف پیدا نشد." } }
            shown(true)
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discounts-refused")
        }
    }
}
