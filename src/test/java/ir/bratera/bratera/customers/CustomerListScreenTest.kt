/*
 * Drives the customer list screens and the screens opened from them: the older
 * CustomerListFragment on the legacy host, and the newer ir.bratera.bratera.customers screens. The
 * first class answers GraphQL requests from a fixed list of three customers and records every list
 * request's variables. Its tests can therefore check rows, select mode, the filter form, the
 * filter's payload and a customer's orders. The other two classes run over the stub backend's
 * shared state: they seed buyers, orders and sessions under synchronized(state), then drive taps
 * and check the chats or rows that result. Tests that add buyers or orders to that state remove
 * them in finally blocks, because other tests count the shop's buyers.
 */
package ir.bratera.bratera.customers

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alirezaafkar.sundatepicker.DatePicker
import com.google.android.material.checkbox.MaterialCheckBox
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.google.gson.Gson
import ir.bratera.bratera.App
import ir.bratera.bratera.Screen
import ir.bratera.bratera.R as AppR
import ir.bratera.bratera.databinding.FragmentCustomerListBinding
import ir.bratera.bratera.databinding.ItemCustomerBinding
import ir.bratera.bratera.view.customerfilter.CustomerFilterFragment
import ir.bratera.bratera.view.customerfilter.CustomerFilterProductFragment
import ir.bratera.bratera.view.customers.CustomerFragment
import ir.bratera.bratera.view.customers.CustomerListFragment
import ir.bratera.bratera.view.customers.SendBulkMessageFragment
import ir.bratera.bratera.view.productfilter.IntSetterView
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stub.backend.Order
import stub.backend.Session
import stub.backend.User
import testing.AppStart
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.pushedOnStandIn
import testing.tap
import testing.screenshots

