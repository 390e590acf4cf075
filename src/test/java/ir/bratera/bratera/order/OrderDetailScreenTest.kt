package ir.bratera.bratera.order

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.order.bottomsheet.AddTrackingOrderInfoBottomSheet
import ir.bratera.bratera.order.bottomsheet.ChangeCourierMethodBottomSheet
import ir.bratera.bratera.order.bottomsheet.EditTrackingCodeBottomSheet
import ir.bratera.bratera.order.bottomsheet.ConfirmSendInfoBottomSheet
import ir.bratera.bratera.order.bottomsheet.confirmsendwithdelayrequest.ConfirmSendWithDelayRequestBottomSheet
import ir.bratera.bratera.order.orderdetail.CancelOrderByCustomerDialog
import ir.bratera.bratera.order.orderdetail.CancelOrderFragment
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.order.orderdetail.SendWithDelayFragment
import ir.bratera.bratera.producteditor.CustomMaterialSpinner
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.orderlist.ConfirmOrderSubmitProblemFragment
import ir.bratera.bratera.webview.PrintPostInvoiceFragment
import ir.bratera.bratera.webview.WebViewFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.backend.Order
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.newBuyersOrder
import testing.pushedOnLegacyHost
import testing.signInSeller
import testing.tap
import testing.screenshots

