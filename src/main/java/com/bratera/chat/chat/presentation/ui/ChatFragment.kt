package com.bratera.chat.chat.presentation.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper

import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.base.BaseFragment
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.chat.domain.model.VendorStatus
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.MessageListListener
import com.bratera.chat.chat.presentation.adapter.SwipeToReplyCallback
import com.bratera.chat.chat.presentation.customview.ChatOptionsMenu
import com.bratera.chat.chat.presentation.model.AttachmentType
import com.bratera.chat.chat.presentation.model.BlockAction
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat.presentation.vm.ChatViewModel
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.consent.data.model.ConsentStatusChangeEvent
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState
import com.bratera.chat.consent.presentation.ui.ConsentOrdersListFragment
import com.bratera.chat.databinding.FragmentChatBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.event.model.ChatEventModel
import com.bratera.chat.live_data_service.pusher.MessageUpdateDataByPusherDomainModel
import com.bratera.chat.live_data_service.pusher.PusherResultModel
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscriptionUseCase
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketDomainModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import com.bratera.chat.picture.upload.PhotoUploadActivity
import com.bratera.chat.picture.upload.PhotoUploadInitialModel
import com.bratera.chat.picture.upload.RepliedMessageModel
import com.bratera.chat.picture.viewer.PictureMessageViewerActivity
import com.bratera.chat.picture.viewer.PictureMessageViewerData
import com.bratera.chat.product_list.presentation.state.VendorProductListUIState
import com.bratera.chat.product_list.presentation.ui.VendorProductListFragment
import com.bratera.chat.review.presentation.state.ReviewProductListUIState
import com.bratera.chat.review.presentation.ui.ReviewProductListFragment
import com.bratera.chat.spam_report.SpamBottomSheetFragment
import com.bratera.chat.spam_report.SpamReportInitialModel
import com.bratera.chat.spam_report.SpamReportUIState
import com.bratera.chat.sticker.StickerViewModel
import com.bratera.chat.sticker.domain.StickerUseCase
import com.bratera.chat.user.User
import com.bratera.chat.util.EventKeys
import com.bratera.chat.util.Utils
import com.bratera.chat.util.VoicePlayer
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.invisible
import com.bratera.chat.util.extension.tolog
import com.bratera.chat.util.extension.visible
import com.bratera.chat.video.VideoUploadInitialModel
import com.bratera.chat.video.VideoUploaderActivity
import com.bratera.chat.violence_report.domain.model.EntityType
import com.bratera.chat.violence_report.presentation.model.ViolenceReportInitialModel
import com.bratera.chat.violence_report.presentation.state.ViolenceReportUIState
import com.bratera.chat.violence_report.presentation.ui.ViolenceReportFragment
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig

import java.util.Date
import java.util.TimerTask

import kotlinx.coroutines.launch

