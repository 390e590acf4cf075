package ir.bratera.bratera.conversation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.presentation.adapter.viewholder.message.PictureMessageViewHolder
import com.bratera.chat.chat.presentation.customview.ChatOptionsMenu
import com.bratera.chat.chat.presentation.customview.DeleteChatListDialog
import com.bratera.chat.chat.presentation.ui.ChatFragment
import com.bratera.chat.chat.presentation.ui.MessageTypeOptionsBottomSheetDialogFragment
import com.bratera.chat.chat_list.presentation.ChatListFragment
import com.bratera.chat.picture.upload.PhotoUploadActivity
import com.bratera.chat.picture.viewer.PictureMessageViewerActivity
import com.bratera.chat.spam_report.SpamBottomSheetFragment
import com.bratera.chat.violence_report.presentation.ui.ViolenceReportFragment
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.main.MainActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stub.backend.Chat
import stub.backend.Message
import stub.backend.StubBackend
import stub.backend.User
import testing.AppStart
import testing.screenshotAtPhoneSize
import testing.setCropperTextureSize

/**
 * The chat screens as a seller reaches them: a push naming the chat list opens it in the main screen, a row opens
 * the conversation, which shows its messages, takes the chat, sends text and a product, lists what the customer may
 * review, sends the customer's sent orders (each card showing its own) and receives a live message over the websocket. In a second test the conversation sends a photo through the
 * picker and its preview and opens the customer's photo in the viewer; a new customer's chat, then opened, shows its video
 * and its location (as unsupported) and is reported as spam from its approvals bar and for violence from its menu, and the next chat opened loads. A third deletes two chats from a list of 35, whose second page then
 * lists the rest, and refreshes it, after which scrolling asks for the second page again. Each screen is drawn to target/chat-*.png (and laid out at a phone's
 * size, chat-*-phone.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["stub.backend", "run.chatscreens"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatScreensTest {
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.stub()
    }

    @get:Rule
    val eachTest = appStart.eachTest

    private val backend: StubBackend get() = appStart.backend
    private val state get() = backend.state

    private fun draw(activity: Activity, name: String) {
        Screen.idleUntil(500)
        println(Screen.dump(activity))
        Screen.screenshot(activity, File(System.getProperty("bratera.outDir", "target"), "chat-$name.png"))
        screenshotAtPhoneSize(activity.window.decorView, File(System.getProperty("bratera.outDir", "target"), "chat-$name-phone.png"))
    }

    /** A dialog's own window, drawn as Screen draws an activity's. */
    private fun draw(sheet: androidx.fragment.app.DialogFragment, name: String) {
        Screen.idleUntil(500)
        val root = sheet.requireDialog().window!!.decorView
        println(texts(root))
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(System.getProperty("bratera.outDir", "target"), "chat-$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        screenshotAtPhoneSize(root, File(System.getProperty("bratera.outDir", "target"), "chat-$name-phone.png"))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    private fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        all(supportFragmentManager).lastOrNull { it is F && it.isAdded && it.view != null } as F?

    private fun messages(chat: Chat, type: String) = synchronized(state) { chat.messages.filter { it.type == type } }

    /** Clicks the first row of an Epoxy list once it shows one, then the screen's send button. */
    private fun pickFirstAndSend(list: RecyclerView, send: View) {
        val row = awaitView { list.takeIf { it.childCount > 0 }?.getChildAt(0) }
        clickable(row)!!.performClick()
        assertTrue(Screen.idleUntil { send.isEnabled })
        send.performClick()
    }

    private fun <T> awaitView(timeoutMs: Long = 20_000, value: () -> T?): T {
        var found: T? = null
        assertTrue(Screen.idleUntil(timeoutMs) { value()?.also { found = it } != null })
        return found!!
    }

    /** A POST of [body] to the stand-in, as the app sends it (with the seller's [token]); its answer. */
    private fun post(path: String, body: String, token: String? = null): String {
        val c = URL("${backend.baseUrl}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, c.responseCode)
        return c.inputStream.use { it.reader().readText() }
    }

    private val seller get() = synchronized(state) { state.users.values.first { it.vendorId != null } }

    /** The main screen's host: a screen opened over it pauses and stops it, as the system does. */
    private lateinit var host: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Each named customer writes to the shop first; the seller, signed in, opens the chat list through the push. */
    private fun chatListThroughThePush(vararg customers: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val seller = seller
        synchronized(state) {
            customers.forEachIndexed { i, name ->
                val customer = User(state.id(), "0912000001$i", name).also { state.users[it.id] = it }
                val c = Chat(state.id(), seller.id, customer.id).also { state.chats[it.id] = it }
                c.messages += Message(state.id(), c.id, customer.id, "TEXT", "سلام از $name", null, emptyList(), null)
            }
        }
        val shop = state.vendors[seller.vendorId]!!
        val session = synchronized(state) { state.newSession(seller.id) }
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, seller.id.toString(),
            seller.hashId, shop.id.toString(), seller.name, shop.title, shop.identifier, "", "", "", session.expiresAt))

        val push = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_PUSH_NOTIF_URL, "https://shop.com.example/account/chats")
        return Robolectric.buildActivity(MainActivity::class.java, push).also { host = it }.setup().get()
    }

    /** Opens the conversation of the chat list's row that shows [name]. */
    private fun openConversation(main: MainActivity, list: RecyclerView, name: String): ChatFragment {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
        row.performClick()
        awaitView { main.find<ChatContainerFragment>() }
        return awaitView { main.find<ChatFragment>() }
    }

    @Test
    fun fromAPushTheChatListAndAConversationWithItsAttachments() {
        // two more customers who wrote to the shop
        val main = chatListThroughThePush("مشتری دوم", "مشتری سوم")
        val seller = seller
        val chat = synchronized(state) { state.chats.values.first() }

        // the chat list: its three rows below the bar
        val container = awaitView { main.find<ChatListContainerFragment>() }
        val list = awaitView { main.find<ChatListFragment>() }.binding.rvChatList
        Screen.idleUntil(20_000) { list.childCount == 3 }
        draw(main, "list")
        assertEquals("rows of ${list.adapter?.itemCount}", 3, list.childCount)
        val bar = container.requireView().findViewById<View>(R.id.cv)
        val rows = IntArray(2).also { list.getLocationInWindow(it) }[1]
        assertTrue(rows >= IntArray(2).also { bar.getLocationInWindow(it) }[1] + bar.height)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("مشتری دوم", "مشتری سوم", "مشتری نمونه")))

        // the conversation with the first customer: its message drawn in a list that fills the screen
        val conversation = openConversation(main, list, "مشتری نمونه")
        val messageList = conversation.binding.messageListView.binding.rvMessageList
        Screen.idleUntil(20_000) { "سلام، این کیف موجود است؟" in texts(messageList) }
        draw(main, "conversation")
        assertTrue("${messageList.adapter?.itemCount} rows, ${messageList.height} px in ${conversation.binding.messageListView.height}/${conversation.binding.messageListView.getChildAt(0).height} px of ${conversation.binding.cnslytChatFragmentContainer.height}, ${messageList.childCount} drawn, ${with(conversation.binding) { listOf(cvChatToolbar, customerStatusView, messageListView, DockLinearLayout).map { "${it.top}-${it.bottom}" } }}: " + texts(messageList), "سلام، این کیف موجود است؟" in texts(messageList))
        assertTrue(messageList.height > main.window.decorView.height / 2)

        // the customer wrote first: the seller takes the chat (Reply) and the input shows
        val input = conversation.binding.messageInputView.binding
        assertTrue(input.lnlytPhishing.isShown)
        input.btnReplyTwo.performClick()
        assertTrue(Screen.idleUntil { input.etMessage.isShown })
        assertTrue(Screen.idleUntil { synchronized(state) { seller.id in chat.confirmedBy } })
        draw(main, "input")

        // two texts in a row: each drawn and the input ready again (Send shown for it, then emptied and editable)
        val sent = listOf("بله، موجود است.", "امروز ارسال می‌شود.")
        for (text in sent) {
            input.etMessage.setText(text)
            assertTrue(Screen.idleUntil { input.ibSendMessage.isShown && input.etMessage.isEnabled })
            input.ibSendMessage.performClick()
            assertTrue(Screen.idleUntil(20_000) { text in texts(messageList) && input.etMessage.isEnabled && input.etMessage.text.isNullOrEmpty() })
        }
        draw(main, "two-texts")
        // each sent text inside its bubble, clear of the screen's edge, with its time and seen tick below it
        fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }
        val sentRows = views(messageList).filterIsInstance<com.bratera.chat.chat.presentation.adapter.view.message.TextMessageView>()
            .map { it.binding }.filter { it.messageTextView.text.toString() in sent }
        assertEquals(2, sentRows.size)
        for (row in sentRows) {
            assertTrue(at(row.messageTextView)[0] + row.messageTextView.width < at(messageList)[0] + messageList.width)
            assertTrue(at(row.messageSeenStatusIconView)[1] >= at(row.messageTextView)[1] + row.messageTextView.height)
        }
        assertEquals(sent, messages(chat, "TEXT").map { it.text }.takeLast(2))

        // a live message from the customer, over the websocket
        post("_stub/chat/${chat.id}/messages", """{"text":"پیام زنده"}""")
        assertTrue(Screen.idleUntil(20_000) { "پیام زنده" in texts(messageList) })

        // a product, through the attachment sheet
        fun option(id: Int) {
            input.ibShowMessageTypeOptions.performClick()
            val sheet = awaitView { main.find<MessageTypeOptionsBottomSheetDialogFragment>() }
            draw(sheet, "options")
            sheet.requireView().findViewById<View>(id).performClick()
        }
        option(com.bratera.chat.R.id.frame_vendorProduct)
        val products = awaitView { conversation.childFragmentManager.fragments.lastOrNull()?.view }
        Screen.idleUntil(5_000) { products.findViewById<RecyclerView>(com.bratera.chat.R.id.recyclerview).childCount > 0 }
        draw(main, "products")
        pickFirstAndSend(products.findViewById(com.bratera.chat.R.id.recyclerview), products.findViewById(com.bratera.chat.R.id.btn_send))
        assertTrue(Screen.idleUntil(20_000) { messages(chat, "PRODUCT").isNotEmpty() })

        // a review request: the list of what the customer bought from the shop (the stand-in's unreviewed items)
        option(com.bratera.chat.R.id.frameRequestReview)
        val reviews = awaitView { conversation.childFragmentManager.fragments.lastOrNull()?.view?.takeIf { it !== products } }
        val reviewList = reviews.findViewById<RecyclerView>(com.bratera.chat.R.id.recyclerview)
        Screen.idleUntil(5_000) { "کیف دستی چرمی" in texts(reviewList) }
        draw(main, "reviews")
        assertTrue(texts(reviewList).toString(), "کیف دستی چرمی" in texts(reviewList))
        // one is sent: the stand-in keeps a REVIEW message and the conversation draws it with its sender (the seller)
        fun drawn(type: Class<out View>) = Screen.idleUntil(20_000) { views(messageList).any { type.isInstance(it) && it.isShown } }
        pickFirstAndSend(reviewList, reviews.findViewById(com.bratera.chat.R.id.btnSend))
        assertTrue(Screen.idleUntil(20_000) { messages(chat, "REVIEW").isNotEmpty() })
        assertTrue(drawn(com.bratera.chat.chat.presentation.adapter.view.message.ReviewMessageView::class.java))
        // with its product's picture at its size
        val reviewPicture = views(messageList).filterIsInstance<com.bratera.chat.chat.presentation.adapter.view.message.ReviewMessageView>()
            .flatMap { views(it) }.first { it.id == com.bratera.chat.R.id.ivProductPicture && it.isShown }
        assertTrue("${reviewPicture.width}x${reviewPicture.height}", reviewPicture.width > 32 && reviewPicture.height == reviewPicture.width)
        draw(main, "review-sent")

        // orders, through the sheet's consent request: the customer's sent orders (the seeded one of the bag and one of the
        // shawl, which the seller posted; not a newer one still unsent), each sent as an ORDER message in its turn
        val token = "Bearer " + synchronized(state) { state.newSession(seller.id).access }
        val (bag, shawl) = synchronized(state) { state.products.values.filter { it.vendorId == seller.vendorId } }
        val shawlOrder = post("_stub/orders", """{"product_ids":[${shawl.id}]}""")
        for (id in listOf(synchronized(state) { state.orders.values.first().id }, com.google.gson.JsonParser.parseString(shawlOrder).asJsonObject["id"].asLong)) {
            post("v1/vendor/set-preparation-order", """{"order_id":$id}""", token)
            post("v2/vendor/set-posted-order", """{"order_id":$id,"shipping_method":3259}""", token)
        }
        post("_stub/orders", "{}")
        // each card shows its own order's picture: the shawl's (the newest order, listed first), then the bag's
        val photos = com.bratera.chat.consent.presentation.ui.adapter.PhotosAdapter::class.java.getDeclaredField("photos").apply { isAccessible = true }
        fun cards() = views(messageList).filterIsInstance<com.bratera.chat.chat.presentation.adapter.view.message.OrderMessageView>()
            .filter { it.isShown }.mapNotNull { it.binding.photosRecycler.adapter?.let(photos::get) }.toSet()
        var shown: View? = null
        for ((row, sent) in listOf(0 to setOf(listOf(shawl.photoUrl)), 1 to setOf(listOf(shawl.photoUrl), listOf(bag.photoUrl)))) {
            option(com.bratera.chat.R.id.frameRequestConsent)
            val orders = awaitView { conversation.childFragmentManager.fragments.lastOrNull()?.view?.takeIf { it !== reviews && it !== products && it !== shown } }
            shown = orders
            val orderList = orders.findViewById<RecyclerView>(com.bratera.chat.R.id.recyclerview)
            assertTrue(Screen.idleUntil(20_000) { orderList.getChildAt(row)?.let(::clickable) != null }) // the orders, not the loading row
            if (row == 0) draw(main, "orders")
            assertEquals(2, orderList.adapter!!.itemCount)
            clickable(orderList.getChildAt(row))!!.performClick()
            val send = orders.findViewById<View>(com.bratera.chat.R.id.btn_send)
            assertTrue(Screen.idleUntil { send.isEnabled })
            send.performClick()
            assertTrue(Screen.idleUntil(20_000) { cards() == sent })
        }
        draw(main, "order-sent")
    }

    @Test
    // A sandbox of its own: its own backend, and the chat's Koin graph (built once per sandbox) on this test's App.
    @Config(instrumentedPackages = ["stub.backend", "run.chatphoto"])
    fun theConversationSendsAPhotoAndAnotherChatIsReportedAsSpam() {
        // the approvals bar in its three-button form, with the spam report; a location listed as supported on android
        synchronized(state) {
            @Suppress("UNCHECKED_CAST") val config = state.flags["chat_client_configs"] as Map<String, Any?>
            @Suppress("UNCHECKED_CAST") val value = config["defaultValue"] as Map<String, Any?>
            @Suppress("UNCHECKED_CAST") val types = value["supported_message_types"] as List<Any?>
            state.flags["chat_client_configs"] = config + ("defaultValue" to value + ("phishing_component" to "three_mode") +
                ("supported_message_types" to types + mapOf("type" to "LOCATION", "id" to 9, "clients" to listOf("android", "web"))))
        }
        // the customer sent a photo with a caption
        val photoChat = synchronized(state) { state.chats.values.first() }
        synchronized(state) {
            val photo = state.addFile("bag.png", "image/png", "chat.picture", stub.backend.Images.png("B", 0xF5A623, 320, 240))
            photoChat.messages += Message(state.id(), photoChat.id, photoChat.b, "PICTURE", "این هم عکس کیف", null, listOf(photo.id to backend.fileUrl(photo)), null)
        }
        val main = chatListThroughThePush("مشتری مزاحم")
        val spammer = synchronized(state) { state.users.values.last() }
        // the other customer sent a location, then a video with a caption
        synchronized(state) {
            val video = state.addFile("bag.mp4", "video/mp4", "chat.video", stub.backend.Images.png("V", 0x4A90E2, 320, 240))
            val c = state.chats.values.first { it.has(spammer.id) }
            c.messages += Message(state.id(), c.id, spammer.id, "LOCATION", null, null, emptyList(), null)
            c.messages += Message(state.id(), c.id, spammer.id, "VIDEO", "ویدیوی کیف", null, listOf(video.id to backend.fileUrl(video)), null)
        }
        var list = awaitView { main.find<ChatListFragment>()?.binding?.rvChatList?.takeIf { texts(it).containsAll(listOf("مشتری نمونه", "مشتری مزاحم")) } }

        // a photo: the seller takes the chat, picks a picture in the system picker, sees it in the preview and sends it
        setCropperTextureSize()
        var conversation = openConversation(main, list, "مشتری نمونه")
        val input = conversation.binding.messageInputView.binding
        input.btnReplyThree.performClick()
        assertTrue(Screen.idleUntil { input.etMessage.isShown })
        input.ibShowMessageTypeOptions.performClick()
        awaitView { main.find<MessageTypeOptionsBottomSheetDialogFragment>() }.requireView()
            .findViewById<View>(com.bratera.chat.R.id.frame_gallery).performClick()
        val pick = awaitView { shadowOf(main).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(main.filesDir, "picked.jpg")
        val bitmap = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        picture.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val upload = awaitView { shadowOf(main).nextStartedActivityForResult }
        val preview = Robolectric.buildActivity(PhotoUploadActivity::class.java, upload.intent).setup().get()
        assertTrue(Screen.idleUntil(20_000) { preview.binding.cropImg.imageUri != null && preview.binding.recyclerviewImages.childCount == 1 })
        draw(preview, "photo-preview")
        preview.binding.btnSend.performClick()
        assertTrue(Screen.idleUntil(20_000) { preview.isFinishing })
        // the conversation's list holds the sent photo before the result comes back (as under the system, where the main
        // screen gets it on its restart): the result's scroll to the bottom then shows it
        assertTrue(Screen.idleUntil(20_000) { conversation.viewModel.messagesDataSourceLiveData.value.orEmpty().count { it is com.bratera.chat.chat.domain.model.Message.Picture } == 2 })
        shadowOf(main).receiveResult(upload.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(Screen.idleUntil(20_000) { messages(photoChat, "PICTURE").size == 2 })
        val messageList = conversation.binding.messageListView.binding.rvMessageList
        assertTrue(Screen.idleUntil(20_000) {
            (0 until messageList.childCount).count { messageList.getChildViewHolder(messageList.getChildAt(it)) is PictureMessageViewHolder } == 2
        })
        draw(main, "photo-sent")

        // the customer's photo opens in the viewer: its caption and its sender on the screen
        val customerName = synchronized(state) { state.users[photoChat.b]!!.name }
        val customerPhoto = awaitView { (0 until messageList.childCount).map { messageList.getChildViewHolder(messageList.getChildAt(it)) }
            .filterIsInstance<PictureMessageViewHolder>().firstOrNull { "این هم عکس کیف" in texts(it.itemView) } }
        customerPhoto.itemView.findViewById<View>(com.bratera.chat.R.id.ivPictureMessage).performClick()
        val viewerIntent = awaitView { shadowOf(main).nextStartedActivity }
        // the viewer covers the main screen, paused and stopped under it as the system does (the picture's scene
        // transition holds the main window's layout until its stop or resume gives it back)
        host.pause()
        val viewerHost = Robolectric.buildActivity(PictureMessageViewerActivity::class.java, viewerIntent).setup()
        host.stop()
        val viewer = viewerHost.get()
        draw(viewer, "picture-viewer")
        assertTrue(texts(viewer.window.decorView).toString(), texts(viewer.window.decorView).containsAll(listOf(customerName, "این هم عکس کیف")))
        // closed: the main screen is restarted and resumed
        viewer.finish()
        viewerHost.pause()
        host.restart().resume()
        viewerHost.stop().destroy()

        // back to the list: the other customer's chat loads and is reported as spam from its approvals bar
        conversation.binding.chatToolbarView.findViewById<View>(com.bratera.chat.R.id.ibChatBack).performClick()
        list = awaitView { main.find<ChatListFragment>()?.binding?.rvChatList?.takeIf { "مشتری مزاحم" in texts(it) } }
        conversation = openConversation(main, list, "مشتری مزاحم")
        // its video drawn with its picture and caption
        val video = awaitView { views(conversation.binding.messageListView).filterIsInstance<com.bratera.chat.chat.presentation.adapter.view.message.VideoMessageView>()
            .firstOrNull { it.isShown && it.binding.ivPictureMessage.height > 100 && it.binding.ivPictureMessage.drawable != null } }
        draw(main, "video")
        assertTrue(texts(video).toString(), "ویدیوی کیف" in texts(video))
        // the location, which this app has no view for, shown as unsupported
        awaitView { views(conversation.binding.messageListView).filterIsInstance<com.bratera.chat.chat.presentation.adapter.view.message.UnsupportedMessageView>().firstOrNull { it.isShown } }
        conversation.binding.messageInputView.binding.btnReportSpam.performClick()
        val sheet = awaitView { main.find<SpamBottomSheetFragment>() }
        draw(sheet, "spam")
        awaitView { sheet.view?.findViewById<View>(com.bratera.chat.R.id.btn_submit) }.performClick()
        assertTrue(Screen.idleUntil(20_000) { synchronized(state) { state.reports.any { it["reason"] == 5L && it["entity_id"] == spammer.id } } })
        draw(sheet, "spam-sent")
        if (sheet.isAdded) sheet.dismiss()

        // a violence report from the conversation's menu: a reason picked is sent
        conversation.binding.chatToolbarView.findViewById<View>(com.bratera.chat.R.id.ibChatOptionsMenu).performClick()
        awaitView { main.find<ChatOptionsMenu>() }.requireView().findViewById<View>(com.bratera.chat.R.id.btnViolenceReport).performClick()
        val report = awaitView { main.find<ViolenceReportFragment>() }
        val reasons = awaitView { report.view?.findViewById<RecyclerView>(com.bratera.chat.R.id.recyclerview)?.takeIf { "محتوای نامناسب" in texts(it) } }
        draw(report, "violence-report")
        clickable((0 until reasons.childCount).map { reasons.getChildAt(it) }.first { "محتوای نامناسب" in texts(it) })!!.performClick()
        assertTrue(Screen.idleUntil(20_000) { synchronized(state) { state.reports.any { it["reason"] == 1L && it["entity_id"] == spammer.id } } })
        if (report.isAdded) draw(report, "violence-report-sent")

        // back to the list: the next conversation opened loads its messages
        if (report.isAdded) report.dismiss()
        conversation.binding.chatToolbarView.findViewById<View>(com.bratera.chat.R.id.ibChatBack).performClick()
        list = awaitView { main.find<ChatListFragment>()?.binding?.rvChatList?.takeIf { "مشتری نمونه" in texts(it) } }
        conversation = openConversation(main, list, "مشتری نمونه")
        val next = conversation.binding.messageListView.binding.rvMessageList
        assertTrue(Screen.idleUntil(20_000) {
            conversation.viewModel.user != null && (0 until next.childCount).any { next.getChildViewHolder(next.getChildAt(it)) is PictureMessageViewHolder }
        })
        draw(main, "after-reports")
    }

    @Test
    // A sandbox of its own: 35 chats in its own backend.
    @Config(instrumentedPackages = ["stub.backend", "run.chatpaging"])
    fun afterADeleteAndARefreshScrollingAsksForTheSecondPage() {
        val main = chatListThroughThePush(*(1..34).map { "مشتری %02d".format(it) }.toTypedArray())
        val fragment = awaitView { main.find<ChatListFragment>() }
        val list = fragment.binding.rvChatList
        fun pages(offset: Int) = synchronized(backend.received) { backend.received.count { it.startsWith("/api_v1.0/chat/latest") && "offset=$offset&" in "$it&" } }
        // the seeded chat, the oldest, is on the second page
        fun scrolledToTheOldest() = Screen.idleUntil(20_000) { list.scrollToPosition(list.adapter!!.itemCount - 1); "مشتری نمونه" in texts(list) }
        assertTrue(Screen.idleUntil(20_000) { list.adapter?.itemCount == 30 })

        // two chats deleted through the list's selection and the delete sheet
        list.getChildAt(0).performLongClick()
        list.getChildAt(1).performClick()
        awaitView { main.find<ChatListContainerFragment>() }.requireView().findViewById<View>(R.id.imageButtonDeleteConversations).performClick()
        val sheet = awaitView { main.find<DeleteChatListDialog>() }
        draw(sheet, "delete-sheet")
        sheet.requireView().findViewById<View>(com.bratera.chat.R.id.deleteMessages).performClick()
        assertTrue(Screen.idleUntil(20_000) { list.adapter?.itemCount == 28 })
        // the next page starts after the 28 rows left: every other chat is listed
        assertTrue(scrolledToTheOldest())
        draw(main, "list-after-delete")
        assertEquals(1, pages(28))
        assertTrue(Screen.idleUntil(20_000) { list.adapter?.itemCount == 33 })

        // a pull-to-refresh lists the first page again; scrolling then asks for the second
        val firstPages = pages(0)
        fragment.binding.srlChatList.isRefreshing = true
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(fragment.binding.srlChatList) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(Screen.idleUntil(20_000) { pages(0) == firstPages + 1 && !fragment.binding.srlChatList.isRefreshing })
        assertTrue(scrolledToTheOldest())
        draw(main, "list-after-refresh")
        assertEquals(firstPages + 1, pages(0))
        assertEquals(1, pages(30))
    }

    @Test
    // A sandbox of its own: a backend that offers no sticker pack.
    @Config(instrumentedPackages = ["stub.backend", "run.chatnostickers"])
    fun aConversationOpensWhenNoStickerPackIsOffered() {
        synchronized(state) { state.stickerPacks.clear() }
        val thrown = mutableListOf<Throwable>()
        val previous = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val main = chatListThroughThePush()
            val list = awaitView { main.find<ChatListFragment>() }.binding.rvChatList
            assertTrue(Screen.idleUntil(20_000) { list.childCount == 1 })
            val conversation = openConversation(main, list, "مشتری نمونه")
            // the empty sticker list is taken: the sticker grid is set with no sticker in it
            assertTrue("$thrown", Screen.idleUntil(20_000) { conversation.binding.messageInputView.binding.stickerRecyclerView.adapter?.itemCount == 0 })
            assertEquals(emptyList<Throwable>(), thrown)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = previous
        }
    }
}
