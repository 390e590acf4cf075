package ir.bratera.bratera.discountcreator

import android.app.Dialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.databinding.ItemDiscountBinding
import ir.bratera.bratera.discountcreator.presentation.ui.fragment.DiscountCreatorFragment
import ir.bratera.bratera.view.widget.BrateraEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Discount
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.screenshots
import testing.tap

/** The shop's discounts (DiscountCreatorFragment, pushed through the older main activity) over the stand-in: one switched off and
 * on, one made step by step (its dialog closed with Confirm, another's with its close icon), one on a minimum purchase picked
 * from a preset card and one from a template, each listed at once. */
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

    /** Each test starts from a shop with no discounts. */
    @After
    fun noDiscountsLeft() = synchronized(state) { backend.discounts.discounts.clear() }

    /** The titles of the shop's discounts that [screen] lists, once no request runs and they are [expected]. */
    private fun listed(screen: DiscountCreatorFragment, vararg expected: String) = awaitMain {
        val list = screen.view?.findViewById<RecyclerView>(R.id.recyclerDiscounts)
        val titles = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).findViewById<TextView>(R.id.textTitle)?.text.toString() }
        titles.takeIf { !screen.isLoading && it == expected.toList() }
    }

    /** The dialog shown over the screen, once one other than [before] shows. */
    private fun dialog(before: Dialog? = null) = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } }

    /** A finger on the middle of [view] where [dialog]'s window shows it. */
    private fun tapInWindow(dialog: Dialog, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        dialog.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dialog.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** [screen]'s Continue (its create button) tapped. */
    private fun next(screen: DiscountCreatorFragment) = tap(screen.requireView().findViewById(R.id.buttonCreateDiscount))

    /** The view [id] of [screen]'s step, once it shows. */
    private fun shown(screen: DiscountCreatorFragment, id: Int) =
        awaitMain { screen.view?.findViewById<View>(id)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } }

    /** [screen]'s date row [id] tapped, its picker moved on by [years] and accepted. */
    private fun date(screen: DiscountCreatorFragment, id: Int, years: Int) {
        val before = ShadowDialog.getLatestDialog()
        tap(shown(screen, id))
        val picker = dialog(before) as AlertDialog
        fun View.wheels(): List<NumberPicker> = if (this is NumberPicker) listOf(this) else
            (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).wheels() } }.orEmpty()
        picker.window!!.decorView.wheels().last().let { it.value += years }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { picker.takeIf { !it.isShowing } }
    }

    /** From [screen]'s date step: from today until a year on, reviewed and made; the dialog that says it runs. */
    private fun madeFromDates(screen: DiscountCreatorFragment): Dialog {
        date(screen, R.id.linearLayoutStartTime, 0)
        date(screen, R.id.linearLayoutEndTime, 1)
        next(screen)
        awaitMain { screen.view?.findViewById<TextView>(R.id.textDiscountValue)?.takeIf { it.isShown } }
        val before = ShadowDialog.getLatestDialog()
        next(screen)
        return dialog(before)
    }

    @Test
    fun aDiscountMadeStepByStepIsListedAtOnce() {
        RuntimeEnvironment.getApplication()
        val screen = DiscountCreatorFragment()
        pushedOnLegacyHost(screen) { host ->
            listed(screen)
            fun next() = next(screen)
            fun step(id: Int) = tap(shown(screen, id))
            /** On a first purchase, 10% off, from today until a year on: made, and the dialog that says it runs. */
            fun make(): Dialog {
                next()
                step(R.id.radioButtonFirstPurchase)
                next()
                step(R.id.radioButton10PDiscount)
                next()
                return madeFromDates(screen)
            }
            // the stand-in keeps it, and the list shows it at once beneath the dialog, which is read and closed with Confirm
            val made = make()
            listed(screen, "10% off the products")
            assertTrue(made.findViewById<TextView>(R.id.textMessage).text.startsWith("10% off the products runs from "))
            val confirm = made.findViewById<TextView>(R.id.textConfirm)
            assertEquals(screen.getString(R.string.confirm), confirm.text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discount-made")
            screenshots(made.window!!.decorView, "discount-made-dialog")
            tapInWindow(made, confirm)
            awaitMain { made.takeIf { !it.isShowing } }
            // another's closed with its close icon
            val again = make()
            tapInWindow(again, again.findViewById(R.id.imageCloseDialog))
            awaitMain<Any> { again.takeIf { !it.isShowing } }
        }
    }

    @Test
    fun aDiscountOnAMinimumPurchaseIsMadeWithAPresetCard() {
        RuntimeEnvironment.getApplication()
        val screen = DiscountCreatorFragment()
        pushedOnLegacyHost(screen) { host ->
            listed(screen)
            next(screen)
            tap(shown(screen, R.id.radioButtonMinPurchase))
            next(screen)
            // the amount field and the four worded cards; the 50,000 card fills the field and lets Continue on
            val field = shown(screen, R.id.editTextPrice) as BrateraEditText
            val button = screen.requireView().findViewById<View>(R.id.buttonCreateDiscount)
            assertFalse(button.isEnabled)
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discount-min-purchase")
            tap(shown(screen, R.id.cardFiftyThousand))
            assertEquals("50,000", field.getText())
            assertTrue(button.isEnabled)
            screenshots(host.window.decorView, "discount-min-purchase-picked")
            next(screen)
            tap(shown(screen, R.id.radioButton20PDiscount))
            next(screen)
            madeFromDates(screen)
            // the stand-in keeps its minimum in rials, and the list shows it in toman
            listed(screen, "20% off the products")
            assertEquals("[{id=3208, value=[500000]}]", synchronized(state) { backend.discounts.discounts.values.single().rules.toString() })
            val row = ItemDiscountBinding.bind(screen.requireView().findViewById<RecyclerView>(R.id.recyclerDiscounts).getChildAt(0))
            assertTrue(row.textRule.text.contains("50,000"))
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discount-min-purchase-made")
        }
    }

    @Test
    fun aTemplateActivatedIsListedAtOnce() {
        RuntimeEnvironment.getApplication()
        val screen = DiscountCreatorFragment()
        pushedOnLegacyHost(screen) { host ->
            listed(screen)
            val templates = awaitMain { screen.view?.findViewById<RecyclerView>(R.id.recyclerTemplateDiscounts)?.takeIf { it.adapter?.itemCount == 2 } }
            tap(awaitMain { templates.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.buttonActivate) })
            val ask = dialog()
            assertEquals("Turn on 10% off a first purchase for 7 days?", ask.findViewById<TextView>(R.id.textMessage).text.toString())
            tap(ask.findViewById(R.id.textConfirm))
            // the stand-in makes it a discount of the shop for 7 days, and the list shows it at once
            listed(screen, "10% off a first purchase")
            assertEquals(screen.getString(R.string.active), ItemDiscountBinding.bind(screen.requireView().findViewById<RecyclerView>(R.id.recyclerDiscounts).getChildAt(0)).textStatus.text.toString())
            assertEquals("10% off a first purchase is on for 7 days.", dialog().findViewById<TextView>(R.id.textMessage).text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "discount-template-activated")
        }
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
