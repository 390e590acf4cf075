/*
 * Hosts the vendor-side chat screen by wrapping a child ChatFragment and handling its listener
 * callbacks. In onViewCreated it builds a ChatContainerInitialModel, either from a JSON string in
 * the fragment arguments (the older FragNav host) or from the VendorChatRoute params on the
 * navigation back stack. It then creates or reuses the tagged child ChatFragment and registers
 * itself as that fragment's listener. Each callback logs an analytics event through
 * TrackersViewModel, starts an intent to the customer application or another handler, or
 * navigates. Navigating callbacks try fragmentNavigation first and fall back to the Navigation
 * component through the elvis operator. initialModel is shared state: later callbacks read its
 * vendorId and sourceScreen, so they see its defaults until onViewCreated has replaced it.
 */
package ir.bratera.bratera.conversation.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.permissionmanager.PermissionBottomSheetFragment
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.vendor_route.VendorChatRoute
import com.bratera.app.navigation.vendor_route.VendorUpdateAppBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.presentation.ui.ChatFragment
import com.bratera.chat.chat.presentation.ui.ChatFragmentListener
import com.bratera.chat.event.model.ChatEventModel
import com.bratera.chat.util.EventKeys
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentChatContainerBinding
import ir.bratera.bratera.tracker.TrackersViewModel
import ir.bratera.bratera.updateapp.UpdateAppBottomSheet
import ir.bratera.bratera.webview.WebViewFragment
import ir.bratera.bratera.webview.WebViewUtils
import java.util.Locale