/**
 * The customer list (job 62) as the older shop menu (vendor/VendorFragment) opens it, pushed through the older main
 * activity's MainViewModel, over a local server holding the shop's customers: the rows under the toolbar, and customers
 * picked for a message in select mode; the message sent to them and its result over the stand-in backend, in
 * [CustomerBulkMessageTest].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The manifest's App, in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.customers.list"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CustomerListScreenTest {
    /**
     * Fixed data and request log for the server lambda below. All of it is built once per class,
     * and listRequests is appended to from the server thread.
     */
    companion object {
        /**
         * Three customers with ids c7, c8 and c9 and purchase counts 5, 3 and 1.
         * totalAmountOfShopping is count times 2,500,000: 12,500,000, 7,500,000 and 2,500,000.
         */
        private val customers = listOf("Sara" to 5, "Reza" to 3, "Nika" to 1).mapIndexed { i, (name, count) ->
            mapOf("__typename" to "Customer", "id" to "c${7 + i}", "name" to name,
                "shoppingInfo" to mapOf("__typename" to "ShoppingInfo", "shoppingCount" to count, "lastShoppingDate" to "2026-12-0${i + 1}",
                    "totalAmountOfShopping" to count * 2_500_000))
        }

        /** A customer's orders, one for each of their purchases. */
        private fun orders(customer: Map<String, Any>) = (1..(customer["shoppingInfo"] as Map<*, *>)["shoppingCount"] as Int).map { n ->
            mapOf("__typename" to "Order", "id" to "${customer["id"]}0$n", "hashedOrderId" to "h${customer["id"]}0$n", "customerName" to customer["name"],
                "date" to "2026-11-0$n", "due" to "2026-11-1$n", "customerAddress" to "Street $n",
                "city" to mapOf("__typename" to "City", "title" to "Karaj", "parent" to mapOf("__typename" to "City", "title" to "Alborz")),
                "user" to mapOf("__typename" to "User", "avatar" to null), "orderStatus" to "NEW_ORDER",
                "status" to mapOf("__typename" to "OrderStatus", "id" to "1", "title" to "New order"),
                "orderedProducts" to List(n) { mapOf("__typename" to "OrderedProduct", "product" to null) })
        }

        /** The variables of each customer list request, in the order received. */
        private val listRequests = CopyOnWriteArrayList<Map<*, *>>()

        /**
         * Each request body is read from a clone of the buffer, so reading it here leaves the
         * original intact. The body is parsed with Gson into a plain Map.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = Gson().fromJson(request.body.clone().readUtf8(), Map::class.java)
            // Requests without variables give null. Only the list and orders branches below
            // require variables with offset and limit.
            val variables = body?.get("variables") as Map<*, *>?
            val picked = customers.filter { it["id"] == variables?.get("customerId") }
            // Gson reads every JSON number as Double, hence the casts before paging. For example,
            // offset 0 and limit 10 over three customers returns all three, while offset 3 returns
            // none.
            fun page(items: List<Any>) = items.drop((variables!!["offset"] as Double).toInt()).take((variables["limit"] as Double).toInt())
            // Picks the answer by operationName. Only getCustomerList records its variables, which
            // the filter test reads back later. getCustomer adds hashId "h" plus the id.
            // getCustomerOrders pages the picked customer's orders: c7 gets orders c701 to c705.
            val data = when (body?.get("operationName")) {
                "getCustomerList" -> mapOf("__typename" to "Customers", "totalCount" to customers.size, "items" to page(customers))
                    .also { listRequests += variables!! }
                "getCustomer" -> mapOf("__typename" to "Customers", "customer" to picked.map { it + ("hashId" to "h${it["id"]}") })
                "getCustomerOrders" -> mapOf("__typename" to "Customers", "customer" to picked.map { mapOf("__typename" to "Customer",
                    "orders" to mapOf("__typename" to "Orders", "totalCount" to orders(it).size, "items" to page(orders(it)))) })
                else -> null
            }
            // Unknown operations get a 404, so a screen sending an unexpected query fails visibly
            // rather than getting empty data.
            if (data == null) MockResponse().setResponseCode(404).setBody("{}")
            else MockResponse().setBody(Gson().toJson(mapOf("data" to mapOf("customers" to data))))
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    /**
     * Checks the rows and toolbar outside select mode. It then picks two rows for a message,
     * cancels select mode, and opens and leaves the customer filter.
     */
    @Test
    fun customersAreListedAndPickedForAMessage() = pushedOnLegacyHost(CustomerListFragment()) { main ->
        val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view }
        val list = FragmentCustomerListBinding.bind(screen)
        // Waits until all three served customers are bound as rows. The server ignores filters, so
        // three is the full list.
        awaitMain { list.recyclerCustomers.takeIf { it.childCount == 3 } }
        assertEquals("Sara", ItemCustomerBinding.bind(list.recyclerCustomers.getChildAt(0)).textName.text.toString())
        // outside select mode: the toolbar's back arrow above the rows, no select-mode or try-again buttons
        assertTrue(list.imageButtonBack.isShown)
        // top compares on-screen y positions, so the back arrow must be laid out above the first
        // row.
        assertTrue(top(list.imageButtonBack) < top(list.recyclerCustomers))
        assertFalse(list.buttonCancelSelectMode.isShown || list.buttonConfirmSelectMode.isShown || list.buttonTryAgain.isShown)
        shot(main, "customers")

        // Tapping send message enters select mode. The row taps that follow select rows instead of
        // opening them.
        list.linearLayoutSendMessage.performClick()
        Screen.idleUntil(300)
        list.recyclerCustomers.getChildAt(0).performClick()
        // Rows 0 and 2 are picked, leaving row 1 out. The count label must therefore read the
        // selected-customer string with 2, and row 2's checkbox must be ticked.
        list.recyclerCustomers.getChildAt(2).performClick()
        Screen.idleUntil(300)
        assertTrue(list.buttonCancelSelectMode.isShown && list.buttonConfirmSelectMode.isEnabled)
        assertEquals(main.getString(R.string.selected_customer, 2), list.textSelectedCustomer.text.toString())
        assertTrue(ItemCustomerBinding.bind(list.recyclerCustomers.getChildAt(2)).checkboxSelect.isChecked)
        shot(main, "customers-select")

        // Cancelling select mode hides its buttons and restores the plain customers title, both
        // checked next.
        list.buttonCancelSelectMode.performClick()
        Screen.idleUntil(300)
        assertFalse(list.buttonCancelSelectMode.isShown)
        assertEquals(main.getString(R.string.customers), list.textToolbarTitle.text.toString())

        // the filter's toolbar: its back button shown with its picture, which goes back to the list
        list.linearLayoutFilter.performClick()
        val filter = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerFilterFragment>().firstOrNull()?.view }
        shot(main, "customer-filter")
        // The filter's back button is looked up by the app's R id; it must be drawn with a
        // non-zero size.
        val back = filter.findViewById<View>(ir.bratera.bratera.R.id.imageBackButton)
        assertTrue(back.isShown && back.width > 0 && back.height > 0)
        back.performClick()
        // Polls until no CustomerFilterFragment remains and the list's view is shown again. The
        // trailing isShown is the value awaitMain returned.
        assertTrue(awaitMain { main.supportFragmentManager.fragments.takeIf { it.none { f -> f is CustomerFilterFragment } }
            ?.filterIsInstance<CustomerListFragment>()?.firstOrNull()?.view?.takeIf { it.isShown } }.isShown)
    }

    /**
     * Sets the same-city box, a start date and a purchase count of 2 in the filter. It then checks
     * that those values travel in the next list request's variables.
     */
    @Test
    fun filterByCityDateAndCountIsSentWithTheList() = pushedOnLegacyHost(CustomerListFragment()) { main ->
        val list = FragmentCustomerListBinding.bind(awaitMain {
            main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view })
        awaitMain { list.recyclerCustomers.takeIf { it.childCount == 3 } }
        list.linearLayoutFilter.performClick()
        // Keeps the fragment itself, not only its view, so that its startDate can be compared with
        // the date that was sent.
        val filterFragment = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerFilterFragment>().firstOrNull()?.takeIf { it.view != null } }
        val filter = filterFragment.requireView()
        // each label above or beside its control, Perform and Remove below the form
        val dateFrom = filter.findViewById<View>(AppR.id.layoutLastPurchasedDateFrom)
        // Layout checks: each label sits above its control, and the last count control sits above
        // Perform.
        assertTrue(top(filter.findViewById(AppR.id.textCityLabel)) < top(filter.findViewById(AppR.id.checkInSameCity)))
        assertTrue(top(filter.findViewById(AppR.id.textLastPurchasedDateLabel)) < top(dateFrom))
        assertTrue(top(filter.findViewById(AppR.id.textPurchaseCountLabel)) < top(filter.findViewById(AppR.id.isvPurchaseCountFrom)))
        assertTrue(top(filter.findViewById(AppR.id.isvPurchaseCountUntil)) < top(filter.findViewById(AppR.id.buttonPerform)))

        filter.findViewById<MaterialCheckBox>(AppR.id.checkInSameCity).performClick()
        dateFrom.performClick()
        // Takes the newest DatePicker whose dialog is showing, cast to AlertDialog so its positive
        // button can be reached.
        val picker = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<DatePicker>().lastOrNull { it.dialog?.isShowing == true }?.dialog as AlertDialog? }
        Screen.idleUntil(300)
        screenshots(picker.window!!.decorView, "customer-filter-date-picker")
        // Accepting without changing anything must still fill the from-date label, checked on the
        // next line.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screen.idleUntil(300)
        assertTrue(filter.findViewById<TextView>(AppR.id.textLastPurchasedDateFrom).text.isNotEmpty())
        // The plus button inside the purchase-count-from setter must be shown and have a width
        // before it is tapped.
        val plus = filter.findViewById<IntSetterView>(AppR.id.isvPurchaseCountFrom).findViewById<View>(AppR.id.image_ViewIntSetter_plus)
        assertTrue(plus.isShown && plus.width > 0)
        plus.performClick()
        // Two taps take the count from zero to 2. That arrives in the request as 2.0, since Gson
        // reads numbers as Double.
        plus.performClick()
        shot(main, "customer-filter-set")

        // Remembers how many list requests came before Perform, so only those sent after it are
        // inspected.
        val before = listRequests.size
        filter.findViewById<View>(AppR.id.buttonPerform).performClick()
        val sent = awaitMain { listRequests.drop(before).lastOrNull() }
        assertEquals(true, sent["isSameCity"])
        assertEquals(2.0, (sent["invoicesCount"] as Map<*, *>)["start"])
        assertNotNull(filterFragment.startDate)
        // The sent invoicesDate start must equal the fragment's own startDate. The line above
        // ensures that startDate is not null.
        assertEquals(filterFragment.startDate, (sent["invoicesDate"] as Map<*, *>)["start"])
        // The list reloads with all three rows because the server ignores the filter. The
        // applied-filter icon must show nonetheless.
        awaitMain { list.recyclerCustomers.takeIf { it.isShown && it.childCount == 3 } }
        assertTrue(list.imageFilterApplied.isShown)
        shot(main, "customers-filtered")
    }

    /**
     * Uses a tall screen so that at least two order rows fit inside the orders list, which the
     * bottom check below relies on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCustomerOpensFromTheListWithTheirOrders() = pushedOnLegacyHost(CustomerListFragment()) { main ->
        val list = FragmentCustomerListBinding.bind(awaitMain {
            main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view })
        awaitMain { list.recyclerCustomers.takeIf { it.childCount == 3 } }
        // Row 0 is the customer with 5 purchases, so the opened screen must list 5 orders.
        list.recyclerCustomers.getChildAt(0).performClick()
        val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerFragment>().firstOrNull()?.view }
        val orders = screen.findViewById<RecyclerView>(AppR.id.rvOrders)
        // Waits for the adapter to hold all 5 orders and for at least two rows to be laid out,
        // since the next checks read row 1.
        awaitMain { orders.takeIf { it.adapter?.itemCount == 5 && it.childCount >= 2 } }
        assertEquals("Sara", screen.findViewById<TextView>(AppR.id.tvCustomerName).text.toString())
        assertEquals("5", screen.findViewById<TextView>(AppR.id.tvShoppingCount).text.toString())
        // the back arrow on top, the figures under it, the orders under them
        val back = screen.findViewById<View>(AppR.id.ibBack)
        assertTrue(top(back) < top(screen.findViewById(AppR.id.tvCustomerName)))
        // The orders list must start below the total and show its second row without clipping: its
        // bottom must lie within the list's height.
        assertTrue(top(screen.findViewById(AppR.id.tvTotalAmountOfShopping)) < top(orders) && orders.getChildAt(1).bottom <= orders.height)
        shot(main, "customer")
        back.performClick()
        // The type argument is given because the lambda's value is a list; the wait ends once
        // CustomerFragment is gone.
        awaitMain<Any> { main.supportFragmentManager.fragments.takeIf { it.none { f -> f is CustomerFragment } } }
    }

    /**
     * Opens the filter's product picker, starts a search, and leaves before the search fires. The
     * filter must come back with nothing running on the picker's removed view.
     */
    @Test
    fun theFiltersProductPickerIsLeftWhileASearchWaits() = pushedOnLegacyHost(CustomerListFragment()) { main ->
        FragmentCustomerListBinding.bind(awaitMain {
            main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view }).linearLayoutFilter.performClick()
        awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerFilterFragment>().firstOrNull()?.view }
            .findViewById<View>(AppR.id.relativeProductsPurchased).performClick()
        val picker = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerFilterProductFragment>().firstOrNull()?.view }
        picker.findViewById<View>(AppR.id.imageToolbarMainSearch).performClick()
        // Typing starts the search's delay. Back is pressed at once, while it is still pending.
        picker.findViewById<EditText>(AppR.id.editToolbarSearch).setText("mug")
        // back before the search's 800 ms pause is over: the filter again, and nothing runs on the picker's gone view
        picker.findViewById<View>(AppR.id.imageBackButton).performClick()
        // Idles 1500 ms, well past the 800 ms pause, so a pending search would have fired by the
        // time the filter is checked.
        Screen.idleUntil(1500)
        assertTrue(awaitMain { main.supportFragmentManager.fragments.takeIf { it.none { f -> f is CustomerFilterProductFragment } }
            ?.filterIsInstance<CustomerFilterFragment>()?.firstOrNull()?.view?.takeIf { it.isShown } }.isShown)
    }

    /**
     * Returns the view's y position in screen coordinates, the second of the two values
     * getLocationOnScreen writes.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    private fun shot(main: Activity, name: String) {
        // Lets the layout settle for 300 ms before capturing the activity's whole decor view.
        Screen.idleUntil(300)
        screenshots(main.window.decorView, name)
    }
}

/**
 * The older customer list over the stand-in backend, whose list gives the seeded shop's buyers (newest order first): its
 * bulk message, whose send puts the message into the chat with each one picked, a buyer opened with their figures
 * and orders, and the newer buyer screen's message, back from another buyer's screen, going to its own buyer.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["run.customers.bulk"], qualifiers = "w411dp-h891dp")
class CustomerBulkMessageTest : OnStubBackend() {
    /**
     * Sends one message to two picked buyers. It checks the result dialog's words and that the
     * message ends each buyer's chat, including a chat that did not exist before.
     */
    @Test
    fun aBulkMessageEndsOnItsWordedResult() {
        val state = appStart.backend.state
        // the seeded seller signed in as "acc"; the seeded buyer and a second one, with an order and no chat with the shop
        val (seller, buyers) = synchronized(state) {
            // The seeded seller and a session for it. The session is added without checking, so
            // this test assumes no earlier "acc" session in this JVM matters.
            val seller = state.userByMobile("09120000001")!!
            state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
            // A new buyer with one order from the seller's first product and no chat with the
            // shop, which makes them a customer.
            val buyer = User(state.id(), "09120000003", "Nika").also { state.users[it.id] = it }
            val product = state.products.values.first { it.vendorId == seller.vendorId }
            Order(state.id(), seller.vendorId!!, buyer.id, listOf(product.id), product.price).also { state.orders[it.id] = it }
            // The new buyer plus the seeded buyer: the two rows the list must show.
            seller to listOf(buyer, state.userByMobile("09120000002")!!)
        }
        pushedOnLegacyHost(CustomerListFragment()) { main ->
            val list = FragmentCustomerListBinding.bind(awaitMain {
                main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view })
            // Exactly two rows are expected, so any buyer left over by another test would break
            // this wait.
            awaitMain { list.recyclerCustomers.takeIf { it.childCount == 2 } }
            list.linearLayoutSendMessage.performClick()
            Screen.idleUntil(300)
            list.recyclerCustomers.getChildAt(0).performClick()
            list.recyclerCustomers.getChildAt(1).performClick()
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "bulk-message-customers")
            // Confirming the selection opens SendBulkMessageFragment, where the text is typed and
            // sent.
            list.buttonConfirmSelectMode.performClick()
            val write = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<SendBulkMessageFragment>().firstOrNull()?.view }
            write.findViewById<EditText>(AppR.id.editTextMessage).setText("New bags are in the shop")
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "bulk-message")
            write.findViewById<View>(AppR.id.buttonSendMessage).performClick()

            // the result dialog, found by its status picture: the older host may show its update sheet meanwhile
            val result = awaitMain { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(AppR.id.imageActionStatus) != null } }
            // Gives a shown view's text, or "null" if the view is hidden, because toString on a
            // null value gives that word. A hidden title therefore fails the comparison.
            fun word(id: Int) = result.findViewById<TextView>(id).takeIf { it.isShown }?.text.toString()
            // Title, description and positive button must read the bulk message, sent and OK
            // strings, with no negative button shown.
            assertEquals(listOf(main.getString(AppR.string.bulk_message), main.getString(AppR.string.bulk_message_sent), main.getString(AppR.string.ok)),
                listOf(word(AppR.id.textTitle), word(AppR.id.textDesc), word(AppR.id.buttonPositive)))
            assertFalse(result.findViewById<View>(AppR.id.buttonNegative).isShown)
            Screen.idleUntil(300)
            screenshots(result.window!!.decorView, "bulk-message-result")
            // OK closes it and goes back to the list, out of select mode
            result.findViewById<View>(AppR.id.buttonPositive).performClick()
            // OK must remove the write screen. The list must also have left select mode, checked
            // on the next line.
            awaitMain { main.supportFragmentManager.fragments.takeIf { it.none { f -> f is SendBulkMessageFragment } } }
            assertFalse(result.isShowing || list.buttonCancelSelectMode.isShown)
            // the message is the last in the chat with each of them, the one made for the buyer who had none too
            synchronized(state) { buyers.map { state.chatBetween(seller.id, it.id)?.messages?.last()?.text } }
                .forEach { assertEquals("New bags are in the shop", it) }
        }
    }

    /** The rows of [list]: each buyer's name and purchase count, top to bottom. */
    private fun rows(list: FragmentCustomerListBinding) = (0 until list.recyclerCustomers.childCount)
        .map { ItemCustomerBinding.bind(list.recyclerCustomers.getChildAt(it)) }.map { it.textName.text.toString() to it.textPurchaseCount.text.toString().toInt() }

    /** Each sort picked in [list]'s sort dialog and applied, as a user does: the list reorders to it. */
    private fun eachSortReorders(list: FragmentCustomerListBinding, name: String) {
        // The rows as first loaded, newest purchase first, need at least three buyers. Two of the
        // four sorts are checked against this order and its reverse.
        val newest = awaitMain { rows(list).takeIf { it.size >= 3 } }
        // Opens the sort dialog, taps the radio, checks it is the one selected, and applies. It
        // then waits until the rows satisfy done, so each sort is judged only after the list has
        // reloaded.
        fun sorted(radio: Int, done: (List<Pair<String, Int>>) -> Boolean) {
            tap(list.linearLayoutSort)
            val dialog = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(AppR.id.radioGroupSort) != null } }
            tap(dialog.findViewById(radio))
            assertEquals(radio, dialog.findViewById<android.widget.RadioGroup>(AppR.id.radioGroupSort).checkedRadioButtonId)
            // For the highest-purchase sort, drawables are jumped to their end state before the
            // dialog is captured, so the radio's animation does not show mid-way.
            if (radio == AppR.id.radioButtonHighestPurchase) { dialog.window!!.decorView.jumpDrawablesToCurrentState(); Screen.idleUntil(300); screenshots(dialog.window!!.decorView, "$name-sort") }
            tap(dialog.findViewById(AppR.id.textApplySort))
            awaitMain { rows(list).takeIf(done) }
        }
        // the buyer with the most purchases, Parisa, and the newest, Nima
        val counts = { r: List<Pair<String, Int>> -> r.map { it.second } }
        // Oldest first must be exactly the reverse of the first order, with the newest buyer now
        // last.
        sorted(AppR.id.radioButtonLastOldestPurchase) { it == newest.reversed() && it.last().first == "Nima" }
        // Highest first: counts must not increase down the list, and the five-order buyer must be
        // on top.
        sorted(AppR.id.radioButtonHighestPurchase) { counts(it) == counts(it).sortedDescending() && it.first().first == "Parisa" }
        // Lowest first puts the same buyer at the bottom, with counts not decreasing.
        sorted(AppR.id.radioButtonLowestPurchase) { counts(it) == counts(it).sorted() && it.last().first == "Parisa" }
        // Newest first must restore the first-loaded order exactly.
        sorted(AppR.id.radioButtonLastNewestPurchase) { it == newest && it.first().first == "Nima" }
    }

    /**
     * Runs the same four sorts on both the older list over the legacy host and the newer list,
     * using the same seeded buyers.
     */
    @Test
    fun eachSortReordersBothCustomerLists() {
        val state = appStart.backend.state
        // two more buyers of the seeded shop: one with five orders, then one with a single, newest order
        val made = synchronized(state) {
            val seller = state.userByMobile("09120000001")!!
            // Adds the seller's session only if no "acc" session exists yet, so running after
            // another test does not add a duplicate.
            if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
            val product = state.products.values.first { it.vendorId == seller.vendorId }
            // Two buyers, one with five orders and one with a single order made last, so the
            // second is the newest. The flat list of created orders is kept for removal.
            listOf("Parisa" to 5, "Nima" to 1).flatMap { (name, count) ->
                val buyer = User(state.id(), "0912000010$count", name).also { state.users[it.id] = it }
                List(count) { Order(state.id(), seller.vendorId!!, buyer.id, listOf(product.id), product.price).also { state.orders[it.id] = it } }
            }
        }
        // The finally block runs even if a sort check fails, so the orders made above never leak
        // into the other tests.
        try {
            pushedOnLegacyHost(CustomerListFragment()) { main ->
                eachSortReorders(FragmentCustomerListBinding.bind(awaitMain {
                    main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view }), "older-customers")
            }
            // The fully qualified name is the newer screen; the imported CustomerListFragment is
            // the older one.
            val screen = ir.bratera.bratera.customers.CustomerListFragment()
            pushedOnStandIn(appStart.backend, screen) { eachSortReorders(FragmentCustomerListBinding.bind(awaitMain { screen.view }), "newer-customers") }
        } finally {
            // the other tests here count the shop's buyers
            synchronized(state) { made.forEach { state.orders.remove(it.id) } }
        }
    }

    /**
     * On the newer list, picks one buyer and sends them a message. It then waits for the backend
     * to store it as the last message of the chat between seller and buyer.
     */
    @Test
    fun theNewerCustomerListShowsTheBuyersAndMessagesThePickedOne() {
        val state = appStart.backend.state
        val (seller, buyer) = synchronized(state) { state.userByMobile("09120000001")!! to state.userByMobile("09120000002")!! }
        val screen = ir.bratera.bratera.customers.CustomerListFragment()
        pushedOnStandIn(appStart.backend, screen) { main ->
            val list = FragmentCustomerListBinding.bind(awaitMain { screen.view })
            // Waits until a row with the buyer's name is bound, then keeps its binding for the
            // tap.
            val row = awaitMain { (0 until list.recyclerCustomers.childCount).map { ItemCustomerBinding.bind(list.recyclerCustomers.getChildAt(it)) }
                .firstOrNull { it.textName.text.toString() == buyer.name } }
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "newer-customers-stand-in")
            tap(list.linearLayoutSendMessage)
            tap(row.root)
            tap(list.buttonConfirmSelectMode)
            val write = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.customers.SendBulkMessageFragment>().firstOrNull()?.view }
            write.findViewById<EditText>(AppR.id.editTextMessage).setText("Summer sale on bags")
            tap(write.findViewById(AppR.id.buttonSendMessage))
            // Passes once the chat exists and its last message has the sent text. Until then the
            // chain yields null and awaitMain keeps polling.
            awaitMain<Any> { synchronized(state) { state.chatBetween(seller.id, buyer.id)?.messages?.last()?.text?.takeIf { it == "Summer sale on bags" } } }
        }
    }

    /**
     * Opens a buyer from the older list. Their name, order count and total must match what the
     * backend holds for that buyer at this shop.
     */
    @Test
    fun aBuyerOpensWithTheirFiguresAndOrders() {
        val state = appStart.backend.state
        // the seeded buyer with a second order from the seeded shop, whose seller is signed in as "acc"
        val (buyer, orders) = synchronized(state) {
            val seller = state.userByMobile("09120000001")!!
            if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
            val buyer = state.userByMobile("09120000002")!!
            // Uses the seller's last product, so this order differs from the one that seeds the
            // buyer.
            val product = state.products.values.last { it.vendorId == seller.vendorId }
            Order(state.id(), seller.vendorId!!, buyer.id, listOf(product.id), product.price).also { state.orders[it.id] = it }
            // All of this buyer's orders at this shop, seeded ones included. Their count and sum
            // are the expected figures.
            buyer to state.orders.values.filter { it.customerId == buyer.id && it.vendorId == seller.vendorId }
        }
        pushedOnLegacyHost(CustomerListFragment()) { main ->
            val list = FragmentCustomerListBinding.bind(awaitMain {
                main.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull()?.view })
            val row = awaitMain { (0 until list.recyclerCustomers.childCount).map { list.recyclerCustomers.getChildAt(it) }
                .firstOrNull { ItemCustomerBinding.bind(it).textName.text.toString() == buyer.name } }
            row.performClick()
            val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<CustomerFragment>().firstOrNull()?.view }
            val rows = screen.findViewById<RecyclerView>(AppR.id.rvOrders)
            // Waits until the orders list holds every one of these orders and has drawn at least
            // one row.
            awaitMain { rows.takeIf { it.adapter?.itemCount == orders.size && it.childCount > 0 } }
            fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
            // The expected total is the sum of order values in rials, converted to toman and
            // formatted by the app's own helpers, so formatting rules are not repeated here.
            assertEquals(listOf(buyer.name, "${orders.size}", ir.bratera.bratera.misc.Utils.getFormattedPriceWithToman(main,
                ir.bratera.bratera.misc.Utils.rialToToman(orders.sumOf { it.value }))),
                listOf(text(AppR.id.tvCustomerName), text(AppR.id.tvShoppingCount), text(AppR.id.tvTotalAmountOfShopping)))
            // Only the presence of a last-shopping date is checked, not its value.
            assertTrue(text(AppR.id.tvLastShoppingDate).isNotEmpty())
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "customer-over-stand-in")
        }
    }

    /**
     * Opens the newer buyer screen for one buyer, pushes a second buyer over it, and pops back.
     * The message button must then open the chat with the first buyer, not the second.
     */
    @Test
    fun backFromAnotherBuyerTheNewerBuyerScreenMessagesItsOwnBuyer() {
        val state = appStart.backend.state
        // the seeded buyer, and a second buyer of the seeded shop with one order
        val (first, second, order) = synchronized(state) {
            val seller = state.userByMobile("09120000001")!!
            // A second buyer with one order, removed with that order in finally.
            val second = User(state.id(), "09120000005", "Mina").also { state.users[it.id] = it }
            val product = state.products.values.first { it.vendorId == seller.vendorId }
            val order = Order(state.id(), seller.vendorId!!, second.id, listOf(product.id), product.price).also { state.orders[it.id] = it }
            Triple(state.userByMobile("09120000002")!!, second, order)
        }
        // Builds the newer CustomerFragment from the buyer's hashId and their id as a string.
        fun opened(buyer: User) = ir.bratera.bratera.customers.CustomerFragment.newInstance(buyer.hashId, buyer.id.toString())
        try {
            pushedOnStandIn(appStart.backend, opened(first)) { main ->
                fun shown(buyer: User) = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.customers.CustomerFragment>()
                    .lastOrNull()?.view?.takeIf { it.findViewById<TextView>(AppR.id.textCustomerName).text.toString() == buyer.name } }
                shown(first)
                // the second buyer opened over the first, then back to the first
                val host = androidx.lifecycle.ViewModelProvider(main)[ir.bratera.bratera.viewmodel.MainViewModel::class.java]
                host.pushFragment(opened(second))
                shown(second)
                host.popFragment()
                // singleOrNull allows only one CustomerFragment to remain after the pop, and it
                // must be the first buyer's.
                val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.customers.CustomerFragment>()
                    .singleOrNull()?.view?.takeIf { it.isShown } }
                tap(screen.findViewById(AppR.id.buttonSendMessageToCustomer))
                val chat = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.conversation.chat.ChatContainerFragment>().firstOrNull() }
                // The chat screen's only argument is a JSON string. It is parsed back into
                // ChatContainerInitialModel to read whom the chat was opened for.
                val model = chat.requireArguments().let { args -> Gson().fromJson(args.getString(args.keySet().single()),
                    ir.bratera.bratera.conversation.chat.ChatContainerInitialModel::class.java) }
                // Both id and hashId must be the first buyer's. A screen still holding the second
                // buyer's data would fail here.
                assertEquals(first.id to first.hashId, model.userId to model.userHashId)
            }
        } finally {
            // the other tests here count the shop's buyers
            synchronized(state) { state.orders.remove(order.id); state.users.remove(second.id) }
        }
    }
}

