/*
 * Runs the wallet's cash-out sheet and the no-cashable-credit dialog inside MainActivity.
 * Balances, cards and cash-outs are kept in the backend state that OnStubBackend provides. Each
 * test resets the seeded seller through seller(), seeds credit, signs in and pushes
 * ShowCreditFragment with pushedOnLegacyHost. It then waits through awaitMain for every fragment,
 * dialog or step before touching it. The cash-out tests walk CashCreditBottomSheet's card, amount
 * and done containers, check that exactly one shows at a time, and check what the backend
 * recorded. The dialog tests show NoCashableCreditDialog twice, and across an activity recreation.
 */
package ir.bratera.bratera.credit

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.credit.presentation.ui.dialog.CashCreditBottomSheet
import ir.bratera.bratera.credit.presentation.ui.dialog.NoCashableCreditDialog
import ir.bratera.bratera.credit.presentation.ui.fragment.ShowCreditFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.BottomSheetCashableCreditBinding
import ir.bratera.bratera.databinding.FragmentShowCreditAccountBinding
import ir.bratera.bratera.uikit.CustomButtonLayout
import ir.bratera.bratera.uikit.CustomInputLayout
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.screenshots
import testing.signInSeller

/**
 * The wallet's cash-out sheet (credit/presentation/ui/dialog/CashCreditBottomSheet) as the wallet screen opens it, the
 * wallet pushed through the older main activity's MainViewModel, over the stand-in backend's wallet: the card to be
 * paid into saved, then all the cash credit asked for, one step of the sheet at a time; and the note of too little cash
 * credit (NoCashableCreditDialog) shown over the wallet again after it was closed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.credit.cashout"], qualifiers = "w411dp-h891dp")
class CashOutScreenTest : OnStubBackend() {
    /**
     * These are getters, so each read goes through appStart at call time rather than once at
     * construction.
     */
    private val backend get() = appStart.backend
    private val state get() = backend.state

    /**
     * Collects v and every descendant that is an instance of type, in depth-first pre-order. The
     * helpers below take the first match, so the first TextView or EditText in layout order wins.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), type) } else emptyList()

    private fun CustomButtonLayout.word() = all(this, TextView::class.java).first().text.toString()
    private fun CustomButtonLayout.press() = findViewById<View>(R.id.customButtonLayoutButton).performClick()
    private fun CustomInputLayout.type(text: String) = all(this, EditText::class.java).first().setText(text)

    /** The seeded seller, with the older session's token "acc" (which pushedOnLegacyHost stores), an empty wallet and no card. */
    private fun seller() = state.userByMobile("09120000001")!!.also { seller ->
        if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
        // Removing the entries and the card starts each test from an empty wallet, whatever an
        // earlier test left in the backend.
        backend.wallet.entries.remove(seller.id)
        backend.wallet.cards.remove(seller.id)
    }

    @Test
    fun theCashCreditIsPaidIntoASavedCard() {
        // Seeding runs under the state lock so the backend sees all three entries together.
        val seller = synchronized(state) {
            seller().also { seller ->
                backend.wallet.credit(seller.id, 1_200_000, true, "Sales of the week")
                backend.wallet.credit(seller.id, 600_000, true, "Sales of the week before")
                backend.wallet.credit(seller.id, 300_000, false, "A gift")
            }
        }
        // the wallet's calls carry the signed-in seller's token
        signInSeller(RuntimeEnvironment.getApplication(), backend)
        pushedOnLegacyHost(ShowCreditFragment.newInstance()) { main ->
            fun shot(root: View, name: String) {
                Screen.idleUntil(300)
                screenshots(root, "credit-$name")
            }
            // the card is saved for the signed-in seller
            UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
                .saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = seller.id.toString(); vendorId = "77" })
            val wallet = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ShowCreditFragment>().firstOrNull()?.takeIf { it.view != null } }
            // the wallet read (its cash button answers only then)
            val cash = awaitMain { FragmentShowCreditAccountBinding.bind(wallet.requireView()).showCreditCashCreditInside.takeIf { it.hasOnClickListeners() } }
            shot(main.window.decorView, "wallet-cash")
            cash.performClick()
            val sheet = awaitMain { wallet.childFragmentManager.fragments.filterIsInstance<CashCreditBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            val steps = BottomSheetCashableCreditBinding.bind(sheet.requireView())
            // Lists which of the three step containers are shown, in fixed order, so each
            // assertion pins exactly one visible step.
            fun shown() = listOf(steps.cardInfoContainer, steps.cashCreditContainer, steps.depositContainer).filter { it.isShown }

            // first the card, alone
            assertEquals(listOf(steps.cardInfoContainer), shown())
            assertEquals("Save the card", steps.saveCardInfoView.btnSubmitCardInfo.word())
            steps.saveCardInfoView.edtCardNumber.type("6037991234567890")
            steps.saveCardInfoView.edtOwnerName.type("Sara Ahmadi")
            shot(sheet.requireDialog().window!!.decorView, "cash-out-card")
            steps.saveCardInfoView.btnSubmitCardInfo.press()

            // then the amount and the card it goes to
            awaitMain { steps.cashCreditContainer.takeIf { it.isShown } }
            // The card is checked only after the amount step appears. The backend keeps it as a
            // number-and-owner pair keyed by the seller id.
            assertEquals("6037991234567890" to "Sara Ahmadi", synchronized(state) { backend.wallet.cards[seller.id] })
            assertEquals(listOf(steps.cashCreditContainer), shown())
            assertEquals("Sara Ahmadi", steps.cashCreditView.txtName.text.toString())
            assertEquals(listOf("Ask for the deposit", "Change the card number"),
                listOf(steps.cashCreditView.btnAskToDeposit.word(), steps.cashCreditView.btnChangeCardNumber.word()))
            shot(sheet.requireDialog().window!!.decorView, "cash-out-request")
            steps.cashCreditView.btnAskToDeposit.press()

            // and done: all 1,800,000 rials of cash credit paid out, the gift kept
            awaitMain { steps.depositContainer.takeIf { it.isShown } }
            assertEquals(listOf(steps.depositContainer), shown())
            // single() also fails if more than one cash-out was recorded. 1,200,000 plus 600,000
            // gives the 1,800,000 paid out.
            assertEquals(1_800_000, synchronized(state) { backend.wallet.cashOuts.single().amount })
            assertEquals("Done", steps.doneDepositView.btnDone.word())
            shot(sheet.requireDialog().window!!.decorView, "cash-out-done")
            steps.doneDepositView.btnDone.press()
            // The sheet counts as closed once no CashCreditBottomSheet remains among the wallet's
            // child fragments.
            awaitMain { wallet.childFragmentManager.fragments.takeIf { it.none { f -> f is CashCreditBottomSheet } } }
            // Splits the seller's entries into cash and non-cash and sums each part. Cash sums to
            // 0 after the payout, while the 300,000 non-cash entry remains, giving [0, 300000].
            assertEquals(listOf(0, 300_000), synchronized(state) { backend.wallet.entries[seller.id]!!.partition { it.isCash }.toList().map { it.sumOf { e -> e.amount } } })
        }
    }

    @Test
    fun aCashOutThatTheServerRefusesKeepsTheSheetOnItsStepWithTheReason() {
        // the seller's card is stored on this phone from before, but the server has none: it refuses the cash-out
        val seller = synchronized(state) {
            // Only 900,000 of cash credit is seeded, and seller() removed any backend card.
            seller().also { backend.wallet.credit(it.id, 900_000, true, "Sales of the week") }
        }
        signInSeller(RuntimeEnvironment.getApplication(), backend)
        pushedOnLegacyHost(ShowCreditFragment.newInstance()) { main ->
            UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L)
                .apply { userId = seller.id.toString(); cardNumber = "6037991234567890"; cardOwner = "Sara Ahmadi" })
            val wallet = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ShowCreditFragment>().firstOrNull()?.takeIf { it.view != null } }
            awaitMain { FragmentShowCreditAccountBinding.bind(wallet.requireView()).showCreditCashCreditInside.takeIf { it.hasOnClickListeners() } }.performClick()
            val sheet = awaitMain { wallet.childFragmentManager.fragments.filterIsInstance<CashCreditBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            val steps = BottomSheetCashableCreditBinding.bind(sheet.requireView())
            assertTrue(steps.cashCreditContainer.isShown)
            steps.cashCreditView.btnAskToDeposit.press()
            // The refusal surfaces as a toast; awaitMain polls until a toast's text exists.
            assertEquals("Save the card to be paid into first.", awaitMain<String> { ShadowToast.getTextOfLatestToast() })
            // The sheet stays on the amount step and never reaches the done step.
            assertTrue(steps.cashCreditContainer.isShown && !steps.depositContainer.isShown)
            // Checks that no 900,000 cash-out was recorded for this seller.
            assertTrue(synchronized(state) { backend.wallet.cashOuts.none { it.userId == seller.id && it.amount == 900_000 } })
        }
    }

    @Test
    fun theNoCashableCreditNoteOpensAgainAfterItIsClosed() {
        synchronized(state) { seller() }
        signInSeller(RuntimeEnvironment.getApplication(), backend)
        pushedOnLegacyHost(ShowCreditFragment.newInstance()) { main ->
            val wallet = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ShowCreditFragment>().firstOrNull()?.takeIf { it.view != null } }
            // the same note shown over the wallet, closed, and shown again
            val note = NoCashableCreditDialog(30_000L)
            repeat(2) {
                note.show(wallet.childFragmentManager, NoCashableCreditDialog.TAG)
                // The dialog exists only once the fragment has created it, and the test waits
                // until it also reports isShowing.
                val dialog = awaitMain { note.dialog?.takeIf { it.isShowing } }
                assertTrue(dialog.findViewById<TextView>(R.id.fragment_no_cashable_credit_your_cashable_credit_textview).isShown)
                dialog.findViewById<View>(R.id.fragment_no_cashable_credit_dialog_close_imageview).performClick()
                // Waits until closing removes the fragment. Showing a DialogFragment that is still
                // added throws IllegalStateException.
                awaitMain<Any> { note.takeIf { !it.isAdded } }
            }
        }
    }

    @Test
    fun theNoCashableCreditNoteKeepsItsAmountAfterARotation() {
        synchronized(state) { seller() }
        // This test builds MainActivity directly instead of using pushedOnLegacyHost and saves its
        // own session, without signInSeller.
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3"; vendorId = "77" })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Shown on the activity's own fragment manager under TAG, so it can be found by tag after
        // recreation.
        NoCashableCreditDialog(30_000L).show(controller.get().supportFragmentManager, NoCashableCreditDialog.TAG)
        awaitMain { controller.get().supportFragmentManager.findFragmentByTag(NoCashableCreditDialog.TAG)?.view }
        // the screen turned: the recreated note still shows the seller's 30,000 toman
        val turned = controller.recreate().get()
        val note = awaitMain { turned.supportFragmentManager.findFragmentByTag(NoCashableCreditDialog.TAG)?.view }
        Screen.idleUntil(300)
        screenshots(note.rootView, "no-cashable-credit-rotated")
        // The expected text is built the same way the amount is shown: PriceUtils formats 30,000
        // in DEFAULT_CURRENCY, then your_cashable_credit wraps it.
        assertEquals(turned.getString(R.string.your_cashable_credit, PriceUtils.getCurrencyPriceString(30_000L, PriceUtils.DEFAULT_CURRENCY)),
            note.findViewById<TextView>(R.id.fragment_no_cashable_credit_your_cashable_credit_textview).text.toString())
        controller.pause().stop().destroy()
    }
}