/**
 * The order detail screen (order/orderdetail/OrderFragment), pushed through the older main activity's MainViewModel as
 * the order lists, customer and settlement screens push it, over the stand-in backend with orders of the seeded shop:
 * its problem steps (a delay asked for, items cancelled), a buyer's cancel request answered, a shipped order's tracking code shown and edited,
 * a peyk and a transit receipt sent with a picture and edited, a post-gateway order's parcel handed to the postman, and the
 * satisfaction message to the buyer, the post invoice to print and a problem told to the buyer in their conversation; the time left to confirm
 * counting down, a full refund made and a part refund offered, the buyer's figures and orders opened from the order, the conversation with the buyer
 * (closed from its back arrow), with a buyer who never wrote too (opened by the first tap); and the older order screen (view.orderlist) prepared and on its send step.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.orderdetail"])
class OrderDetailScreenTest : OnStubBackend() {
    private val backend get() = appStart.backend
    private val state get() = backend.state

    @Before
    fun theSellerIsSignedIn() = synchronized(state) {
        // pushedOnLegacyHost keeps the seller's session under the token "acc": the seeded seller's, here
        val seller = state.userByMobile("09120000001")!!
        if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
    }

    /** A new order of the seeded shop made on the stand-in (its debug path), as the buyer's app makes one. */
    private fun newOrder(body: String = "{}"): Order {
        val made = post("_stub/orders", body)
        return synchronized(state) { state.orders[made["id"].asLong]!! }
    }

    private fun prepared(order: Order) = order.also { synchronized(state) { it.processStatus = 3237; it.stage = 3403 } }

    private fun post(path: String, body: String): JsonObject {
        val c = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> MainActivity.shown(): F =
        awaitMain { all(supportFragmentManager).lastOrNull { it is F && it.isResumed && it.view != null } as F? }

    /** The order screen once the order has loaded (its item rows drawn). */
    private fun loaded(order: OrderFragment): View =
        awaitMain { order.view?.takeIf { it.findViewById<RecyclerView>(R.id.ordered_products_list_recyclerview)?.childCount ?: 0 > 0 } }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.takeIf { it !is EditText }?.text?.toString())

    private fun <T : View> View.shown(id: Int): T = awaitMain { findViewById<T>(id)?.takeIf { it.isShown } }

    private fun draw(host: MainActivity, name: String) {
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "order-$name")
    }

    private fun draw(dialog: Dialog, name: String) {
        Screen.idleUntil(300)
        screenshots(dialog.window!!.decorView, "order-$name")
    }

    private fun draw(sheet: DialogFragment, name: String) = draw(sheet.requireDialog(), name)

    /** The sheet of problem steps that "I have trouble sending the order" opens, once the order is on its send step. */
    private fun problemSheet(order: OrderFragment, name: String): Dialog {
        loaded(order).shown<View>(R.id.buttonSendHaveSendingIssue).performClick()
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.other_problems) != null } }
        draw(sheet, name)
        return sheet
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOrderScreenOpensWithItsContent() {
        val made = newOrder()
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            val screen = loaded(order)
            // the stub is replaced by the order layout and its scrolling content
            val scroll = screen.findViewById<NestedScrollView>(R.id.nested_scroll_view_order)
            assertNull(screen.findViewById<ViewStub>(R.id.order_content_viewstub))
            draw(host, "top")
            fun top(id: Int) = android.graphics.Rect().also { scroll.offsetDescendantRectToMyCoords(screen.findViewById(id), it) }.top
            // the order from the top: its buyer first, then the deadline under its title, then the items inside their card
            val density = screen.resources.displayMetrics.density
            assertTrue(top(R.id.customer_name_textview) < 48 * density)
            assertEquals("Send by", screen.shown<TextView>(R.id.order_deadline_title).text.toString())
            assertEquals(top(R.id.order_deadline_title), top(R.id.order_deadline_textview))
            assertTrue(screen.shown<TextView>(R.id.order_deadline_textview).text.isNotBlank())
            val card = screen.findViewById<View>(R.id.ordered_products_list_card_view)
            val items = screen.findViewById<RecyclerView>(R.id.ordered_products_list_recyclerview)
            assertTrue(items.parent === card && card.height >= items.height && items.getChildAt(0).height > 0)
            assertTrue(top(R.id.order_deadline_title) < top(R.id.ordered_products_list_card_view))
        }
    }

    @Test
    fun aDelayIsAskedForFromTheProblemSheet() {
        val made = prepared(newOrder())
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            loaded(order)
            draw(host, "send-step")
            problemSheet(order, "problem-sheet").findViewById<View>(R.id.send_with_delay_request).performClick()

            val delay = host.shown<SendWithDelayFragment>()
            val screen = delay.requireView()
            screen.findViewById<CustomMaterialSpinner>(R.id.fragment_send_with_delay_dialog_choose_delay_spinner).setSelectedItem(2)
            screen.findViewById<EditText>(R.id.fragment_send_with_delay_dialog_description_editText).setText("The supplier is late")
            draw(host, "send-with-delay")
            screen.shown<View>(R.id.fragment_send_with_delay_dialog_send).performClick()
            val confirm = awaitMain { delay.childFragmentManager.fragments.filterIsInstance<ConfirmSendWithDelayRequestBottomSheet>().firstOrNull()?.view }
            confirm.findViewById<View>(R.id.confirm_send_with_delay_button).performClick()

            // the second choice of the list: three days, for the order's first item
            val item = awaitMain { synchronized(state) { made.items.first().takeIf { it.feedbackStatus == 5075 } } }
            assertEquals(3, item.postponeDays)
            assertEquals("The supplier is late", item.feedbackDescription)
        }
    }

    private fun radios(v: View): List<RadioButton> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { radios(v.getChildAt(it)) } else listOfNotNull(v as? RadioButton)

    @Test
    fun theCourierSheetListsOnlyItsOwnMethodsAndOneIsPicked() {
        val made = prepared(newOrder())
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            loaded(order).shown<View>(R.id.textSendChangeCourierMethod).performClick()
            val sheet = host.shown<ChangeCourierMethodBottomSheet>()
            draw(sheet, "courier-sheet")
            // the methods that the sheet adds to its list, and no other
            val methods = sheet.requireView().findViewById<RadioGroup>(R.id.radioGroupChangeCourierMethod)
            assertEquals(radios(methods), radios(sheet.requireView()).filter { it.isShown })
            radios(methods).first { it.text.trim() == "تیپاکس" }.performClick()
            sheet.requireView().findViewById<View>(R.id.buttonChangeCourierMethodOk).performClick()
            // the send step now names it
            val method = order.getString(R.string.courier_method_send_by_tipax_brief)
            assertTrue(awaitMain { loaded(order).findViewById<TextView>(R.id.textSendCourierMethod)?.takeIf { it.text.toString() == method } }.isShown)
        }
    }

    /** A picture picked with the courier sheet's add button (in the picker that it opens) and cropped on the cropper's screen. */
    private fun pictureAdded(host: MainActivity, sheet: View, color: Int) {
        tap(sheet.shown<View>(R.id.btnAddImage))
        val pick = shadowOf(host).nextStartedActivityForResult
        val picture = File(host.filesDir, "receipt-$color.jpg")
        picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(host).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity::class.java, crop.intent).setup().get()
        val views = generateSequence(listOf(cropper.window.decorView)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten().toList()
        awaitMain { views.filterIsInstance<com.theartofdev.edmodo.cropper.CropImageView>().first().imageUri }
        tap(views.filterIsInstance<android.widget.Button>().first { it.text.toString() == host.getString(R.string.apply) })
        awaitMain { cropper.takeIf { it.isFinishing } }
        shadowOf(host).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPeykAndATransitReceiptAreSentWithAPictureAndEdited() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        /** An order on its send step handed to the [method] ([title]) picked with Change, its sheet filled by [fill] with a picture, then
         *  edited by [edit]: the receipt and its first picture. */
        fun sentAndEdited(method: Int, title: String, name: String, fill: (View) -> Unit, edit: (MainActivity, View) -> Unit): Pair<stub.backend.Receipt, Long> {
            var first = 0L
            val made = prepared(newOrder())
            val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
            pushedOnLegacyHost(order) { host ->
                loaded(order).shown<View>(R.id.textSendChangeCourierMethod).performClick()
                val courier = host.shown<ChangeCourierMethodBottomSheet>()
                radios(courier.requireView()).first { it.text.trim() == title }.performClick()
                courier.requireView().findViewById<View>(R.id.buttonChangeCourierMethodOk).performClick()
                val sheet = host.shown<AddTrackingOrderInfoBottomSheet>()
                fill(sheet.requireView())
                pictureAdded(host, sheet.requireView(), Color.rgb(90, 160, 220))
                draw(sheet, "$name-sheet")
                // the title, the fields, the picture beside its add button, then Send: one below another
                val ids = listOf(R.id.title, R.id.edtPhoneNumber, R.id.addImageButtonsContainer, R.id.buttonSend)
                val tops = ids.map { id -> IntArray(2).also { sheet.requireView().shown<View>(id).getLocationInWindow(it) }[1] }
                assertEquals(tops.sorted(), tops.distinct())
                tap(sheet.requireView().shown(R.id.buttonSend))
                val sent = awaitMain { synchronized(state) { made.receipt?.takeIf { it.attachment != null } } }
                assertEquals(method, sent.shippingMethod)
                first = sent.attachment!!
                assertTrue(synchronized(state) { state.files[sent.attachment]!!.bytes.isNotEmpty() })
                // the sheet that says it is sent, closed with its OK
                val done = host.shown<ir.bratera.bratera.order.bottomsheet.SuccessTrackingInfoBottomSheet>()
                draw(done, "$name-sent-sheet")
                val ok = done.requireView().shown<View>(R.id.btnOk)
                assertTrue(texts(ok).contains("OK") && ok.height >= 48 * ok.resources.displayMetrics.density)
                tap(ok)
                awaitMain<Any> { done.takeIf { !it.isAdded } }

                // fetched again: posted, the item's row shows its status whole; Edit opens the sheet with the receipt's picture
                val status = awaitMain { order.view?.findViewById<TextView>(R.id.ordered_product_status_textview)?.takeIf { it.isShown && it.text.toString() == "ارسال شده" } }
                assertTrue("${status.width}", status.width >= status.paint.measureText("ارسال شده"))
                draw(host, "$name-sent")
                tap(loaded(order).shown(R.id.btnEditTrackingCode))
                val again = awaitMain { all(order.childFragmentManager).lastOrNull { it is AddTrackingOrderInfoBottomSheet && it !== sheet && it.isResumed } as AddTrackingOrderInfoBottomSheet? }
                edit(host, again.requireView())
                draw(again, "$name-edit")
                tap(again.requireView().shown(R.id.buttonSend))
                awaitMain<Any> { again.takeIf { !it.isAdded } }
            }
            return synchronized(state) { made.receipt!! } to first
        }

        // a courier: his mobile and a picture; then his mobile corrected, the picture kept
        val (peyk, peykPicture) = sentAndEdited(3259, "پیک", "peyk", { it.findViewById<SimpleTextField>(R.id.edtPhoneNumber).editText.setText("09121112233") }) { _, sheet ->
            sheet.findViewById<SimpleTextField>(R.id.edtPhoneNumber).editText.setText("09124445566")
        }
        assertEquals(listOf<Any?>("09124445566", peykPicture), listOf(peyk.phoneNumber, peyk.attachment))
        // a freight office: its phone, the freight number and a picture; then the number corrected and the picture replaced
        val (transit, transitPicture) = sentAndEdited(5137, "باربری", "transit", { sheet ->
            sheet.findViewById<SimpleTextField>(R.id.edtPhoneNumber).editText.setText("02188776655")
            sheet.findViewById<SimpleTextField>(R.id.edtFreightNumber).editText.setText("BR-4411")
        }) { host, sheet ->
            sheet.findViewById<SimpleTextField>(R.id.edtFreightNumber).editText.setText("BR-4412")
            tap(sheet.shown(R.id.imgDeletePhoto))
            pictureAdded(host, sheet, Color.rgb(230, 120, 60))
        }
        assertEquals(listOf("02188776655", "BR-4412"), listOf(transit.phoneNumber, transit.trackingCode))
        assertTrue(transit.attachment != null && transit.attachment != transitPicture)
    }

    @Test
    fun itemsAreCancelledFromTheProblemSheet() {
        val made = prepared(newOrder())
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            problemSheet(order, "problem-sheet-cancel").findViewById<View>(R.id.cancel_order_request).performClick()

            val cancel = host.shown<CancelOrderFragment>().requireView()
            val row = awaitMain { cancel.findViewById<RecyclerView>(R.id.fragment_cancel_order_dialog_items_recycler).getChildAt(0) }
            row.findViewById<CheckBox>(R.id.item_cancel_order_product_checkbox).isChecked = true
            row.findViewById<CustomMaterialSpinner>(R.id.item_cancel_order_detail_choose_reason_spinner).setSelectedItem(1)
            row.findViewById<EditText>(R.id.item_cancel_order_detail_description_editText).setText("Out of stock")
            draw(host, "cancel-items")
            cancel.shown<View>(R.id.fragment_cancel_order_dialog_send).performClick()

            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3067 } } }
            assertEquals("Out of stock", synchronized(state) { made.items.first().feedbackDescription })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aShippedOrderShowsItsCodeWhichIsEditedAndTheBuyerIsMessaged() {
        // the invoice page reads the shop from the current user that sign-in stores
        signInSeller(RuntimeEnvironment.getApplication(), backend)
        val made = prepared(newOrder("""{"post_gateway":"true"}"""))
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            val screen = loaded(order)
            // the send step's code field lies inside its tracker box
            screen.shown<View>(R.id.layoutSendTrackerBox).shown<TextView>(R.id.textSendTrackingCode).text = "123456789012345678901234"
            screen.shown<View>(R.id.buttonSendSent).performClick()
            awaitMain { order.childFragmentManager.fragments.filterIsInstance<ConfirmSendInfoBottomSheet>().firstOrNull()?.view }
                .findViewById<View>(R.id.buttonSend).performClick()

            // fetched again: posted, with its receipt's code and the edit link
            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3238 } } }
            Screen.idleUntil(1000)
            val code = screen.shown<View>(R.id.shipping_receipt_tracking_code_layout).shown<TextView>(R.id.shipping_receipt_tracking_code_textview)
            awaitMain { code.text.toString().takeIf { it == "123456789012345678901234" } }
            draw(host, "shipped")
            screen.shown<View>(R.id.btnEditTrackingCode).performClick()
            val edit = awaitMain { order.childFragmentManager.fragments.filterIsInstance<EditTrackingCodeBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            // its title, the field at the sheet's width, then Send: the new code typed into the field
            val sheet = edit.requireView()
            val field = sheet.findViewById<SimpleTextField>(R.id.edtTrackingCode)
            field.editText.setText("987654321098765432109876")
            draw(edit, "edit-tracking-code")
            assertTrue("${field.editText.width} ${sheet.width}", field.editText.width > sheet.width / 2)
            val tops = listOf(R.id.title, R.id.edtTrackingCode, R.id.buttonSend).map { sheet.shown<View>(it).top }
            assertEquals(tops.sorted(), tops.distinct())
            edit.requireView().findViewById<View>(R.id.buttonSend).performClick()
            awaitMain { synchronized(state) { made.receipt?.trackingCode?.takeIf { it == "987654321098765432109876" } } }

            // the delivery is due: the satisfaction request goes to the buyer's chat
            val ask = screen.shown<ViewGroup>(R.id.btnSendLinkToChat)
            ask.findViewById<View>(R.id.customButtonLayoutButton).performClick()
            val chat = awaitMain { synchronized(state) { state.chatBetween(state.userByMobile("09120000001")!!.id, made.customerId) } }
            awaitMain<Any> { synchronized(state) { chat.messages.lastOrNull()?.takeIf { it.type == "ORDER_PROCESS" } } }

            // the post invoice of this order opens for printing, in the seller's shop
            screen.shown<View>(R.id.textDeliveryDoneLinkPostInvoice).performClick()
            val page = host.shown<PrintPostInvoiceFragment>().requireView().findViewById<WebView>(R.id.webView)
            assertEquals("https://vendor.marketplace.example/orders/print-post-invoice/o${made.id}", awaitMain { shadowOf(page).lastLoadedUrl })
            draw(host, "print-invoice")
        }
    }

    @Test
    // a sandbox of its own: the chat's Koin graph is built on the sandbox's first App
    @Config(instrumentedPackages = ["run.orderdetail", "run.problemconversation"])
    fun aProblemIsToldToTheBuyerInTheirConversation() {
        val made = prepared(newOrder())
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            // the conversation tells the seller's own messages by the stored session's user id: the seeded seller's
            val seller = synchronized(state) { state.userByMobile("09120000001")!! }
            UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
                .saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = seller.id.toString(); vendorId = "77" })
            problemSheet(order, "problem-sheet-other").findViewById<View>(R.id.other_problems).performClick()
            val problem = host.shown<ConfirmOrderSubmitProblemFragment>().requireView()
            problem.findViewById<EditText>(R.id.edittextProblemMessage).setText("The courier has not come yet")
            draw(host, "problem-message")
            problem.findViewById<View>(R.id.buttonSendToUserConversation).performClick()

            val chat = awaitMain { synchronized(state) { state.chatBetween(seller.id, made.customerId) } }
            awaitMain { synchronized(state) { chat.messages.lastOrNull()?.takeIf { it.text == "The courier has not come yet" } } }
            // then the older conversation with the buyer opens, showing the message
            val chatScreen = host.shown<com.bratera.chat.presentation.chat.single.ChatFragment>()
            val conversation = chatScreen.requireView()
            awaitMain { texts(conversation).firstOrNull { "The courier has not come yet" in it } }
            // its short history is all loaded, which is not a failure to load it
            val chatModel = chatScreen.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }
                .invoke(chatScreen) as com.bratera.chat.presentation.chat.single.ChatViewModel
            awaitMain { chatModel.viewStateLiveData.value?.peekContent()
                ?.takeIf { it == com.bratera.chat.presentation.chat.single.ChatViewState.FETCHED_ALL_MESSAGES } }
            // the buyer, who ordered from the shop, shown as a returning customer
            awaitMain { conversation.findViewById<TextView>(com.bratera.chat.R.id.tvCustomerStatus).takeIf { it.isShown && it.text.toString() == "A returning customer" } }
            draw(host, "problem-conversation")

            // and one more text goes to the buyer from it
            conversation.findViewById<EditText>(com.bratera.chat.R.id.etMessage).setText("He comes tomorrow morning")
            conversation.findViewById<View>(com.bratera.chat.R.id.ibSendMessage).performClick()
            awaitMain { synchronized(state) { chat.messages.lastOrNull()?.takeIf { it.text == "He comes tomorrow morning" && it.senderId == seller.id } } }
            awaitMain { texts(conversation).firstOrNull { it == "He comes tomorrow morning" } }
            draw(host, "problem-conversation-sent")
        }
    }

    @Test
    fun aBuyersCancelRequestIsAnswered() {
        val made = newOrder()
        // to be confirmed within five and a half hours
        synchronized(state) { made.confirmDate = java.util.Date(System.currentTimeMillis() + 5 * 3_600_000L + 30 * 60_000L) }
        post("_stub/orders/${made.id}/cancel-request", """{"title":"Changed my mind","description":"Bought it elsewhere"}""")
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            // a new order's timeline is on its approve step, with its words and the time left counting down
            assertEquals("I will send it in time", loaded(order).shown<TextView>(R.id.buttonApproveSendInTime).text.toString())
            assertEquals("05", loaded(order).shown<TextView>(R.id.textOrderApproveHours).text.toString())
            val minutes = loaded(order).shown<TextView>(R.id.textOrderApproveMinutes)
            assertTrue(minutes.text.toString(), minutes.text.toString() in listOf("29", "28"))
            draw(host, "approve-step")
            val before = minutes.text.toString().toInt()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
            assertEquals("%02d".format(before - 1), minutes.text.toString())
            loaded(order).shown<View>(R.id.ordered_product_reply_to_cancel_order_request_button).performClick()
            val dialog = awaitMain { order.childFragmentManager.fragments.filterIsInstance<CancelOrderByCustomerDialog>().firstOrNull()?.takeIf { it.view != null } }
            // the buyer's reason, read from customer-cancel-request-data
            assertEquals("Changed my mind\nBought it elsewhere", dialog.requireView().findViewById<TextView>(R.id.fragment_cancel_order_dialog_reason).text.toString().replace(System.lineSeparator(), "\n"))
            draw(dialog, "cancel-request")
            dialog.requireView().findViewById<View>(R.id.fragment_cancel_order_dialog_yes_button).performClick()

            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3067 } } }
            assertNull(synchronized(state) { made.items.first().feedbackStatus })
            Screen.idleUntil(500)
            loaded(order).shown<View>(R.id.viewOrderDetailTimeLineCancel)
            draw(host, "cancel-request-answered")
        }
    }

    @Test
    fun aFullRefundShowsTheItemsPricesInToman() {
        // the buyer reported a problem with the item (a damaged bag), from the buyer's app
        val made = newOrder()
        post("_stub/orders/${made.id}/problem", """{"title":"Damaged","description":"The strap is torn"}""")
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            // the order's timeline on its problem step
            loaded(order).shown<View>(R.id.viewOrderDetailTimeLineProblemReported)
            // the item's problem step has no status title of its own: its row shows no empty status
            val status = loaded(order).findViewById<TextView>(R.id.ordered_product_status_textview)
            assertTrue("${status.width}", !status.isShown || status.width > 0)
            draw(host, "problem-reported")
            loaded(order).shown<View>(R.id.ordered_product_show_problem_layout).performClick()
            val problem = host.shown<ir.bratera.bratera.order.orderdetail.ProblemReportedFragment>().requireView()
            problem.shown<CustomMaterialSpinner>(R.id.refund_types_spinner).setSelectedItem(1)
            // the item's price (1,250,000 rials) and its delivery cost, in toman
            val price = problem.shown<TextView>(R.id.product_price_value)
            assertEquals(ir.bratera.bratera.misc.Utils.getFormattedPriceWithToman(host, 125_000L), price.text.toString())
            assertEquals(ir.bratera.bratera.misc.Utils.getFormattedPriceWithToman(host, 0L), problem.shown<TextView>(R.id.shipping_price_value).text.toString())
            draw(host, "full-refund")
            // the refund made with words to the buyer: the item is refunded, which the order shows when it reloads
            problem.shown<EditText>(R.id.conversation_with_customer_edit).setText("Sorry for the torn strap")
            problem.shown<View>(R.id.send_offer_to_customer_button).performClick()
            awaitMain { synchronized(state) { made.items.first().takeIf { it.exactStatus == 3233 } } }
            // the problem screen closes a second after
            assertTrue(Screen.idleUntil { order.view?.findViewById<TextView>(R.id.ordered_product_status_textview)?.let { it.isShown && it.text.toString() == "بازگشت وجه" } == true })
            draw(host, "refunded")
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPartRefundOfferedIsShownWhenTheProblemIsOpenedAgain() {
        val made = newOrder()
        post("_stub/orders/${made.id}/problem", """{"title":"Damaged","description":"The strap is torn"}""")
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            // the item's row tells of the problem in words, big enough for a finger, which taps it
            val entry = loaded(order).shown<View>(R.id.ordered_product_show_problem_layout)
            val rows = loaded(order).findViewById<RecyclerView>(R.id.ordered_products_list_recyclerview).adapter
            assertTrue(entry.shown<TextView>(R.id.ordered_product_show_problem_textview).text.isNotBlank())
            assertTrue("${entry.height}", entry.height >= 48 * entry.resources.displayMetrics.density)
            draw(host, "problem-row")
            tap(entry)
            var problem = host.shown<ir.bratera.bratera.order.orderdetail.ProblemReportedFragment>()
            problem.requireView().shown<CustomMaterialSpinner>(R.id.refund_types_spinner).setSelectedItem(2)
            // 30,000 toman of the item's 125,000 offered back, with words to the buyer
            problem.requireView().shown<ir.bratera.bratera.view.widget.BrateraEditText>(R.id.refund_amount_edit_text).setText("30000")
            problem.requireView().shown<EditText>(R.id.conversation_with_customer_edit).setText("We can give part of it back")
            draw(host, "part-refund")
            problem.requireView().shown<View>(R.id.send_offer_to_customer_button).performClick()
            awaitMain { synchronized(state) { made.items.first().takeIf { it.refundAmount == 300_000L } } }
            // back on the order once reloaded (its rows drawn anew, not the ones before the offer), the problem opened again tells of the offer and offers no refund form
            assertTrue(Screen.idleUntil { host.supportFragmentManager.fragments.none { it === problem } })
            awaitMain { order.view?.findViewById<RecyclerView>(R.id.ordered_products_list_recyclerview)?.takeIf { it.adapter !== rows && it.childCount > 0 } }
            loaded(order).shown<View>(R.id.ordered_product_show_problem_layout).performClick()
            problem = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.order.orderdetail.ProblemReportedFragment>().firstOrNull { it !== problem && it.view != null } }
            val sent = problem.requireView().shown<TextView>(R.id.refund_request_sent_text)
            assertTrue(sent.text.toString().contains(ir.bratera.bratera.misc.Utils.getFormattedPrice(30_000L)))
            assertTrue(!problem.requireView().findViewById<View>(R.id.refund_container).isShown)
            draw(host, "part-refund-sent")
            assertEquals("We can give part of it back", synchronized(state) {
                state.chatBetween(state.userByMobile("09120000001")!!.id, made.customerId)!!.messages.last().text })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theBuyersFiguresAndOrdersOpenFromTheOrder() {
        val made = newOrder()
        val (count, total) = synchronized(state) {
            state.orders.values.filter { it.vendorId == made.vendorId && it.customerId == made.customerId }.let { it.size to it.sumOf { o -> o.value } }
        }
        // signed in as the sign-in screens leave a seller: the newer customer screen's calls carry the newer token store's token
        signInSeller(RuntimeEnvironment.getApplication(), backend)
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            loaded(order).shown<View>(R.id.customer_name_textview).performClick()
            val customer = host.shown<ir.bratera.bratera.customers.CustomerFragment>().requireView()
            val orders = customer.findViewById<RecyclerView>(R.id.recyclerviewCustomerOrders)
            awaitMain { orders.takeIf { it.adapter?.itemCount == count && it.childCount > 0 } }
            fun text(id: Int) = customer.findViewById<TextView>(id).text.toString()
            assertEquals(listOf(synchronized(state) { state.users[made.customerId]!!.name }, "$count",
                ir.bratera.bratera.misc.Utils.getFormattedPriceWithToman(host, ir.bratera.bratera.misc.Utils.rialToToman(total))),
                listOf(text(R.id.textCustomerName), text(R.id.textShoppingCount), text(R.id.textTotalAmountOfShopping)))
            assertTrue(text(R.id.textLastShoppingDate).isNotEmpty())
            draw(host, "customer")
        }
    }

    /** The shown buttons inside [v] that carry no word. */
    private fun wordless(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { wordless(v.getChildAt(it)) }
        else listOfNotNull(v.takeIf { it is android.widget.Button && it.isShown && it.text.isNullOrBlank() })

    /** The older send step's code typed in and sent, and the sure dialog's yes. */
    private fun sent(step: View, code: String) {
        step.shown<View>(R.id.layoutSendTrackerBox).shown<TextView>(R.id.textSendTrackingCode).text = code
        step.shown<View>(R.id.buttonSendSent).performClick()
        awaitMain { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The postman step reads its title, its shipping method's label and its weight field's. */
    private fun assertPostmanLabels(step: View) = assertTrue(
        (texts(step) + step.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilPostmanWeight).hint.toString()).containsAll(
            listOf(R.string.order_timeline_postman_title, R.string.order_timeline_courier_method, R.string.order_timeline_weight).map { step.context.getString(it) }))

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOlderOrderScreenHandsAGatewayOrdersParcelToThePostman() {
        val made = newOrder("""{"post_gateway":"true"}""")
        // as the older order list opens it
        val order = ir.bratera.bratera.view.orderlist.OrderFragment.newInstance("o${made.id}")
        pushedOnLegacyHost(order) { host ->
            // an order of the post gateway, prepared: the post books its collection, and it waits for the postman
            awaitMain { order.view?.findViewById<View>(R.id.buttonApproveSendInTime)?.takeIf { it.isShown } }.performClick()
            val step = awaitMain { order.view?.findViewById<View>(R.id.viewOrderDetailTimeLinePostman)?.takeIf { it.isShown } }
            draw(host, "older-postman")
            assertPostmanLabels(step)
            step.shown<View>(R.id.buttonPostmanSubmitParcelCollection).performClick()
            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3238 && it.receipt?.trackingCode == "PG${made.id}" } } }
            // fetched again: sent, with the gateway's barcode as its code
            awaitMain { order.view?.findViewById<TextView>(R.id.tv_shipping_receipt_tracking_code)?.takeIf { it.isShown && it.text.toString() == "PG${made.id}" } }
            draw(host, "older-postman-collected")
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOrderScreenHandsAGatewayOrdersParcelToThePostman() {
        // a fresh start: no GraphQL client kept yet
        ir.bratera.bratera.common.base.ApolloClientProvider.resetApolloClient()
        val made = newOrder("""{"post_gateway":"true"}""")
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            // prepared in time: an order of the post gateway then waits for the postman
            loaded(order).shown<View>(R.id.buttonApproveSendInTime).performClick()
            val step = loaded(order).shown<View>(R.id.viewOrderDetailTimeLinePostman)
            draw(host, "postman")
            assertPostmanLabels(step)
            step.shown<View>(R.id.buttonPostmanSubmitParcelCollection).performClick()
            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3238 && it.receipt?.trackingCode == "PG${made.id}" } } }
            // fetched again: no longer waiting for the postman
            awaitMain { order.view?.findViewById<View>(R.id.viewOrderDetailTimeLinePostman)?.takeIf { !it.isShown } }
            draw(host, "postman-collected")
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOlderOrderScreenPreparesANewOrder() {
        val made = newOrder()
        // as the older order list opens it: a new order, whose seller says it will be sent in time
        val order = ir.bratera.bratera.view.orderlist.OrderFragment.newInstance("o${made.id}")
        pushedOnLegacyHost(order) { host ->
            val approve = awaitMain { order.view?.findViewById<View>(R.id.buttonApproveSendInTime)?.takeIf { it.isShown } }
            draw(host, "older-new")
            approve.performClick()
            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3237 && it.stage == 3403 } } }
            // reloaded on its send step
            awaitMain { order.view?.findViewById<View>(R.id.viewOrderDetailTimeLineSend)?.takeIf { it.isShown } }
            draw(host, "older-prepared")
        }
    }

    @Test
    fun theOlderOrderScreenSaysNoOrderHasAnUnknownId() {
        // as the older order list opens it, for an order the shop has none of
        val order = ir.bratera.bratera.view.orderlist.OrderFragment.newInstance("o999999")
        pushedOnLegacyHost(order) { host ->
            val said = host.getString(R.string.err_no_order_found_with_given_id)
            assertEquals(said, awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == said } })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOlderOrderScreenShipsAnOrderWithItsPostTrackingCode() {
        val made = prepared(newOrder())
        // as the older order list opens it
        val order = ir.bratera.bratera.view.orderlist.OrderFragment.newInstance("o${made.id}")
        pushedOnLegacyHost(order) { host ->
            val screen = awaitMain { order.view?.takeIf { it.findViewById<View>(R.id.viewOrderDetailTimeLineSend)?.isShown == true } }
            val step = screen.findViewById<View>(R.id.viewOrderDetailTimeLineSend)
            assertTrue(synchronized(state) { made.seen })
            // only the controls that this screen drives, each with its word
            assertEquals(emptyList<View>(), wordless(step))
            // the screen scrolled to the step
            val scroll = generateSequence(step.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
            scroll.scrollTo(0, android.graphics.Rect().also { scroll.offsetDescendantRectToMyCoords(step, it) }.top)
            draw(host, "older-send-step")
            // its courier change: the dialog's title, then the methods, then its buttons at the bottom
            step.shown<View>(R.id.textSendChangeCourierMethod).performClick()
            val courier = host.shown<ir.bratera.bratera.view.ChangeCourierMethodDialogFragment>().requireView()
            draw(host.shown<ir.bratera.bratera.view.ChangeCourierMethodDialogFragment>(), "older-courier-method")
            val tops = listOf(R.id.textChangeCourierMethodTitle, R.id.radioButtonChangeCourierMethodSendByPost,
                R.id.radioButtonChangeCourierMethodSendByTipax, R.id.buttonChangeCourierMethodCancel).map { courier.shown<View>(it).top }
            assertEquals(tops.sorted(), tops)
            courier.findViewById<View>(R.id.buttonChangeCourierMethodCancel).performClick()
            awaitMain { courier.takeIf { !it.isAttachedToWindow } }

            // a code that the post office does not know is refused by its tracking page: nothing is sent
            sent(step, "999999999999999999999999")
            // the button, hidden while the page is read, is back
            awaitMain { step.findViewById<View>(R.id.buttonSendSent).takeIf { it.isShown } }
            assertNull(synchronized(state) { made.receipt })

            // the parcel handed in at the post office, whose tracking page gives its details: the receipt goes with its code
            val code = post("_stub/orders/${made.id}/parcel", "{}")["tracking_code"].asString
            sent(step, code)
            awaitMain { synchronized(state) { made.takeIf { it.processStatus == 3238 && it.receipt?.trackingCode == code } } }
            // fetched again: the order shows as sent, with its code
            val shown = awaitMain { screen.findViewById<TextView>(R.id.tv_shipping_receipt_tracking_code)?.takeIf { it.isShown && it.text.toString() == code } }
            assertEquals(code, shown.text.toString())
            draw(host, "older-shipped")
        }
    }

    @Test
    // a sandbox of its own: the chat's Koin graph is built on the sandbox's first App
    @Config(instrumentedPackages = ["run.orderdetail", "run.orderconversation"])
    fun theConversationWithTheBuyerShowsTheirTexts() {
        val made = newOrder()
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            // the control says what it does and is big enough for a finger, which taps it
            val talk = loaded(order).shown<TextView>(R.id.textview_order_detail_conversation)
            assertEquals("Talk to the customer", talk.text.toString())
            assertTrue(talk.height >= 48 * talk.resources.displayMetrics.density && talk.width > talk.height)
            talk.requestRectangleOnScreen(android.graphics.Rect(0, 0, talk.width, talk.height), true)
            draw(host, "talk-to-customer")
            tap(talk)
            // the buyer's text in the conversation with them, not an unsupported message
            val conversation = host.shown<com.bratera.chat.chat.presentation.ui.ChatFragment>()
            val messages = conversation.binding.messageListView.binding.rvMessageList
            awaitMain { texts(messages).firstOrNull { it == "سلام، این کیف موجود است؟" } }
            draw(host, "order-conversation")
            // the conversation's own back arrow closes it, back to the order
            tap(conversation.requireView().shown<View>(com.bratera.chat.R.id.ibChatBack))
            assertEquals(order, host.shown<OrderFragment>())
            assertTrue(all(host.supportFragmentManager).none { it is ir.bratera.bratera.conversation.chat.ChatContainerFragment })
            draw(host, "back-from-conversation")
        }
    }

    @Test
    // a sandbox of its own: the chat's Koin graph is built on the sandbox's first App
    @Config(instrumentedPackages = ["run.orderdetail", "run.newbuyerconversation"])
    fun theFirstTapOpensTheConversationWithABuyerWhoNeverWrote() {
        val made = newBuyersOrder(backend, "09120000021", "Nima Rahimi")
        val order = OrderFragment.newInstance("o$made", made.toInt())
        pushedOnLegacyHost(order) { host ->
            tap(loaded(order).shown<TextView>(R.id.textview_order_detail_conversation))
            // the conversation, made by this tap, opens at once with the buyer's name, and takes the seller's first text
            val conversation = host.shown<com.bratera.chat.chat.presentation.ui.ChatFragment>().requireView()
            awaitMain { conversation.findViewById<TextView>(com.bratera.chat.R.id.tvChatTitle).takeIf { it.text.toString() == "Nima Rahimi" } }
            conversation.findViewById<EditText>(com.bratera.chat.R.id.etMessage).setText("Your bag is on its way")
            tap(conversation.shown<View>(com.bratera.chat.R.id.ibSendMessage))
            awaitMain { texts(conversation).firstOrNull { it == "Your bag is on its way" } }
            draw(host, "new-buyer-conversation")
        }
    }

    @Test
    // a sandbox of its own: the chat's Koin graph is built on the sandbox's first App
    @Config(instrumentedPackages = ["run.orderdetail", "run.orderchatcamera"])
    fun theOrderConversationsPermissionSheetAndAskersChatOpenOnTheOlderHost() {
        val made = newOrder()
        // the buyer asked about a product in their chat with the shop
        val chat = synchronized(state) { state.chatBetween(state.userByMobile("09120000001")!!.id, made.customerId)!! }
        post("_stub/chat/${chat.id}/messages", """{"type":"NOTIFICATION","product_id":${made.productIds[0]}}""")
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            tap(loaded(order).shown<TextView>(R.id.textview_order_detail_conversation))
            val conversation = host.shown<com.bratera.chat.chat.presentation.ui.ChatFragment>()
            // the buyer wrote first: the seller takes the chat
            tap(awaitMain { conversation.binding.messageInputView.binding.btnReplyTwo.takeIf { it.isShown } })
            // the camera, its permission refused: the sheet that leads to the settings, worded
            tap(conversation.requireView().shown<View>(com.bratera.chat.R.id.ibShowMessageTypeOptions))
            tap(host.shown<DialogFragment>().requireView().shown<View>(com.bratera.chat.R.id.frame_camera))
            val asked = awaitMain { shadowOf(host).lastRequestedPermission }
            host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
            val sheet = host.shown<com.bratera.app.common.features.permissionmanager.PermissionBottomSheetFragment>()
            assertTrue(texts(sheet.requireView()).toString(), "To use this, allow the permission in the app settings." in texts(sheet.requireView()))
            draw(sheet, "chat-permission-sheet")
            sheet.dismiss()
            // "Message <buyer>" on their question opens the chat with them, pushed on the older host
            val ask = awaitMain { conversation.view?.findViewById<View>(com.bratera.chat.R.id.tvChatNotificationMessage)?.takeIf { it.isShown && it.height > 0 } }
            draw(host, "chat-asked-about-product")
            tap(ask)
            val asker = awaitMain { all(host.supportFragmentManager).lastOrNull { it is com.bratera.chat.chat.presentation.ui.ChatFragment && it.isResumed && it !== conversation } }
            awaitMain { texts(asker.requireView()).firstOrNull { it == "سلام، این کیف موجود است؟" } }
            draw(host, "chat-with-asker")
        }
    }

    @Test
    // a sandbox of its own: the chat's Koin graph is built on the sandbox's first App
    @Config(instrumentedPackages = ["run.orderdetail", "run.ordercustomerpage"])
    fun theConversationsCustomerLineOpensTheirPageInTheHostsWebView() {
        signInSeller(RuntimeEnvironment.getApplication(), backend)
        val made = newOrder()
        val order = OrderFragment.newInstance("o${made.id}", made.id.toInt())
        pushedOnLegacyHost(order) { host ->
            tap(loaded(order).shown<TextView>(R.id.textview_order_detail_conversation))
            val chat = host.shown<com.bratera.chat.chat.presentation.ui.ChatFragment>()
            // the conversation's returning customer line, tapped
            val line = awaitMain { chat.view?.findViewById<View>(com.bratera.chat.R.id.tvCustomerStatus)?.takeIf { it.isShown } }
            draw(host, "chat-customer-line")
            tap(line)
            // their page in the in-app web view, pushed on the older host
            val page = host.shown<WebViewFragment>()
            assertEquals("https://vendor.shop.example/customers/${made.customerId}/orders",
                awaitMain { shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl })
            draw(host, "customer-page")
        }
    }
}