/**
 * Because the base class is given explicitly, Hilt generates Hilt_ChatContainerFragment as a
 * subclass of RefactorBaseFragment, and this class must extend that generated type for the
 * injected view models to work.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class ChatContainerFragment : Hilt_ChatContainerFragment<FragmentChatContainerBinding>(),
    ChatFragmentListener {

    /**
     * Null until onViewCreated, which sets it to the ChatFragment restored under CHAT_FRAGMENT_TAG
     * or to a newly built one.
     */
    private var chatFragment: ChatFragment? = null
    private val trackersViewModel: TrackersViewModel by viewModels()
    /**
     * Only read for getVendorId, whose result goes to the new ChatFragment in place of
     * initialModel.vendorId.
     */
    private val viewModel: ChatContainerViewModel by viewModels()
    /**
     * Holds the model's defaults until onViewCreated replaces it; onUserChatMessageClick,
     * eventHappened and sendOpenEvent read it afterwards.
     */
    private var initialModel = ChatContainerInitialModel()

    /**
     * Starts the customer application's splash activity by explicit class name with a boolean
     * extra; the message and rate are not passed on. Any exception, such as
     * ActivityNotFoundException when that application is absent, ends in a toast asking the user
     * to install it.
     */
    override fun onOpenSubmitReviewFragmentClick(message: Message.Review, rate: Int) {
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                setClassName(
                    CUSTOMER_APPLICATION_PACKAGE,
                    "ir.bratera.app.main.presentation.splash.SplashActivity",
                )
                putExtra("products_without_review", true)
            }
            startActivity(intent)
        } catch (e: Exception) {
            showToast(R.string.installCustomerApp)
        }
    }

    override fun onOptioanlUpdate() {
        // Posted to the UI thread because fragment transactions and navigation must run there;
        // when the fragment is detached, activity is null and nothing is shown.
        activity?.runOnUiThread {
            // the older host (view.MainActivity) holds no navigation graph: its own sheet, shown as it shows it
            fragmentNavigation?.let { UpdateAppBottomSheet.newInstance(false).show(parentFragmentManager, "UpdateAppBottomSheet") }
                ?: findNavController().navigate(VendorUpdateAppBottomSheetRoute(VendorUpdateAppBottomSheetRoute.Params(false)))
        }
    }

    override fun onBackButtonClick() {
        trackersViewModel.logEventAction("chat_back_clicked")
        // the older host (view.MainActivity) pushed it on its own stack and holds no navigation graph
        fragmentNavigation?.popFragment() ?: findNavController().popBackStack()
    }

    override fun bindView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentChatContainerBinding =
        FragmentChatContainerBinding.inflate(layoutInflater, container, false)


    /**
     * All three consent callbacks ignore the order message and only launch the customer
     * application.
     */
    override fun onSupportConsentClick(message: Message.Order) {
        openCustomerApp()
    }

    override fun onAcceptConsentClick(message: Message.Order, successCallBack: () -> Unit) {
        openCustomerApp()
    }

    override fun onViewConsentClick(message: Message.Order) {
        openCustomerApp()
    }

    /**
     * Only records the click; the product arguments are not used here.
     */
    override fun onProductMessageAddToCartClick(
        productId: Long, hasVariation: Boolean?, picture: String, name: String
    ) {
        trackersViewModel.logEventAction("chat_product_add_to_cart_clicked")
    }

    override fun onVendorMessageClick(vendorId: Long) {
        trackersViewModel.logEventAction("chat_vendor_message_clicked")
    }

    /**
     * Logs with a ProductId attribute, then opens the product page URL. For example, productId 42
     * yields STANDARD_URL_PRODUCT followed by "42".
     */
    override fun onProductMessageClick(productId: Long) {
        trackersViewModel.logEventWithAttributes(
            "ConversationProduct", hashMapOf("ProductId" to productId)
        )
        goCustomerApplication("$STANDARD_URL_PRODUCT$productId")
    }

    override fun onUserInfoClick(userHashId: String) {
        trackersViewModel.logEventAction("chat_toolbar_clicked")
        goCustomerApplication("$STANDARD_URL_USER_PROFILE$userHashId")
    }

    /**
     * Opens the link in a Chrome custom tab; when the fragment is not attached, context is null
     * and the call is skipped.
     */
    override fun showWebView(link: String) {
        context?.let {
            WebViewUtils.openLinkChromeCustomTab(it, link)
        }
    }

    override fun showGoToPermissionSettings() {
        fragmentNavigation?.let { PermissionBottomSheetFragment().show(parentFragmentManager, null) }
            ?: findNavController().navigate(PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params()))
    }

    /**
     * The passed context is not used; the fragment's own startActivity sends the URI to whatever
     * application handles its scheme, and a toast is shown when none does.
     */
    override fun openVendorPage(context: Context, url: String) {
        trackersViewModel.logEventAction("chat_show_vendor_clicked")
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply { data = webpage }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.no_activity_for_handle_link)
        }
    }

    override fun onReport(userId: Long) {

    }

    override fun runVendorExperiment(callBack: (runVendorReport: Boolean) -> Unit) {

    }

    override fun onSpamReported(userId: Long, reportSpamCallback: (() -> Unit)?) {
    }

    override fun onViolenceReport(userId: Long, reportActionCallBack: ((String) -> Unit)?) {

    }

    override fun onUserChatMessageClick(
        userHashId: String,
        primaryPrice: Long?,
        price: Long?,
        title: String?,
        pictureUrl: String?,
        productId: Long?
    ) {
        // Opens a separate chat with the clicked user's hash id; the price, title, picture and
        // product arguments are not forwarded (pushed on the older host, which holds no graph).
        fragmentNavigation?.pushFragment(newInstance(null, userHashId, null, initialModel.vendorId, MessageSourceScreen.Chat))
            ?: findNavController().navigate(VendorChatRoute(VendorChatRoute.Params(null, null, userHashId, initialModel.vendorId, sourceScreen = VendorChatRoute.Params.SourceScreen.Chat)))
    }
    override fun onStoryMessageClick(id: Long) {
    }
    override fun onLiveChatErrorHappened(messageString: String) {

    }

    override fun onLiveChatConnectionStatus(messageString: String) {

    }

    /**
     * Logs the key's string as a bare action, with no attributes.
     */
    override fun eventClick(key: EventKeys) {
        trackersViewModel.logEventAction(key.keyString)
    }

    /**
     * Every event gets comes_from_page, which is the source screen's string lowercased with the
     * default locale. Each ChatEventModel branch then adds receiver_id, receiver_is_vendor,
     * receiver_vendor_identifier and receiver_vendor_id, plus its own fields. For example,
     * MessageSent adds message_type, reply_message_id and is_chat_starter.
     */
    override fun eventHappened(key: EventKeys, eventModel: ChatEventModel) {
        val params = hashMapOf<String, Any?>()
        params["comes_from_page"] = initialModel.sourceScreen.stringValue.lowercase(Locale.getDefault())
        when (eventModel) {
            is ChatEventModel.ChatOpened -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["is_chat_starter"] = eventModel.isChatStarter
            }

            is ChatEventModel.ChatDeleted -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["receiver_vendor_name"] = eventModel.receiverVendorName
            }

            is ChatEventModel.ProductSent -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["product_id"] = eventModel.productId
                params["product_name"] = eventModel.productName
                params["product_price"] = eventModel.productPrice
            }

            is ChatEventModel.ProductPinCanceled -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["product_id"] = eventModel.productId
                params["product_name"] = eventModel.productName
                params["product_price"] = eventModel.productPrice
                params["receiver_vendor_name"] = eventModel.receiverVendorName

            }

            is ChatEventModel.AttachmentOptionClick -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["option_type"] = eventModel.optionType
            }

            is ChatEventModel.ClickToReply -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["reply_message_type"] = eventModel.replyMessageType
                params["message_id"] = eventModel.clickedMessageId
            }

            is ChatEventModel.MessageDeleted -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["message_id"] = eventModel.messageID
            }

            is ChatEventModel.MessageSent -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["message_type"] = eventModel.messageType
                params["reply_message_id"] = eventModel.replyMessageId
                params["is_chat_starter"] = eventModel.isChatStarter
            }

            is ChatEventModel.VoiceDeletedBeforeSend -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
            }

            is ChatEventModel.VoiceIconHold -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID

            }

            is ChatEventModel.BlockOrUnblockClick -> {
                params["receiver_id"] = eventModel.receiverId
                params["receiver_is_vendor"] = eventModel.receiverIsVendor
                params["receiver_vendor_identifier"] = eventModel.receiverVendorIdentifier
                params["receiver_vendor_id"] = eventModel.receiverVendorID
                params["receiver_vendor_name"] = eventModel.receiverVendorName

            }
        }
        // The cast only changes the compile-time type. Generics are erased, so no check runs and
        // the same map instance, with whatever values it holds, is handed to
        // logEventWithAttributes.
        @Suppress("UNCHECKED_CAST")
        trackersViewModel.logEventWithAttributes(key.keyString, params as HashMap<String, Any>)
    }

    /**
     * Leaves the screen by the same back path as onBackButtonClick, but logs ConversationDeleted
     * instead of chat_back_clicked.
     */
    override fun onChatDeleted() {
        trackersViewModel.logEventAction("ConversationDeleted")
        fragmentNavigation?.popFragment() ?: findNavController().popBackStack()
    }

    /**
     * Only logs; no block action starts from here.
     */
    override fun onBlockUserButtonClick() {
        trackersViewModel.logEventAction("ConversationBlockUser")
    }

    override fun onShowCustomerInfoButtonClick(userId: Long) {
        // Opens in the in-app web view, not an external browser (pushed on the older host, which holds no graph).
        val url = "https://vendor.shop.example/customers/$userId/orders"
        fragmentNavigation?.pushFragment(WebViewFragment.newInstance(url))
            ?: findNavController().navigate(VendorWebViewRoute(VendorWebViewRoute.Params(url = url)))
    }

    /**
     * First pins the intent to the customer application's package so that application opens the
     * URL. On ActivityNotFoundException it clears the package so any other handler, such as a
     * browser, can open it. The toast appears only when nothing handles the URL, and other
     * exception types propagate to the caller.
     */
    private fun goCustomerApplication(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage(CUSTOMER_APPLICATION_PACKAGE)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setPackage(null)
            try {
                startActivity(intent)
            } catch (isException: ActivityNotFoundException) {
                showToast(R.string.no_activity_for_handle_link)
            }
        }
    }

    /**
     * The launch intent is null when the customer application is not installed or has no launcher
     * activity, and also when the fragment has no context; each of these cases shows the install
     * toast.
     */
    private fun openCustomerApp() {
        val intent =
            context?.packageManager?.getLaunchIntentForPackage(CUSTOMER_APPLICATION_PACKAGE)
        if (intent != null) {
            startActivity(intent)
        } else {
            showToast(R.string.installCustomerApp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the last dotted segment of the destination route and drops anything after the
        // first "/", so a route such as "a.b.VendorChatRoute/{x}" yields "VendorChatRoute" for
        // comparison with the class's simple name.
        // The older FragNav main activity hands the initial model in the arguments instead of a route.
        val fromArguments = arguments?.getString(ARG_INITIAL_MODEL)
        // Without an arguments string, the back stack must hold a VendorChatRoute entry, because
        // getBackStackEntry throws IllegalArgumentException otherwise.
        val routeName = if (fromArguments != null) null else findNavController().getBackStackEntry<VendorChatRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        // Params are only read when the back-stack entry really is a VendorChatRoute
        val params: VendorChatRoute.Params? =
            if (routeName != null && VendorChatRoute::class.java.simpleName == routeName) {
                // A second back-stack lookup decodes the typed route. Its paramsJson string is
                // parsed with the shared Gson instance, and the anonymous TypeToken subclass
                // supplies the Params type to fromJson.
                val route = findNavController().getBackStackEntry<VendorChatRoute>().toRoute<VendorChatRoute>()
                routeParamsMapperGson.fromJson<VendorChatRoute.Params>(
                    route.paramsJson,
                    object : TypeToken<VendorChatRoute.Params>() {}.type
                )
            } else {
                null
            }
        if (params != null) {
            // Null params become 0, "" or "PRIVATE". Zero and blank values are later read as
            // absent and turned back into null when the ChatFragment is built.
            initialModel = ChatContainerInitialModel(
                chatId = params.chatId ?: 0,
                userHashId = params.userHashId ?: "",
                userId = params.userId ?: 0,
                vendorId = params.vendorId ?: 0,
                messageID = params.messageId ?: 0,
                chatType = params.chatType ?: "PRIVATE",
                sourceScreen = when (params.sourceScreen) {
                    // PushNotification maps to NotificationVendor, while NotDetermined and a
                    // missing value both map to Other.
                    VendorChatRoute.Params.SourceScreen.Chat -> MessageSourceScreen.Chat
                    VendorChatRoute.Params.SourceScreen.ChatList -> MessageSourceScreen.ChatList
                    VendorChatRoute.Params.SourceScreen.PushNotification -> MessageSourceScreen.NotificationVendor
                    VendorChatRoute.Params.SourceScreen.DeepLink -> MessageSourceScreen.DeepLink
                    VendorChatRoute.Params.SourceScreen.NotDetermined -> MessageSourceScreen.Other
                    null -> MessageSourceScreen.Other
                },
                outSourceText = params.outSourceText ?: ""
            )
        }
        // This runs after the route branch, so an arguments model would win. In fact params is
        // always null when fromArguments is non-null, because routeName is then null.
        fromArguments?.let { initialModel = routeParamsMapperGson.fromJson(it, ChatContainerInitialModel::class.java) }
        // The ChatFragment receives this view-model value rather than initialModel.vendorId.
        val vendorId = viewModel.getVendorId()
        // On recreation, the child fragment manager restores the earlier ChatFragment under this
        // tag. Reusing it, and skipping the add below, keeps a single chat in the container.
        val existingChatFragment = childFragmentManager.findFragmentByTag(CHAT_FRAGMENT_TAG) as? ChatFragment
        // A non-blank outSourceText selects the factory that takes that text, which passes no
        // chatId, messageID or product data. Otherwise the full factory is used with productId 0
        // and empty product fields. For example, chatId 0 and userId 7 become chatId null and
        // userId 7.
        chatFragment = existingChatFragment ?: if (initialModel.outSourceText.isNotBlank()) {
            ChatFragment.newInstanceWithOutSourceText(
                userId = if (initialModel.userId == 0L) null else initialModel.userId,
                userHashId = initialModel.userHashId.ifBlank { null },
                messageSource = initialModel.sourceScreen,
                vendorId = vendorId,
                outSourceText = initialModel.outSourceText
            )
        } else {
            ChatFragment.newInstance(
                chatId = if (initialModel.chatId == 0L) null else initialModel.chatId,
                userId = if (initialModel.userId == 0L) null else initialModel.userId,
                userHashId = initialModel.userHashId.ifBlank { null },
                productId = 0,
                messageSourceScreen = initialModel.sourceScreen,
                productPrimaryPrice = null,
                productPrice = null,
                productTitle = null,
                productPicture = null,
                productNotificationMessageId = null,
                vendorId = vendorId,
                messageID = if (initialModel.messageID == 0L) {
                    null
                } else {
                    initialModel.messageID
                }
            )
        }
        // Reassigned on every view creation, so a restored ChatFragment also reports to this
        // instance.
        chatFragment?.listener = this
        // Only a newly built fragment is added. commit schedules the transaction instead of
        // running it at once.
        chatFragment?.takeIf { existingChatFragment == null }?.let {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.frameLayoutConversationFragmentContainer, it, CHAT_FRAGMENT_TAG
                ).commit()
        }
        sendOpenEvent()
    }

    /**
     * Logs chat_open only when a positive userId is known. A chat opened by hash id alone, with
     * userId 0, logs nothing. Any exception during logging is printed and swallowed, so opening
     * the chat cannot fail at this step.
     */
    private fun sendOpenEvent() {
        try {
            if (initialModel.userId > 0L) {
                val params = hashMapOf<String, Any>()
                params["receiver_id"] = initialModel.userId
                params["receiver_vendor_id"] = initialModel.vendorId
                params["comes_from"] = initialModel.sourceScreen.stringValue.lowercase(Locale.getDefault())
                trackersViewModel.logEventWithAttributes("chat_open", params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Bundle key for the JSON form of ChatContainerInitialModel. onViewCreated reads it back
         * with the same Gson instance.
         */
        private const val ARG_INITIAL_MODEL = "initial_model"

        /**
         * Used by the older host. Null arguments become 0 or "", which onViewCreated treats as
         * absent, while messageID, chatType and outSourceText keep the model's defaults.
         */
        fun newInstance(chatId: Long?, userHashId: String?, userId: Long?, vendorId: Long?, messageSource: MessageSourceScreen) =
            ChatContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INITIAL_MODEL, routeParamsMapperGson.toJson(ChatContainerInitialModel(
                        chatId = chatId ?: 0, userHashId = userHashId ?: "", userId = userId ?: 0,
                        vendorId = vendorId ?: 0, sourceScreen = messageSource
                    )))
                }
            }

        /** A chat opened from a message hit of the chat search: it opens at that message. */
        fun newInstanceSearchMessages(
            chatID: Long, userHashID: String, userID: Long, vendorID: Long, messageID: Long, chatType: String,
            messageSourceScreen: MessageSourceScreen
        ) = newInstance(ChatContainerInitialModel(
            chatId = chatID, userHashId = userHashID, userId = userID, vendorId = vendorID, messageID = messageID,
            chatType = chatType, sourceScreen = messageSourceScreen
        ))

        /** A chat opened from a contact hit of the chat search. */
        fun newInstanceSearchContacts(
            chatID: Long, userID: Long, vendorID: Long, chatType: String, userHashID: String,
            messageSourceScreen: MessageSourceScreen
        ) = newInstance(ChatContainerInitialModel(
            chatId = chatID, userHashId = userHashID, userId = userID, vendorId = vendorID, chatType = chatType,
            sourceScreen = messageSourceScreen
        ))

        /**
         * Shared by both search factories. It serialises the whole model so that fields such as
         * messageID and chatType reach onViewCreated.
         */
        private fun newInstance(initialModel: ChatContainerInitialModel) = ChatContainerFragment().apply {
            arguments = Bundle().apply { putString(ARG_INITIAL_MODEL, routeParamsMapperGson.toJson(initialModel)) }
        }

        /**
         * Customer application package, used for explicit launches, package-pinned URL intents and
         * the launch-intent lookup.
         */
        private const val CUSTOMER_APPLICATION_PACKAGE = "ir.bratera.app"
        /**
         * Base URLs that onProductMessageClick and onUserInfoClick complete with a product id or a
         * user hash id.
         */
        private const val STANDARD_URL_PRODUCT = "https://shop.example/p/"
        private const val STANDARD_URL_USER_PROFILE = "https://shop.example/user/"
        /**
         * Tag under which the child ChatFragment is added and later found again after recreation.
         */
        private const val CHAT_FRAGMENT_TAG = "chat_fragment_tag"
        private const val LOG_TAG = "ChtFrg"
    }
}