import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.bindLifecycle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ChatFragment : BaseFragment<FragmentChatBinding, ChatViewState, ChatViewModel>(),
    MessageListListener, CustomKoinComponent {

    override val layoutRes: Int = R.layout.fragment_chat
    /**
     * Latest chat delivered by chatLiveData, stored by observeChatRequest; it stays null until the
     * first delivery, and while it is null showMessageOptionsDialog opens no dialog and
     * addTermsOfUseToList adds nothing.
     */
    private var chat: Chat? = null
    /**
     * newInstance stores this with putLong, and getSerializable returns it boxed; the as? cast
     * yields null when the key was never stored, which happens whenever the caller passed null.
     */
    private val productId: Long? by lazy { arguments?.getSerializable(KEY_PRODUCT_ID) as? Long }
    private val productPrice: Long? by lazy { arguments?.getSerializable(KEY_PRODUCT_PRICE) as? Long }
    private val productTitle: String? by lazy { arguments?.getString(KEY_PRODUCT_TITLE) }
    private val productPicture: String? by lazy { arguments?.getString(KEY_PRODUCT_PICTURE) }
    /**
     * Added to the bundles of the consent order and unreviewed product screens under vendor_id,
     * and only when present.
     */
    internal val vendorId: Long? by lazy { arguments?.getSerializable(KEY_VENDOR_ID) as? Long }
    /**
     * When the key is absent or unknown, this falls back to Other.
     */
    internal val messageSourceScreen: MessageSourceScreen by lazy(MessageSourceScreenProvider(this))
    /**
     * Empty string when the key is absent; loadOutSourceText ignores blank text, so an empty value
     * sends nothing.
     */
    private val outSourceText: String by lazy { arguments?.getString(KEY_OUTSOURCE_TEXT) ?: "" }
    /**
     * Read from the adapter on every access and false while no adapter exists;
     * shouldHandleBackPress checks it before anything else.
     */
    var inSelectionMode: Boolean = false
        get() = adapter?.selectionMode ?: false
        private set
    private var isTypeEnable: Boolean = false
    /**
     * Built once in setupMessageList and kept on the fragment, so a recreated view attaches this
     * same adapter to its new RecyclerView instead of building another.
     */
    var adapter: MessageListAdapter? = null
    /**
     * Receives analytics events, navigation requests and permission prompts; every call goes
     * through ?. so nothing happens while it is null.
     */
    var listener: ChatFragmentListener? = null
    /**
     * Non-null only between addProductListAndHideChat and removeProductListAndShowChat;
     * shouldHandleBackPress uses it to decide whether back closes the product list.
     */
    var vendorProductListFragment: VendorProductListFragment? = null
    var pickPhotoSelected = false
    var pickVideoSelected = false
    private var runnable: Runnable? = null
    private var timerTask: TimerTask? = null
    /**
     * Reply target set by showRepliedMessagePreview and cleared by hideRepliedMessagePreview;
     * photo and video uploads, caption sends and the message-sent event read it at the moment they
     * run, not when the reply was chosen.
     */
    var replyMessage: RepliedMessage? = null
    /**
     * Copy of the last list delivered by messagesDataSourceLiveData; the submitted-rating and
     * consent updates change items inside it in place and hand it back to the adapter.
     */
    private var lastMessagesList: List<Message> = listOf()
    var showDelIcon = 0

    val user: User? get() = viewModel.user
    /**
     * Falls back to 0 when no user is loaded; onViolenceReportClick passes this value to the
     * listener as it is.
     */
    val userId: Long get() = user?.id ?: 0L
    /**
     * Main-thread handler whose pending runnable onPause removes; scrollToBottomOfMessageList
     * posts on handlers of its own instead.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One receiver shared by every live-update subscription made in updateChatFromCentriFuge.
     */
    private val chatLiveServiceEventReceiver = EventsReceiver()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding {
        return FragmentChatBinding.inflate(inflater, container, false)
    }


    private val webSocketSubscriptionUseCase: WebSocketSubscriptionUseCase by inject()
    private val stickerUseCase: StickerUseCase by inject()
    /**
     * Scoped by Koin's viewModel delegate; its state is collected by collectStickerViewState in
     * setupStickerView.
     */
    internal val stickerViewmodel: StickerViewModel by viewModel()

    /**
     * The arguments reach ChatViewModel's Koin definition as one ChatViewModelInitialData.
     */
    public override val viewModel: ChatViewModel by viewModel(parameters = ViewModelParametersProvider(this))

    /**
     * Only audio recording is listed, matching the one permission the multiple-permissions
     * callback reacts to.
     */
    val permissionList = listOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; in the result, a denied RECORD_AUDIO entry opens
     * the settings prompt through the listener, and granted or other entries are ignored.
     */
    @SuppressLint("InlinedApi")
    val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                if (it.key == Manifest.permission.RECORD_AUDIO && !it.value) {
                    listener?.showGoToPermissionSettings()
                }
            }
        }

    /**
     * Same registration rule as above; a grant opens the camera-only picker through showCamera,
     * and a denial shows the settings prompt instead.
     */
    @SuppressLint("InlinedApi")
    val requestCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { allowed ->
            if (allowed) {
                showCamera()
            } else {
                listener?.showGoToPermissionSettings()
            }
        }

    /**
     * Picked or captured images are handed to PickerResultHandler with this fragment; showCamera
     * launches this same launcher in camera-only mode.
     */
    internal val pickerLauncher: ImagePickerLauncher = registerImagePicker(callback = PickerResultHandler(this))

    companion object {
        private const val LOG_TAG = "ChtFrg"
        // Argument keys; the chat id, user id, hash id, primary price, notification id and message
        // id keys are written by the factories but not read back by this class, while product
        // fields, vendor id and out-source text are read through the lazy properties above.
        private const val KEY_CHAT_ID = "chatId"
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_HASH_ID = "user_hashId"
        private const val KEY_PRODUCT_ID = "productId"
        private const val KEY_PRODUCT_PRIMARY_PRICE = "productPrimaryPrice"
        private const val KEY_PRODUCT_PRICE = "productPrice"
        private const val KEY_PRODUCT_TITLE = "productTitle"
        private const val KEY_PRODUCT_PICTURE = "productPicture"
        private const val KEY_VENDOR_ID = "user_vendor_id"
        private const val KEY_NOTIFICATION_PRODUCT_ID = "productNotifId"
        private const val KEY_MESSAGE_SOURCE_SCREEN = "messageSource"
        private const val KEY_OUTSOURCE_TEXT = "outsource_text"
        private const val KEY_MESSAGE_ID = "messageId"


        // Request codes compared in onActivityResult to tell a finished picture upload from a
        // finished video upload.
        private const val SEND_PICTURE_MESSAGE_REQUEST_CODE = 1
        private const val SEND_VIDEO_MESSAGE_REQUEST_CODE = 3
        // Opened in the listener's web view by onShowChatRulesClick.
        private const val TERM_OF_USE_LINK = "https://chat-app.example/about/messaging-terms"

        // Builds the argument bundle for a chat opened with optional product context: each
        // nullable argument is stored only when non-null, so a missing key later reads back as
        // null, while the message source is always stored through its stringValue.
        fun newInstance(
            chatId: Long?,
            userId: Long?,
            userHashId: String?,
            productId: Long?,
            messageSourceScreen: MessageSourceScreen,
            productPrimaryPrice: Long?,
            productPrice: Long?,
            productTitle: String?,
            productPicture: String?,
            productNotificationMessageId: Int?,
            vendorId: Long?,
            messageID: Long?,
        ): ChatFragment {
            val bundle = Bundle()
            chatId?.let { bundle.putLong(KEY_CHAT_ID, it) }
            userId?.let { bundle.putLong(KEY_USER_ID, it) }
            userHashId?.let { bundle.putString(KEY_USER_HASH_ID, it) }
            productId?.let { bundle.putLong(KEY_PRODUCT_ID, it) }
            vendorId?.let { bundle.putLong(KEY_VENDOR_ID, it) }
            bundle.putString(KEY_MESSAGE_SOURCE_SCREEN, messageSourceScreen.stringValue)
            productPrimaryPrice?.let { bundle.putLong(KEY_PRODUCT_PRIMARY_PRICE, it) }
            productPrice?.let { bundle.putLong(KEY_PRODUCT_PRICE, it) }
            productTitle?.let { bundle.putString(KEY_PRODUCT_TITLE, it) }
            productPicture?.let { bundle.putString(KEY_PRODUCT_PICTURE, it) }
            // Stored as an Int, unlike the other ids, which are stored as Long.
            productNotificationMessageId?.let {
                bundle.putInt(
                    KEY_NOTIFICATION_PRODUCT_ID,
                    it
                )
            }
            messageID?.let { bundle.putLong(KEY_MESSAGE_ID, it) }
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }


        // Variant without product data: only the user, the vendor, the source screen and the text
        // to send on open go into the bundle, each nullable one only when present.
        fun newInstanceWithOutSourceText(
            userId: Long?,
            userHashId: String?,
            messageSource: MessageSourceScreen,
            vendorId: Long?,
            outSourceText: String?,
        ): ChatFragment {
            val bundle = Bundle()
            userId?.let { bundle.putLong(KEY_USER_ID, it) }
            userHashId?.let { bundle.putString(KEY_USER_HASH_ID, it) }
            vendorId?.let { bundle.putLong(KEY_VENDOR_ID, it) }
            bundle.putString(KEY_MESSAGE_SOURCE_SCREEN, messageSource.stringValue)
            outSourceText?.let { bundle.putString(KEY_OUTSOURCE_TEXT, it) }
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Variant whose product fields are non-null and therefore always stored, so the pinned
        // product card appears when the pin feature flag is on; the out-source text is stored even
        // when blank, and loadOutSourceText then skips it.
        fun newInstanceWithOutSourceTextAndProduct(
            userId: Long?,
            userHashId: String?,
            messageSource: MessageSourceScreen,
            vendorId: Long?,
            outSourceText: String,
            productId: Long,
            productPrice: Long,
            productTitle: String,
            productPictureUrl: String,
        ): ChatFragment {
            val bundle = Bundle()
            userId?.let { bundle.putLong(KEY_USER_ID, it) }
            userHashId?.let { bundle.putString(KEY_USER_HASH_ID, it) }

            bundle.putLong(KEY_PRODUCT_ID, productId)
            bundle.putLong(KEY_PRODUCT_PRICE, productPrice)
            bundle.putString(KEY_PRODUCT_TITLE, productTitle)
            bundle.putString(KEY_PRODUCT_PICTURE, productPictureUrl)
            vendorId?.let { bundle.putLong(KEY_VENDOR_ID, it) }
            bundle.putString(KEY_MESSAGE_SOURCE_SCREEN, messageSource.stringValue)
            bundle.putString(KEY_OUTSOURCE_TEXT, outSourceText)
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows the vendor product list over the chat: collection of the child's UI state starts
     * before the transaction, the child is added under the back stack name shared by all three
     * child screens, and the chat container stays hidden until removeProductListAndShowChat pops
     * it and swaps the containers back.
     */
    internal fun addProductListAndHideChat(chtID: Long) {
        val b = Bundle()
        b.putLong("chat_id", chtID)
        vendorProductListFragment = VendorProductListFragment.newInstance(b)
        vendorProductListFragment?.let { fragment ->
            safeCollectLatestLifecycleFlow(fragment.uiState, onDeliver = productListStateCollector())
            childFragmentManager.beginTransaction().add(R.id.frmlyt_child_fragment_container, fragment)
                .addToBackStack("vplf")
                .commit()
            binding.cnslytChatFragmentContainer.gone()
            binding.frmlytChildFragmentContainer.visible()
        }

    }

    /**
     * Adds the terms item only for a private chat; a channel or a chat that has not loaded yet
     * gets nothing. Called when loading messages fails.
     */
    private fun addTermsOfUseToList() {
        (chat as? Chat.Private)?.let {
            adapter?.addTermsItem(getString(R.string.term_of_use_subject))
        }
    }

    /**
     * Toggles blocking through the view model and refreshes the toolbar with each result it
     * delivers; does nothing without a view, because the observer needs viewLifecycleOwner.
     */
    internal fun blockOrUnblockUser() {
        if (view != null) {
            viewModel.blockOrUnblockUser(BlockAction.ToggleBlocking).observe(viewLifecycleOwner) {
                binding.chatToolbarView.setData(it)
            }
        }
    }

    /**
     * Copy is allowed for every text and notification message, for pictures only with a non-empty
     * caption, for products only with non-empty text, and for no other type; the options dialog
     * and the selection toolbar both rely on this rule.
     */
    private fun canCopyMessage(message: Message): Boolean {
        return when (message) {
            is Message.Text, is Message.Notification -> true
            is Message.Picture -> {
                !message.caption.isNullOrEmpty()
            }
            is Message.Product -> {
                !message.text.isNullOrEmpty()
            }
            else -> false
        }
    }

    /**
     * Builds the reply analytics event from the private chat's peer; in a channel every receiver
     * field is null and receiverIsVendor is false. The type string follows the message subclass,
     * with none for any type not listed.
     */
    internal fun createClickToReplyEventModel(message: Message): ChatEventModel {
        val user = (viewModel.chat as? Chat.Private)?.user
        val vendor = user?.vendor
        return ChatEventModel.ClickToReply(
            receiverId = user?.id,
            receiverVendorID = vendor?.id,
            receiverVendorIdentifier = vendor?.identifier,
            receiverIsVendor = vendor != null,
            replyMessageType = when (message) {
                is Message.Text -> "text"
                is Message.Notification -> "notification"
                is Message.OrderProcess -> "order_process"
                is Message.Picture -> "image"
                is Message.Product -> "product"
                is Message.Vendor -> "vendor"
                is Message.Video -> "video"
                is Message.Voice -> "voice"
                else -> "none"
            },
            clickedMessageId = message.id
        )
    }

    /**
     * Describes a sent message for analytics from the view model's user and chat; isChatStarter is
     * true only when the chat has no last message, and replyMessageId is whatever replyMessage
     * holds at the moment of the call.
     */
    private fun createMessageSentEventModel(messageType: String): ChatEventModel.MessageSent {
        val user = viewModel.user
        val vendor = user?.vendor
        val chat = viewModel.chat
        return ChatEventModel.MessageSent(
            receiverId = user?.id,
            receiverIsVendor = vendor != null,
            receiverVendorIdentifier = vendor?.identifier,
            receiverVendorID = vendor?.id,
            isChatStarter = when (chat?.lastMessageDomain) {
                null -> {
                    true
                }
                else -> false
            },
            messageType = messageType,
            replyMessageId = replyMessage?.id
        )
    }

    /**
     * Runs after a spam report: hides the approvals bar, switches approvals off in storage, and
     * asks the view model to block the user without observing the result.
     */
    internal fun doLogicsAndUpdateApprovalsComponentUIAfterSpamReported() {
        binding.messageInputView.hideApprovalsComponent()
        viewModel.turnOffApprovalsOnDB()
        viewModel.blockOrUnblockUser(BlockAction.BlockIt)
    }

    /**
     * Dispatches on the action code string handed back by the report screens. 102 confirms the
     * chat user only when approvals were shown and hides the bar once the confirmation result
     * arrives, doing nothing otherwise; 101 takes the spam path above; any other value, null
     * included, hides the bar and turns approvals off without blocking.
     */
    internal fun doLogicsAndUpdateApprovalsComponentUIBasedOnReportActionData(
        reportActionData: String?,
        showApprovals: Boolean,
    ) {
        when (reportActionData) {
            "102" -> {
                if (showApprovals) {
                    viewModel.confirmChatUser().observe(viewLifecycleOwner) {
                        binding.messageInputView.hideApprovalsComponent()
                    }
                }
            }
            "101" -> {
                doLogicsAndUpdateApprovalsComponentUIAfterSpamReported()
            }
            else -> {
                binding.messageInputView.hideApprovalsComponent()
                viewModel.turnOffApprovalsOnDB()
            }
        }
    }

    /**
     * Logs which attachment option was picked; the receiver fields are null when no user is
     * loaded, but the event is still sent.
     */
    internal fun handleAttachmentEvent(attachmentType: AttachmentType) {
        val user = user
        val vendor = user?.vendor
        handleEventsHappened(
            key = EventKeys.ATTACHMENT_OPTION_CLICK,
            eventModel = ChatEventModel.AttachmentOptionClick(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null,
                optionType = attachmentType.value
            )
        )
    }

    /**
     * Chooses the key from the user's state before the toggle runs: a user already blocked by the
     * current user yields UNBLOCK_CLICK, any other yields BLOCK_CLICK. Nothing is logged when no
     * user is loaded.
     */
    internal fun handleBlockingUserEvent() {
        val user = user
        val vendor = user?.vendor
        user?.let {
            handleEventsHappened(
                key = if (it.isBlockedByCurrentUser) EventKeys.UNBLOCK_CLICK else EventKeys.BLOCK_CLICK,
                eventModel = ChatEventModel.BlockOrUnblockClick(
                    receiverId = it.id,
                    receiverVendorID = vendor?.id,
                    receiverVendorIdentifier = vendor?.identifier,
                    receiverIsVendor = vendor != null,
                    receiverVendorName = vendor?.title
                )

            )
        }

    }

    /**
     * isChatStarter is true exactly when the chat has no last message, the same rule as
     * createMessageSentEventModel.
     */
    private fun handleChatOpenedEvent(privateChat: Chat.Private) {

        handleEventsHappened(
            EventKeys.KEY_CHAT_OPENED,
            ChatEventModel.ChatOpened(
                receiverId = privateChat.user.id,
                receiverIsVendor = privateChat.user.vendor != null,
                receiverVendorIdentifier = privateChat.user.vendor?.identifier,
                receiverVendorID = privateChat.user.vendor?.id,
                isChatStarter = when (privateChat.lastMessageDomain) {
                    null -> true
                    else -> false
                }
            ))
    }

    /**
     * Calls the listener directly, with the same effect as going through handleEventsHappened.
     */
    internal fun handleDeleteChatEvent() {
        val user = user
        val vendor = user?.vendor
        listener?.eventHappened(
            key = EventKeys.DELETE_CHAT_CLICK,
            eventModel = ChatEventModel.ChatDeleted(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null,
                receiverVendorName = vendor?.title
            )
        )
    }

    internal fun handleDeleteMessageEvent(messageID: Long) {
        val user = user
        val vendor = user?.vendor
        handleEventsHappened(
            key = EventKeys.DELETE_MESSAGE_CLICK,
            eventModel = ChatEventModel.MessageDeleted(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null,
                messageID = messageID
            )
        )
    }

    internal fun handleEventClick(key: EventKeys) {
        listener?.eventClick(key)
    }

    /**
     * Single path for analytics events to the listener; without a listener the event is dropped.
     */
    internal fun handleEventsHappened(key: EventKeys, eventModel: ChatEventModel) {
        listener?.eventHappened(key, eventModel)
    }

    /**
     * productId and productPrice go through string templates, so an absent value is sent as the
     * text null; the title and vendor name fall back to empty strings instead.
     */
    private fun handleProductPinCancelClickEvent() {
        val user = user
        val vendor = user?.vendor
        handleEventsHappened(
            key = EventKeys.PRODUCT_PIN_CANCEL_CLICK,
            eventModel = ChatEventModel.ProductPinCanceled(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null,
                productId = "${productId}",
                productName = productTitle ?: "",
                productPrice = "${productPrice}",
                receiverVendorName = vendor?.title ?: ""
            )
        )
    }

    /**
     * Uses the product values from the launch arguments, with the same null-to-text conversion as
     * the cancel event.
     */
    private fun handleProductSentEvent() {
        val user = user
        val vendor = user?.vendor
        handleEventsHappened(
            key = EventKeys.CHAT_PRODUCT_SENT,
            eventModel = ChatEventModel.ProductSent(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null,
                productId = "${productId}",
                productName = productTitle ?: "",
                productPrice = "${productPrice}",
            )
        )
    }

    /**
     * Maps the chosen message to the reply model shown in the preview and attached to later sends.
     * For most types the sender is unwrapped with !!, so those messages must carry a sender or
     * this throws; voice, video and location pass the sender through as it is. The thumbnail holds
     * an image path or URL for most types, but the entity id for stories and the other entity
     * types and the order id for orders.
     */
    private fun handleReplyMessage(selectedMessage: Message): RepliedMessage {
        return when (selectedMessage) {
            is Message.Text -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.text,
                    thumbnail = null
                )
            }
            is Message.Unknown -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = null,
                    thumbnail = null
                )
            }
            is Message.Notification -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.productTitle,
                    thumbnail = selectedMessage.productPicture
                )
            }
            is Message.OrderProcess -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.text,
                    thumbnail = selectedMessage.linkTitle
                )
            }
            is Message.Picture -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.caption,
                    thumbnail = selectedMessage.pictureData.path
                )

            }
            is Message.Voice -> {
                // Voice messages have no text of their own, so a string resource stands in as the
                // preview text.
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender,
                    text = getString(R.string.voice_replied_message_text),
                    thumbnail = null
                )
            }
            is Message.Video -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender,
                    text = null,
                    thumbnail = selectedMessage.videoData.path
                )
            }

            is Message.Product -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.text,
                    thumbnail = selectedMessage.picture
                )
            }
            is Message.Vendor -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.title,
                    thumbnail = selectedMessage.cover
                )
            }
            is Message.Location -> {
                // Builds a static map image URL in Mapbox's static images format with longitude
                // before latitude, then zoom 16, bearing 0, pitch 60 and a 600x600 size; for
                // longitude 51.4 and latitude 35.7 the position segment reads
                // 51.4,35.7,16,0,60/600x600.
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender,
                    text = null,
                    thumbnail = "https://api.mapbox.com/styles/v1/mapbox/streets-v11/static/" + selectedMessage.longitude + "," +
                            selectedMessage.latitude + ",16,0,60/600x600?access_token=YOUR_MAPBOX_ACCESS_TOKEN"
                )
            }

            is Message.Story -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.text,
                    thumbnail = selectedMessage.entityId.toString()
                )
            }

            is Message.Review -> {
                // The text is a fixed literal rather than content taken from the message.
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = "تجربه خرید",
                    thumbnail = selectedMessage.entityId.toString()

                )
            }

            is Message.Sticker -> {
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = selectedMessage.text,
                    thumbnail = selectedMessage.stickerData.path
                )
            }

            is Message.Order -> {
                // The preview text comes from a string resource and the order id rides in the
                // thumbnail field.
                RepliedMessage(
                    id = selectedMessage.id,
                    sender = selectedMessage.sender!!,
                    text = getString(R.string.product_order),
                    thumbnail = selectedMessage.orderId.toString()
                )
            }
        }

    }

    internal fun handleVoiceDeleteBeforeSendClickEvent() {
        val user = user
        val vendor = user?.vendor
        handleEventsHappened(EventKeys.VOICE_DELETE,
            ChatEventModel.VoiceDeletedBeforeSend(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null
            )
        )
    }

    internal fun handleVoiceIconHoldEvent() {
        val user = user
        val vendor = user?.vendor
        handleEventsHappened(EventKeys.VOICE_ICON_HOLD,
            ChatEventModel.VoiceIconHold(
                receiverId = user?.id,
                receiverVendorID = vendor?.id,
                receiverVendorIdentifier = vendor?.identifier,
                receiverIsVendor = vendor != null
            )
        )
    }

    /**
     * Hides the input view when the peer's id equals any id from the view model's list, each
     * converted with toLong; it never shows the view again, so a match overrides the visibility
     * set from the send feature flag just before.
     */
    private fun hideInputViewForOfficialAccount(privateChat: Chat.Private) {
        viewModel.blackListContactIds().forEach { contactId ->
            if (contactId.toLong() == privateChat.user.id) {
                binding.messageInputView.gone()
            }
        }
    }

    /**
     * Clears the stored reply along with the preview, so later sends, uploads and events carry no
     * reply.
     */
    internal fun hideRepliedMessagePreview() {
        binding.messageInputView.binding.repliedMessagePreview.hide()
        replyMessage = null
    }

    /**
     * True when there is no adapter or nothing is selected; otherwise false as soon as one
     * selected item fails canCopyMessage. Every selected item is cast to
     * MessageListItem.BaseMessage, so any other kind of selected item would throw here.
     */
    private fun isCopyAvailable(): Boolean {
        adapter?.let { adapter ->
            if (adapter.selectedItems.isNotEmpty()) {
                adapter.selectedItems.forEach {
                    val item = it as MessageListItem.BaseMessage
                    if (!canCopyMessage(item.message)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Sends the launch text at most once: the key is removed from the arguments before sending, so
     * a recreated view fails the containsKey check even though the lazy outSourceText still holds
     * the text. The text is also put into the input field and sent without a reply.
     */
    private fun loadOutSourceText() {
        if (outSourceText.isNotBlank() && arguments?.containsKey(KEY_OUTSOURCE_TEXT) == true) {
            arguments?.remove(KEY_OUTSOURCE_TEXT)
            binding.messageInputView.binding.etMessage.setText(outSourceText)
            viewModel.sendTextMessage(outSourceText, null, messageSourceScreen)
        }
    }

    /**
     * Applies each delivered chat to the toolbar and input area and stores it in chat; nothing is
     * registered without a view.
     */
    private fun observeChatRequest() {
        if (view != null) {
            viewModel.chatLiveData.observe(viewLifecycleOwner) { chat ->
                this.chat = chat
                binding.chatToolbarView.setData(chat)
                when (chat) {
                    is Chat.Private -> {
                        // Order matters in this branch: visibility from the send feature flag is
                        // set first, then the official-account check and the blocked check may
                        // hide the input, so those later steps win.
                        if (viewModel.sendMessageFeatureFlag()) binding.messageInputView.visible()
                        else binding.messageInputView.gone()

                        setupInputView()
                        handleChatOpenedEvent(chat)
                        setupChatOptionsMenu(chat)
                        hideInputViewForOfficialAccount(chat)
                        binding.chatToolbarView.setClickListener(chatToolbarClickListener(chat))
                        // A user blocked by the current user swaps the input for the unblock
                        // button; INVISIBLE keeps the input's layout space.
                        if (chat.user.isBlockedByCurrentUser) {
                            binding.unblockUserButtonView.visible()
                            binding.messageInputView.invisible()
                        }
                        // The vendor experiment runs only in the customer client and, inside
                        // setupVendorExperiment, only for an active vendor.
                        if (viewModel.client == Client.CUSTOMER) {
                            setupVendorExperiment(chat)
                        }
                    }
                    is Chat.Channel -> {
                        setupChatOptionsMenu(chat)
                        // The input view is only ever made visible here, when the current user
                        // owns the channel and sending is enabled; otherwise it keeps whatever
                        // visibility it already had.
                        viewModel.currentUserId.observe(viewLifecycleOwner) {
                            if (chat.ownerId == it && viewModel.sendMessageFeatureFlag()) binding.messageInputView.visible()
                        }
                        // The subtitle is the member count followed by a fixed word.
                        binding.chatToolbarView.setSubtitle("${chat.membersCount} عضو")
                        binding.chatToolbarView.setClickListener(channelToolbarClickListener(chat))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each delivered status makes the customer status view visible, sets its status and rebinds
     * its click action.
     */
    private fun observeCustomerStatus() {
        if (view != null) {
            viewModel.customerStatusLiveData.observe(viewLifecycleOwner) {
                binding.customerStatusView.visible()
                binding.customerStatusView.status = it
                binding.customerStatusView.setClickListener(customerStatusClickListener())
            }
        }
    }

    /**
     * Runs only when the last-activity feature flag is on. For each non-null last-activity date, a
     * further observer on the online state combines that date with the pair's two values through
     * getUserStatus and shows the result in the toolbar.
     */
    private fun observeLastActivityRequest() {
        if (view != null) {
            if (viewModel.lastActivityFeatureFlag()) {
                // Exceptions thrown while registering the observers are printed and otherwise
                // ignored.
                try {
                    viewModel.lastActivityLiveData.observe(viewLifecycleOwner) { date ->
                        if (!isTypeEnable && date != null && view != null) {
                            viewModel.userOnlineLiveData().observe(viewLifecycleOwner) { pair ->
                                val userStatus = viewModel.getUserStatus(
                                    date,
                                    pair.first,
                                    pair.second
                                )
                                userStatus.toString().tolog("sdf")
                                binding.chatToolbarView.setLastActivity(userStatus)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Keeps a copy of each delivered list for later in-place edits, hands the list to the adapter,
     * and jumps to the bottom 400 ms later unless the user is scrolled up through older messages.
     */
    private fun observeMessagesRequest() {
        if (view != null) {
            viewModel.messagesDataSourceLiveData.observe(viewLifecycleOwner) { messages ->
                lastMessagesList = messages.toMutableList()
                adapter?.update(messages)
                if (!binding.messageListView.isScrollingUp()) {
                    scrollToBottomOfMessageList(400L)
                }
            }
        }
    }

    /**
     * A failure resubmits the last delivered list unchanged; a success marks the rated product's
     * messages through updateSubmittedReviewsInMessageList and submits the list again; each
     * outcome also shows its own toast.
     */
    private fun observeSubmitReview() {
        if (view != null) {
            viewModel.submitReviewResultLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is DomainData.Failure -> {
                        showShortToast(R.string.fail_send_review)
                        adapter?.update(lastMessagesList)
                    }
                    is DomainData.Success -> {
                        showShortToast(R.string.success_send_review)
                        val updatedReviewedMessageList =
                            updateSubmittedReviewsInMessageList(it.data)
                        adapter?.update(updatedReviewedMessageList)
                    }
                }
            }
        }
    }

    /**
     * Only a false flag hides the voice recorder button; true or null leaves it as laid out.
     */
    private fun observeVoiceFeatureFlag() {
        if (view != null) {
            viewModel.voiceFeatureFlagLiveData().observe(viewLifecycleOwner) { voiceFlag ->
                if (voiceFlag == false)
                    binding.messageInputView.binding.ibVoiceRecorder.gone()
            }
        }
    }

    /**
     * Wires the screen after the first layout. Observers and listeners are attached before
     * getChat, onlineFeatures and voiceFeaturesFlag start loading, and productAttachment runs
     * before loadOutSourceText. The whole setup is skipped when the fragment has no activity by
     * the time the posted call runs.
     */
    private fun onViewCreatedSetup() {
        if (activity != null) {
            observeChatRequest()
            setupMessageList()
            observeSubmitReview()
            observeMessagesRequest()
            observeCustomerStatus()
            setupToolbar()
            setupCopyMessagesButton()
            setupSendMessageButton()
            observeVoiceFeatureFlag()
            setupShowMessageTypeOptionsButton()
            setupRecordActions()
            setupUnblockUserButton()
            setupDeleteMessageButton()
            observeLastActivityRequest()
            productAttachment()
            loadOutSourceText()
            viewModel.getChat()
            viewModel.onlineFeatures()
            viewModel.voiceFeaturesFlag()
            setupStickerView()
        }
    }

    /**
     * Same overlay steps as the product list; the chat, vendor and customer ids are each added
     * only when known, and removeConsentListAndShowChat undoes the overlay.
     */
    internal fun openConsentOrderList(chatId: Long?) {
        val b = Bundle()
        chatId?.let { b.putLong("chat_id", it) }
        vendorId?.let { b.putLong("vendor_id", it) }
        user?.let { b.putLong("customer_id", it.id) }
        ConsentOrdersListFragment.newInstance(b).let { fragment ->
            safeCollectLatestLifecycleFlow(fragment.uIState, onDeliver = consentOrderListStateCollector())
            childFragmentManager.beginTransaction().add(R.id.frmlyt_child_fragment_container, fragment)
                .addToBackStack("vplf")
                .commit()
            binding.cnslytChatFragmentContainer.gone()
            binding.frmlytChildFragmentContainer.visible()
        }

    }

    /**
     * Waits for a chat from chatLiveData and acts only on the first delivery: the launched flag
     * makes later deliveries return early while the observer stays registered for the view's
     * lifetime. The current reply, if any, is copied into the upload model, and the result returns
     * to onActivityResult under SEND_PICTURE_MESSAGE_REQUEST_CODE.
     */
    internal fun openPhotoUploadActivity(photosUri: List<Uri>) {
        if (view != null) {
            var launched = false
            viewModel.chatLiveData.observe(viewLifecycleOwner) { chat ->
                if (launched) return@observe
                launched = true
                val initialModel = PhotoUploadInitialModel(
                    chatId = chat.id,
                    repliedMessage = replyMessage?.let {
                        RepliedMessageModel(
                            id = it.id,
                            senderId = it.sender?.id,
                            text = it.text,
                            thumbnail = it.thumbnail
                        )
                    },
                    originalPictureUriList = photosUri,
                    receiverName = chat.title,
                    messageSource = messageSourceScreen.stringValue
                )
                activity?.let {
                    val intent = PhotoUploadActivity.createIntent(it, initialModel)
                    startActivityForResult(intent, SEND_PICTURE_MESSAGE_REQUEST_CODE)
                }
            }
        }

    }

    /**
     * Same overlay steps as the consent order list, closed again by removeReviewListAndShowChat.
     */
    internal fun openUnReviewedProductList(chatId: Long?) {
        val b = Bundle()
        chatId?.let { b.putLong("chat_id", it) }
        vendorId?.let { b.putLong("vendor_id", it) }
        user?.let { b.putLong("customer_id", it.id) }
        ReviewProductListFragment.newInstance(b).let { fragment ->
            safeCollectLatestLifecycleFlow(fragment.UIState, onDeliver = unReviewedProductListStateCollector())
            childFragmentManager.beginTransaction().add(R.id.frmlyt_child_fragment_container, fragment)
                .addToBackStack("vplf")
                .commit()
            binding.cnslytChatFragmentContainer.gone()
            binding.frmlytChildFragmentContainer.visible()
        }

    }

    /**
     * Same first-delivery pattern as the photo upload, but with no view check, so it must be
     * called while the view exists, since viewLifecycleOwner throws otherwise.
     */
    internal fun openVideoUploaderActivity(video: Uri) {
        var launched = false
        viewModel.chatLiveData.observe(viewLifecycleOwner) { chat ->
            if (launched) return@observe
            launched = true
            val videoUploadInitialModel = VideoUploadInitialModel(
                chatId = chat.id,
                repliedMessage = replyMessage?.let {
                    RepliedMessageModel(
                        id = it.id,
                        senderId = it.sender?.id,
                        text = it.text,
                        thumbnail = it.thumbnail
                    )
                },
                originalVideoUri = video,
                receiverName = chat.title,
                messageSource = messageSourceScreen.stringValue
            )
            activity?.let {
                startActivityForResult(
                    VideoUploaderActivity.createIntent(it, videoUploadInitialModel),
                    SEND_VIDEO_MESSAGE_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Only when the pin feature flag is on: shows the pinned product card when a title was passed,
     * loads its picture with the empty-upload drawable for both loading and error, and formats the
     * price with Utils.getCorrectPriceString, leaving the text null when no price was passed. The
     * send listener is set again at the end.
     */
    private fun productAttachment() {
        if (viewModel.pinProductFeaturesFlag()) {
            if (productTitle != null) {
                binding.productAttachment.root.visible()
            } else binding.productAttachment.root.gone()
            Glide.with(requireContext())
                .load(productPicture)
                .placeholder(R.drawable.ic_photo_upload_empty)
                .error(R.drawable.ic_photo_upload_empty)
                .into(binding.productAttachment.imgProductNotificationMessage)
            binding.productAttachment.tvProductTitleNotificationMessage.text =
                productTitle
            binding.productAttachment.tvProductPriceNotificationMessage.isSelected = true
            var persianPrice = if (productPrice != null) {
                Utils.getCorrectPriceString(productPrice!!)
            } else {
                null
            }
            binding.productAttachment.tvProductPriceNotificationMessage.text =
                persianPrice
            // Cancelling hides the card, clears the view model's initial product id and logs the
            // cancel with the launch product values.
            binding.productAttachment.imageViewCancelProductAttach.setOnClickListener {
                binding.productAttachment.root.gone()
                viewModel.clearInitialProductId()
                handleProductPinCancelClickEvent()
            }
            setupSendMessageButton()

        } else {
            binding.productAttachment.root.visibility = View.GONE
        }
    }

    /**
     * Only with a loaded user: shows the report dialog for that user as a chat-user entity, then
     * collects its UI state, handing the optional callback on to handleViolenceReportState.
     */
    internal fun provideAndShowViolenceDialog(reportActionCallBack: ((String) -> Unit)? = null) {
        viewModel.user?.let { user ->
            val violenceReportFragment = ViolenceReportFragment.newInstance(
                ViolenceReportInitialModel(
                    screenTitle = getString(R.string.violence_report_screen_title_chat),
                    entityType = EntityType.ChatUser,
                    entityId = user.id
                )
            ).also {
                it.show(childFragmentManager, null)
            }
            safeCollectLatestLifecycleFlow(
                violenceReportFragment.getUIState(),
                onDeliver = violenceReportStateCollector(reportActionCallBack)
            )
        }
    }

    /**
     * Pops the top child screen and swaps the containers back; of the three remove methods only
     * the product-list one also clears vendorProductListFragment.
     */
    internal fun removeConsentListAndShowChat() {
        childFragmentManager.popBackStack()
        binding.cnslytChatFragmentContainer.visible()
        binding.frmlytChildFragmentContainer.gone()
    }

    internal fun removeProductListAndShowChat() {
        childFragmentManager.popBackStack()
        binding.cnslytChatFragmentContainer.visible()
        binding.frmlytChildFragmentContainer.gone()
        vendorProductListFragment = null
    }

    internal fun removeReviewListAndShowChat() {
        childFragmentManager.popBackStack()
        binding.cnslytChatFragmentContainer.visible()
        binding.frmlytChildFragmentContainer.gone()
    }

    /**
     * Posts the scroll to the main thread after the given number of milliseconds; the adapter and
     * its item count are read when the post runs, so items added in the meantime are included.
     * Each call creates its own Handler, so onPause does not cancel these posts.
     */
    private fun scrollToBottomOfMessageList(delay: Long) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            adapter?.let { adapter ->
                binding.messageListView.scrollToPosition(adapter.itemCount)
            }
        }, delay)
    }

    /**
     * Every tap builds a new menu for this chat with the block and delete feature flags; the
     * listener is set after show, and onViewCreated sets it again on a menu the system recreated.
     */
    private fun setupChatOptionsMenu(chat: Chat) {
        binding.chatToolbarView.defaultBinding.ibChatOptionsMenu.setOnClickListener {
            ChatOptionsMenu.newInstance(
                chat,
                viewModel.blockContactFeaturesFlag(),
                viewModel.deleteChatFeaturesFlag()
            ).also {
                it.show(childFragmentManager, "")
                it.listener = chatOptionsMenuListener()
            }
        }
    }

    private fun setupCopyMessagesButton() {
        binding.chatToolbarView.setCopySelectedMessagesButtonListener(
            copyMessagesButtonListener()
        )
    }

    private fun setupDeleteMessageButton() {
        binding.chatToolbarView.setDeleteSelectionModeButtonListener(
            deleteMessageButtonListener()
        )
    }

    /**
     * Approvals are shown only when the loaded user asks for them, absent user meaning no; the
     * same flag is handed to ChatInputViewListener together with this fragment.
     */
    private fun setupInputView() {
        val showApprovals = viewModel.user?.showApprovals ?: false
        if (showApprovals)
            binding.messageInputView.showApprovalsComponent(viewModel.getApprovalsComponentConfig())
        else binding.messageInputView.hideApprovalsComponent()
        binding.messageInputView.phishingComponentListener = phishingComponentListener(showApprovals)
    }

    /**
     * Runs on each current-user id delivery. The adapter is built only once and needs a non-null
     * id, forced with !!. The swipe-to-reply helper is attached once per call of this method,
     * guarded by swipeAttached, so a new view gets its own helper while repeated deliveries add no
     * extra helpers.
     */
    private fun setupMessageList() {
        if (view != null) {
            var swipeAttached = false
            viewModel.currentUserId.observe(viewLifecycleOwner) { currentUserId ->
                if (adapter == null) {
                    adapter = MessageListAdapter(
                        context = requireContext(),
                        onDeleteClicked = onDeleteClickedListener(),
                        onReplySwipe = onMessageSwipeListener(),
                        currentUserId = currentUserId!!,
                        currentUser = user,
                        listener = this,
                        client = viewModel.client,
                    )
                }
                binding.messageListView.adapter = adapter
                if (!swipeAttached) {
                    swipeAttached = true
                    // The cast cannot fail here, because the adapter was either just built above
                    // or already existed.
                    val callback = SwipeToReplyCallback(adapter as MessageListAdapter, messageSwipeControllerListener())
                    val itemTouchHelper = ItemTouchHelper(callback)
                    itemTouchHelper.attachToRecyclerView(binding.messageListView.binding.rvMessageList)
                }
                binding.messageListView.listener = messageListViewListener()
            }
        }
    }

    private fun setupRecordActions() {
        binding.messageInputView.recordListener = recordActionsListener()
    }

    private fun setupSendMessageButton() {
        binding.messageInputView.setSendListener(
            sendMessageButtonListener()
        )
    }

    private fun setupShowMessageTypeOptionsButton() {
        binding.messageInputView.setAttachButtonListener(
            showMessageTypeOptionsListener()
        )
    }

    /**
     * Starts collecting sticker state in the view's lifecycle scope before requesting all
     * stickers, so the collector is running when the request's results come in.
     */
    private fun setupStickerView() {
        // This is tied to the view's lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectStickerViewState(this@ChatFragment)
        }
        stickerViewmodel.getallSticker()
    }

    private fun setupToolbar() {
        binding.chatToolbarView.setOnClickVendorIcon(vendorIconClickListener())
        binding.chatToolbarView.setCancelSelectionModeButtonListener(
            cancelSelectionModeListener()
        )
        binding.chatToolbarView.setBackButtonListener(backButtonListener())
    }

    private fun setupUnblockUserButton() {
        binding.unblockUserButtonView.setButtonClickListener(unblockUserButtonListener())
    }

    /**
     * Asks the listener to run the vendor experiment only for a vendor whose status is ACTIVE;
     * other chats skip it.
     */
    private fun setupVendorExperiment(privateChat: Chat.Private) {
        val vendor = privateChat.user.vendor
        if (vendor != null && vendor.status == VendorStatus.ACTIVE) {
            listener?.runVendorExperiment(vendorExperimentCallback())
        }
    }

    /**
     * Launched after the camera permission is granted; the captured image reaches
     * PickerResultHandler like a picked one.
     */
    internal fun showCamera() {
        val config = CameraOnlyConfig()
        pickerLauncher.launch(config)
    }

    /**
     * Builds the short text shown in the options dialog: the message's own text where it has one,
     * a string resource for media and orders, latitude then longitude for a location, fixed
     * literals for stories and the rating type, and empty for unknown messages.
     */
    private fun showMessageOptionsDialog(message: Message, showDeleteMessageButton: Boolean) {
        val text = when (message) {
            is Message.Text -> {
                message.text
            }
            is Message.Picture -> {
                if (!message.caption.isNullOrEmpty()) {
                    message.caption
                } else {
                    getString(R.string.picture)
                }
            }
            is Message.Voice -> {
                getString(R.string.voice)
            }
            is Message.Video -> {
                getString(R.string.video)
            }
            is Message.Product -> {
                message.text
            }
            is Message.Vendor -> {
                message.title
            }
            is Message.OrderProcess -> {
                getString(R.string.order_process)
            }
            is Message.Notification -> {
                getString(R.string.abandoned_cart)
            }

            is Message.Location -> {
                "${message.latitude}" + "," + "${message.longitude}"
            }
            is Message.Story -> {
                "استوری"
            }
            is Message.Review -> {
                "تجربه خرید"
            }
            is Message.Sticker -> {
                getString(R.string.sticker)
            }
            is Message.Unknown -> ""
            is Message.Order -> {
                getString(R.string.product_order)
            }
        }

        (chat)?.let {
            MessageOptionsDialogFragment.newInstance(
                chatMessage = text,
                showDeleteMessageButton = showDeleteMessageButton,
                viewModel.deleteMessageFeaturesFlag(),
                copy = canCopyMessage(message),
                showReplyMessageButton = it !is Chat.Channel
            ).also {
                it.show(childFragmentManager, null)
                it.listener = messageOptionsListener(message, text)
            }
        }

    }

    /**
     * handleReplyMessage runs first, so a message missing a required sender throws before the
     * preview or replyMessage change.
     */
    internal fun showRepliedMessagePreview(selectedMessage: Message) {
        replyMessage = handleReplyMessage(selectedMessage)
        binding.messageInputView.binding.repliedMessagePreview.show(selectedMessage)
        binding.messageInputView.binding.repliedMessagePreview.setCancelReplyButtonListener(
            repliedMessageCancelListener()
        )
    }

    /**
     * Only with a loaded user: shows the sheet for that user, then collects its state for
     * handleSpamReportState with the callback.
     */
    internal fun showSpamReportBottomSheet(reportActionCallBack: () -> Unit) {
        viewModel.user?.let { user ->
            val spamReportFragment = SpamBottomSheetFragment.newInstance(
                SpamReportInitialModel(
                    entityId = user.id
                )
            ).also {
                it.show(childFragmentManager, null)
            }
            safeCollectLatestLifecycleFlow(
                flow = spamReportFragment.getUIState(),
                onDeliver = spamReportStateCollector(reportActionCallBack)
            )
        }
    }

    /**
     * Runs only when the pusher feature flag is on and a view exists. On each chat delivery the
     * shared receiver is bound to this fragment's lifecycle and subscribed to message updates,
     * connection, subscription and error events from both the web socket and the Pusher channels;
     * the message handlers get that chat. Any exception while subscribing is swallowed by
     * runCatching. Called from onStart.
     */
    private fun updateChatFromCentriFuge() {
        if (viewModel.pusherFeatureFlag() && view != null) {
            viewModel.chatLiveData.observe(viewLifecycleOwner) { chat ->
                chatLiveServiceEventReceiver.bindLifecycle(this@ChatFragment).apply {

                    runCatching {

                        subscribeTo(
                            MessageUpdateDataByWebSocketDomainModel::class.java,
                            true,
                            webSocketDomainHandler(chat)
                        )
                        subscribeTo(
                            WebSocketResultModel.SuccessConnection::class.java,
                            true,
                            webSocketConnectionHandler()
                        )
                        subscribeTo(
                            WebSocketResultModel.SuccessSubscription::class.java,
                            true,
                            webSocketSubscriptionHandler()
                        )
                        subscribeTo(
                            WebSocketResultModel.AnyErrorOnConnectionOrSubscription::class.java,
                            true,
                            webSocketErrorHandler()
                        )

                        subscribeTo(
                            MessageUpdateDataByPusherDomainModel::class.java,
                            true,
                            pusherDomainHandler(chat)
                        )
                        subscribeTo(
                            PusherResultModel.ConnectionStateChanged::class.java,
                            true,
                            pusherConnectionHandler()
                        )
                        subscribeTo(
                            PusherResultModel.AnyErrorOnConnectionOrSubscription::class.java,
                            true,
                            pusherErrorHandler()
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets hasReview on every rating message in lastMessagesList whose product id matches,
     * changing those objects in place, and returns that same list. With id 42, messages for
     * product 42 become true, while those with a null id or another id stay as they were.
     */
    private fun updateSubmittedReviewsInMessageList(productId: Long): List<Message> {
        lastMessagesList.forEach {
            if (it is Message.Review) {
                val reviewMessage = it
                if (reviewMessage.productId != null && reviewMessage.productId == productId)
                    reviewMessage.hasReview = true
            }
        }
        return lastMessagesList
    }

    fun cancelSelectionMode() {
        adapter?.cancelSelectionMode()
    }

    override fun onAcceptConsentClick(message: Message.Order, successCallBack: () -> Unit) {
        listener?.onAcceptConsentClick(message, successCallBack)
    }

    /**
     * A successful picture upload logs an image send, scrolls, and sends any non-blank caption
     * from the extra_caption extra as a separate text message with the current reply; a successful
     * video upload only scrolls. Other codes and results that are not OK do nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SEND_PICTURE_MESSAGE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleEventsHappened(EventKeys.KEY_MESSAGE_SENT, createMessageSentEventModel("image"))
                    scrollToBottomOfMessageList(100L)
                    data?.let { data ->
                        val caption = data.extras?.getString("extra_caption") ?: ""
                        if (caption.isNotBlank()) viewModel.sendTextMessage(caption, replyMessage, messageSourceScreen)
                    }
                }
            }
            SEND_VIDEO_MESSAGE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    scrollToBottomOfMessageList(100L)
                }
            }
        }
    }

    /**
     * Clears keep-screen-on on the host window when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onLinkClick(link: String) {
        listener?.showWebView(link)
    }

    override fun onLocationMessageClick(longitude: Double, latitude: Double) {
        // The geo URI puts latitude first, the reverse of the parameter order; for longitude 51.4
        // and latitude 35.7 it reads geo:35.7,51.4?q=35.7,51.4&z=16.
        val uri = "geo:$latitude,$longitude?q=$latitude,$longitude&z=16"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }

    /**
     * Waits for the current user id, uses only its first delivery, and asks the view model whether
     * that user may delete this message before opening the options dialog.
     */
    override fun onMessageClick(message: Message) {
        if (view != null) {
            var shown = false
            viewModel.currentUserId.observe(viewLifecycleOwner) {
                if (shown) return@observe
                shown = true
                showMessageOptionsDialog(
                    message,
                    showDeleteMessageButton = viewModel.canDeleteMessages(
                        it,
                        listOf(message)
                    )
                )
            }
        }
    }

    /**
     * Sticky EventBus subscriber on the main thread, registered in onStart and unregistered in
     * onStop, so a sticky event posted earlier is delivered on registration. Order messages whose
     * id equals the event's entity id get the status code 3195 in place, and the list is
     * resubmitted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ConsentStatusChangeEvent) {
        lastMessagesList.forEach {
            if (it is Message.Order) {
                val orderMessage = it
                if (orderMessage.orderId != null && orderMessage.orderId == event.entityId.toLong())
                    orderMessage.status = 3195
            }
        }
        adapter?.update(lastMessagesList)
    }

    override fun onOpenReviewClick(message: Message.Review, rate: Int) {
        listener?.onOpenSubmitReviewFragmentClick(message, rate)
    }

    /**
     * Stops what plays or is scheduled while the screen is paused: the pending runnable on the
     * shared handler, voice playback and the timer task.
     */
    override fun onPause() {
        super.onPause()
        runnable?.let { handler.removeCallbacks(it) }
        VoicePlayer.stop()
        timerTask?.cancel()
    }

    /**
     * Opens the full-size viewer with a shared-element transition; the thumbnail view must have a
     * transition name, since it is unwrapped with !!. A missing sender name becomes empty and a
     * missing date becomes the current time.
     */
    override fun onPictureMessageThumbnailClick(message: Message.Picture, pictureView: ImageView) {
        activity?.let {
            val data = PictureMessageViewerData(
                senderName = message.sender?.name ?: "",
                date = message.date ?: Date(),
                caption = message.caption,
                pictureUrl = message.pictureData.path
            )
            val intent = PictureMessageViewerActivity.createIntent(it, data, ViewCompat.getTransitionName(pictureView)!!)
            val transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(it ,pictureView, ViewCompat.getTransitionName(pictureView)!!)
            startActivity(intent, transitionActivityOptions.toBundle())
        }
    }

    override fun onProductMessageAddToCartClick(
        productId: Long,
        hasVariation: Boolean?,
        picture: String,
        name: String,
    ) {
        listener?.onProductMessageAddToCartClick(
            productId,
            hasVariation,
            picture,
            name
        )
    }

    override fun onProductMessageClick(productId: Long) {
        listener?.onProductMessageClick(productId)
    }

    /**
     * Scrolls to the original of a reply when the adapter finds its position; nothing happens when
     * it returns null.
     */
    override fun onRepliedMessageClick(repliedMessage: RepliedMessage) {
        adapter?.getMessagePosition(
            repliedMessage.id
        )?.let {
            binding.messageListView.scrollToPosition(it.toInt())
        }
    }

    /**
     * Recomputes whether every selected message can be copied before showing the new count.
     */
    override fun onSelectedMessageCountChanged(count: Int) {
        binding.chatToolbarView.setCopyVisible(isCopyAvailable())
        binding.chatToolbarView.setSelectedMessageCount(count)
    }

    /**
     * The selection toolbar gets the delete feature flag to decide on its delete button.
     */
    override fun onSelectionModeChanged(inSelectionMode: Boolean) {
        if (inSelectionMode)
            binding.chatToolbarView.showMessageSelectionModeView(viewModel.deleteMessageFeaturesFlag())
        else binding.chatToolbarView.showDefaultView()
    }

    override fun onShowChatRulesClick() {
        if (view != null) {
            listener?.showWebView(TERM_OF_USE_LINK)
        }
    }

    /**
     * Pairs with onStop: the EventBus registration lasts from start to stop, and live-update
     * subscriptions are set up again on each start.
     */
    override fun onStart() {
        super.onStart()
        updateChatFromCentriFuge()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onStoryMessageClick(entityId: Long) {
        listener?.onStoryMessageClick(entityId)
    }

    /**
     * A rating message without an invoice item id or a product id is refused with a toast and
     * never reaches the view model.
     */
    override fun onSubmitReviewClick(message: Message.Review, rate: Int) {
        if (message.invoiceItemId == null || message.productId == null) {
            Toast.makeText(
                context, getString(R.string.review_not_loaded_correctly),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        viewModel.submitReview(message, rate)
    }

    override fun onSupportConsentClick(message: Message.Order) {
        listener?.onSupportConsentClick(message)
    }

    override fun onUpdateClick() {
        listener?.onOptioanlUpdate()
    }

    override fun onUserChatMessageClick(
        userHashId: String,
        primaryPrice: Long?,
        price: Long?,
        title: String?,
        pictureUrl: String?,
        productNotificationMessageId: Long?,
    ) {
        // The click is logged before the details are forwarded to the listener.
        handleEventClick(EventKeys.NOTIFICATION_MESSAGE_CLICK)
        listener?.onUserChatMessageClick(
            userHashId,
            primaryPrice,
            price,
            title,
            pictureUrl,
            productNotificationMessageId
        )
    }

    override fun onVendorMessageClick(entityId: Long) {
        listener?.onVendorMessageClick(entityId)
    }

    override fun onViewConsentClick(message: Message.Order) {
        listener?.onViewConsentClick(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An options menu that the system recreated (after a rotation or a restore) gets its
        // listener back.
        childFragmentManager.fragments.filterIsInstance<ChatOptionsMenu>().forEach { it.listener = chatOptionsMenuListener() }
        // The open click is logged at once, while the rest of setup waits for the posted call
        // after the view's first layout.
        handleEventClick(EventKeys.KEY_CHAT_OPEN_CLICK)
        // The try only covers the posting itself; exceptions inside onViewCreatedSetup happen
        // later and are not caught here.
        try {
            view.post {
                onViewCreatedSetup()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Customers go through the listener with userId, which is 0 without a user; other clients get
     * the report dialog here with no callback.
     */
    override fun onViolenceReportClick() {
        if (viewModel.client == Client.CUSTOMER)
            listener?.onViolenceReport(userId)
        else provideAndShowViolenceDialog()
    }

    /**
     * Handles back in priority order: leave selection mode, close the product list, close the
     * sticker panel, otherwise hand back to the listener. Each branch ends at the same return
     * false.
     */
    fun shouldHandleBackPress(): Boolean {
        when {
            inSelectionMode -> {
                cancelSelectionMode()
            }

            vendorProductListFragment != null -> {
                removeProductListAndShowChat()
            }

            binding.messageInputView.isStickerOpened()-> {
                binding.messageInputView.hideStickerView()
            }
            else -> {
                listener?.onBackButtonClick()
            }
        }
        return false
    }

    // The listeners and collectors handed to the views and child screens, each a class of this package
    private fun productListStateCollector(): suspend (VendorProductListUIState) -> Unit = { handleProductListState(it) }
    private fun consentOrderListStateCollector(): suspend (ConsentOrderListUIState) -> Unit = { handleConsentOrderListState(it) }
    private fun unReviewedProductListStateCollector(): suspend (ReviewProductListUIState) -> Unit = { handleReviewProductListState(it) }
    private fun violenceReportStateCollector(reportActionCallBack: ((String) -> Unit)?): suspend (ViolenceReportUIState) -> Unit =
        { handleViolenceReportState(it, reportActionCallBack) }
    private fun spamReportStateCollector(reportActionCallBack: () -> Unit): suspend (SpamReportUIState) -> Unit =
        { handleSpamReportState(it, reportActionCallBack) }
    /**
     * A private chat's toolbar opens the user's info, while a channel's toolbar opens the
     * channel's info.
     */
    private fun chatToolbarClickListener(chat: Chat) = UserInfoClickAction(this, chat)
    private fun channelToolbarClickListener(chat: Chat) = ShowChannelInfoAction(chat, this)
    private fun customerStatusClickListener() = ShowCustomerInfoAction(this)
    private fun chatOptionsMenuListener() = ChatOptionsMenuListenerImpl(this)
    private fun copyMessagesButtonListener() = CopyMessagesAction(this)
    private fun deleteMessageButtonListener() = DeleteMessagesAction(this)
    private fun phishingComponentListener(showApprovals: Boolean) = ChatInputViewListener(this, showApprovals)
    private fun onDeleteClickedListener() = DeleteClickedAction(this)
    private fun onMessageSwipeListener() = ShowRepliedMessagePreviewAction(this)
    private fun messageSwipeControllerListener() = MessageSwipeControllerActions(this)
    private fun messageListViewListener() = MessageListListenerImpl(this)
    private fun recordActionsListener() = ChatRecordListener(this)
    private fun sendMessageButtonListener() = ChatSendListener(this)
    private fun showMessageTypeOptionsListener() = MessageTypeOptionsAction(this)
    private fun vendorIconClickListener() = OpenVendorPageAction(this)
    private fun cancelSelectionModeListener() = CancelSelectionModeAction(this)
    private fun backButtonListener() = BackButtonClickAction(this)
    private fun unblockUserButtonListener() = UnblockUserAction(this)
    private fun vendorExperimentCallback() = VendorIconVisibilityAction(this)
    /**
     * The options listener gets the message together with the preview text built for the dialog.
     */
    private fun messageOptionsListener(message: Message, text: String?) = ChatFragmentMessageOptionsListener(this, message, text)
    private fun repliedMessageCancelListener() = HideRepliedMessagePreviewAction(this)
    /**
     * The web socket message and connection handlers call package functions directly, while the
     * subscription, error and Pusher handlers build a new handler object for each event and invoke
     * it; both message handlers keep the chat from the delivery that made the subscription.
     */
    private fun webSocketDomainHandler(chat: Chat): suspend (MessageUpdateDataByWebSocketDomainModel) -> Unit =
        { handleChatUpdate(it, chat, this) }
    private fun webSocketConnectionHandler(): suspend (WebSocketResultModel.SuccessConnection) -> Unit =
        { handleSuccessConnection(it, this) }
    private fun webSocketSubscriptionHandler(): suspend (WebSocketResultModel.SuccessSubscription) -> Unit =
        { LiveChatSuccessSubscriptionHandler(this)(it) }
    private fun webSocketErrorHandler(): suspend (WebSocketResultModel.AnyErrorOnConnectionOrSubscription) -> Unit =
        { LiveChatErrorOnWebSocketHandler(this)(it) }
    private fun pusherDomainHandler(chat: Chat): suspend (MessageUpdateDataByPusherDomainModel) -> Unit =
        { LiveChatMessageUpdateHandler(chat, this)(it) }
    private fun pusherConnectionHandler(): suspend (PusherResultModel.ConnectionStateChanged) -> Unit =
        { PusherConnectionStatusHandler(this)(it) }
    private fun pusherErrorHandler(): suspend (PusherResultModel.AnyErrorOnConnectionOrSubscription) -> Unit =
        { PusherErrorHandler(this)(it) }

    /**
     * Applies one view-model state to the UI; most load outcomes begin by hiding both progress
     * bars.
     */
    override fun onViewStateChanged(newState: ChatViewState) {

        when (newState) {
            is ChatViewState.FailedToLoadChat -> listener?.onBackButtonClick()
            is ChatViewState.LoadingTopMessages -> adapter?.showTopProgressBar()
            is ChatViewState.LoadingBottomMessages -> {
                adapter?.showBottomProgressBar()
                // Scrolls to the last index only when the list has items, so an empty list never
                // scrolls to position -1.
                if ((adapter?.itemCount ?: 0) > 0)
                    binding.messageListView.binding.rvMessageList.smoothScrollToPosition(
                        adapter?.itemCount!! - 1
                    )
            }
            is ChatViewState.FailedToLoadMessages -> {
                adapter?.hideTopProgressBar()
                adapter?.hideBottomProgressBar()
                // A failed load still shows the terms item in a private chat.
                addTermsOfUseToList()
            }

            is ChatViewState.FetchedOldMessages -> {
                adapter?.hideTopProgressBar()
                adapter?.hideBottomProgressBar()
            }
            is ChatViewState.FetchedNewMessages -> {
                adapter?.hideTopProgressBar()
                adapter?.hideBottomProgressBar()
                scrollToBottomOfMessageList(500L)
            }
            is ChatViewState.FetchMessageListByIDSucceed -> {
                adapter?.hideTopProgressBar()
                adapter?.hideBottomProgressBar()
                adapter?.update(newState.messageList)
                // Only states that ask for it jump to the bottom after the new list is shown.
                if (newState.shouldScrollToBottomOfScreen)
                    scrollToBottomOfMessageList(100L)
            }
            is ChatViewState.FetchMessageListByIDFailed -> {
                adapter?.hideTopProgressBar()
                adapter?.hideBottomProgressBar()
            }
            is ChatViewState.DeleteMessagesSucceed -> {
                adapter?.hideTopProgressBar()
                adapter?.hideBottomProgressBar()
                adapter?.update(newState.messageList)
            }

            is ChatViewState.SendingMessage -> {}
            is ChatViewState.FailedToSendMessage -> {
                // A failed send hands false to the input view, while every successful send below
                // hands true.
                binding.messageInputView.setStateAfterSend(false)
            }
            is ChatViewState.VoiceMessageSent -> {
                // Each successful send resets the input, scrolls, after 500 ms for voice and
                // stickers and 100 ms otherwise, and clears the reply; voice, text, product and
                // sticker sends also log a message-sent event, while rating and order sends log
                // none.
                binding.messageInputView.setStateAfterSend(true)
                scrollToBottomOfMessageList(500L)
                hideRepliedMessagePreview()
                handleEventsHappened(
                    key = EventKeys.KEY_MESSAGE_SENT,
                    eventModel = createMessageSentEventModel("voice")
                )
            }
            is ChatViewState.TextMessageSent -> {
                binding.messageInputView.setStateAfterSend(true)
                scrollToBottomOfMessageList(100L)
                hideRepliedMessagePreview()
                handleEventsHappened(
                    key = EventKeys.KEY_MESSAGE_SENT,
                    eventModel = createMessageSentEventModel("text")
                )
            }

            is ChatViewState.ReviewMessageSent -> {
                binding.messageInputView.setStateAfterSend(true)
                scrollToBottomOfMessageList(100L)
                hideRepliedMessagePreview()
            }

            is ChatViewState.OrderMessageSent -> {
                binding.messageInputView.setStateAfterSend(true)
                scrollToBottomOfMessageList(100L)
                hideRepliedMessagePreview()
            }

            is ChatViewState.ProductMessageSent -> {
                binding.messageInputView.setStateAfterSend(true)
                scrollToBottomOfMessageList(100L)
                hideRepliedMessagePreview()
                handleEventsHappened(
                    key = EventKeys.KEY_MESSAGE_SENT,
                    eventModel = createMessageSentEventModel("product")
                )
                // Product sends log the generic message-sent event and then a product-specific
                // one.
                handleProductSentEvent()
            }

            is ChatViewState.StickerMessageSent -> {
                binding.messageInputView.setStateAfterSend(true)
                scrollToBottomOfMessageList(500L)
                hideRepliedMessagePreview()
                handleEventsHappened(
                    key = EventKeys.KEY_MESSAGE_SENT,
                    eventModel = createMessageSentEventModel("sticker")
                )
            }

            is ChatViewState.UserBlocked -> {
                // Blocking swaps the input for the unblock button, and unblocking swaps them back;
                // INVISIBLE keeps each hidden view's space.
                binding.unblockUserButtonView.visibility = View.VISIBLE
                binding.messageInputView.visibility = View.INVISIBLE
            }
            is ChatViewState.UserUnblocked -> {
                binding.unblockUserButtonView.visibility = View.INVISIBLE
                binding.messageInputView.visibility = View.VISIBLE
            }

            is ChatViewState.ChatDeleted -> {
                listener?.onChatDeleted()
            }

            is ChatViewState.Initialize -> {}

            is ChatViewState.FailedToFetchChats -> Toast.makeText(
                context,
                newState.error.error.messages[0].text,
                Toast.LENGTH_SHORT
            ).show()
            ChatViewState.ShowScrollToLastMessageButton -> {
                // Offers the jump-to-bottom button with its dot instead of scrolling on its own.
                binding.messageListView.showScrollToBottomButtonWithDot()
            }
        }
    }
}