/**
 * The newer customer list's filter over the stand-in backend, in a JVM of its own (after the other stand-in cases the
 * product picker listed no products): products picked for it are kept when it is drawn again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["run.customers.filter"], qualifiers = "w411dp-h891dp")
class CustomerFilterProductsTest : OnStubBackend() {
    /**
     * Picks one product in the newer filter's product picker, accepts, and checks that the filter,
     * once redrawn, still counts that one product.
     */
    @Test
    fun theNewerFilterKeepsTheProductsPickedForIt() {
        // A fresh newer list screen, kept so its child fragment manager can be searched.
        val screen = ir.bratera.bratera.customers.CustomerListFragment()
        pushedOnStandIn(appStart.backend, screen) { main ->
            fun filter() = screen.childFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.customerfilter.CustomerFilterFragment>().firstOrNull()
            tap(FragmentCustomerListBinding.bind(awaitMain { screen.view }).linearLayoutFilter)
            tap(awaitMain { filter()?.view?.takeIf { it.isShown } }.findViewById(AppR.id.relativeProductsPurchased))
            // the picker, pushed over the list: the shop's first product ticked and accepted
            val picker = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.customerfilter.CustomerFilterProductFragment>()
                .firstOrNull()?.view?.takeIf { it.isShown } }
            val products = picker.findViewById<RecyclerView>(AppR.id.recyclerProducts)
            // Waits for more than one product row before ticking row 0, so the list has been
            // filled.
            tap(awaitMain { products.takeIf { it.childCount > 1 }?.getChildAt(0) })
            // Accept sends the pick back to the filter and leaves the picker.
            tap(picker.findViewById(AppR.id.buttonAccept))
            // back on the filter, drawn again with the list under it: the pick is still there
            val label = awaitMain { filter()?.takeIf { it.isResumed }?.view?.takeIf { it.isShown }?.findViewById<TextView>(AppR.id.textProductsPurchased) }
            Screen.idleUntil(300)
            // The label must read the x_products string for 1. If the label is not shown, takeIf
            // yields null and the assert fails.
            assertEquals(main.getString(AppR.string.x_products, 1), label.takeIf { it.isShown }?.text?.toString())
        }
    }
}
