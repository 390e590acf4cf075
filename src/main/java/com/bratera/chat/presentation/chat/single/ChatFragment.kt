/*
 * Shows one chat conversation: a toolbar, a paged message list, a text input with a reply preview,
 * and a customer status banner, all backed by a ChatViewModel that Koin builds from ids in the
 * fragment arguments. onViewCreated subscribes to the view model's LiveData for the chat, current
 * user id, messages and customer status, and attaches click listeners to the child views. User
 * actions go back to the view model (send, delete, block, load more), and onViewStateChanged turns
 * its state changes into progress bar and visibility updates. The message adapter exists only
 * after the current user id arrives, so every adapter call is null-safe and is skipped until then.
 * repliedMessageId is state shared by the reply preview, text sending and picture sending.
 */
package com.bratera.chat.presentation.chat.single

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.MessageListListener
import com.bratera.chat.presentation.chat.single.view.ChatOptionsMenu
import com.bratera.chat.presentation.chat.single.view.ChatToolbarView
import com.bratera.chat.presentation.chat.single.view.CustomerStatusView
import com.bratera.chat.presentation.chat.single.view.MessageInputView
import com.bratera.chat.presentation.chat.single.view.MessageListView
import com.bratera.chat.presentation.chat.single.view.RepliedMessagePreviewView
import com.bratera.chat.presentation.chat.single.view.UnblockUserButtonView
import com.bratera.chat.presentation.common.BaseFragment
import com.bratera.chat.presentation.picture.sender.PictureMessageSenderActivity
import com.bratera.chat.presentation.picture.sender.PictureMessageSenderData
import com.bratera.chat.presentation.picture.viewer.PictureMessageViewerActivity
import com.bratera.chat.presentation.picture.viewer.PictureMessageViewerData
import com.bratera.chat.util.Utils
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import org.koin.core.parameter.parametersOf

class ChatFragment :
    BaseFragment<ChatViewState, ChatViewModel>(), MessageListListener, CustomKoinComponent {

    /**
     * Created on first access and read only from the main thread, so the arguments must already be
     * set (newInstance sets them). The view model receives three parameters in the order chatId,
     * userHashId, productId, and any of them may be null.
     */
    override val viewModel: ChatViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ChatViewModel> {
            // A zero id in the arguments means the id was not provided
            val chatId = arguments?.getInt(KEY_CHAT_ID, 0)?.takeIf { it != 0 }
            val userHashId = arguments?.getString(KEY_USER_HASH_ID)
            // Same rule as for chatId: a productId of 0 is read back as null, so 0 can never reach
            // the view model as a real product id.
            val productId = arguments?.getInt(KEY_PRODUCT_ID, 0)?.takeIf { it != 0 }
            parametersOf(chatId, userHashId, productId)
        }
    }

    override val layoutRes = R.layout.fragment_chat_legacy

    /**
     * Set by the host. While it is null, back, user info, product, vendor, block and deletion
     * callbacks are silently skipped.
     */
    var listener: ChatFragmentListener? = null

    /**
     * Built once in setupMessageList when the current user id is first delivered. Until then it is
     * null and message updates, selection calls and progress bar changes do nothing.
     */
    private var adapter: MessageListAdapter? = null

    private var inSelectionMode = false

    /**
     * Id of the message being replied to. showRepliedMessagePreview sets it and
     * hideRepliedMessagePreview clears it. Both sendMessage and the picture sender data read it,
     * so a pending reply applies to either kind of message.
     */
    private var repliedMessageId: Int? = null

    companion object {

        private const val KEY_CHAT_ID = "chatId"
        private const val KEY_USER_HASH_ID = "userHashId"
        private const val KEY_PRODUCT_ID = "productId"

        fun newInstance(chatId: Int?, userHashId: String?, productId: Int?): ChatFragment {
            val bundle = Bundle()

            // chatId takes precedence: when both ids are given, only chatId is stored and
            // userHashId is dropped. When both are null the call throws instead of building a
            // fragment.
            if (chatId != null) {
                bundle.putInt(KEY_CHAT_ID, chatId)
            } else if (userHashId != null) {
                bundle.putString(KEY_USER_HASH_ID, userHashId)
            } else {
                throw IllegalArgumentException("You must either provide chatId or userHashId.")
            }

            productId?.let {
                bundle.putInt(KEY_PRODUCT_ID, it)
            }

            val fragment = ChatFragment()
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Used to recognise the sender activity's result in onActivityResult. Image picker results
         * are recognised separately through ImagePicker.shouldHandle.
         */
        private const val SEND_PICTURE_MESSAGE_REQUEST_CODE = 1

    }

    /**
     * Delegates to the adapter and does nothing before the adapter exists.
     */
    fun cancelSelectionMode() {
        adapter?.cancelSelectionMode()
    }

    /**
     * Reads the adapter's own flag rather than a field of this fragment, and reports false before
     * the adapter exists.
     */
    fun getInSelectionMode(): Boolean {
        return adapter?.selectionMode ?: false
    }

    /**
     * Each call observes the LiveData returned by the toggle and refreshes the toolbar with the
     * updated chat. Showing or hiding the unblock button is handled separately by the USER_BLOCKED
     * and USER_UNBLOCKED states.
     */
    private fun blockOrUnblockUser() {
        viewModel.blockOrUnblockUser().observe(viewLifecycleOwner, object : Observer<Chat> {
            override fun onChanged(chat: Chat) {
                requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setData(chat)
            }
        })
    }

    /**
     * Every chat emission refreshes the toolbar and reattaches the options menu listener. Only
     * private chats get a toolbar click, and it passes the other user's hashId to the host.
     */
    private fun getChat() {
        viewModel.chatLiveData.observe(viewLifecycleOwner, object : Observer<Chat> {
            override fun onChanged(chat: Chat) {
                with(requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView)) {
                    setData(chat)
                    setupChatOptionsMenu()
                    if (chat is Chat.Private) {
                        setClickListener {
                            listener?.onUserInfoClick(chat.user.hashId)
                        }
                    }
                }
            }
        })
    }

    /**
     * Each emitted list goes to the adapter. Lists that arrive before the adapter is created are
     * ignored.
     */
    private fun getMessages() {
        viewModel.messagesDataSourceLiveData.observe(viewLifecycleOwner, object : Observer<List<Message>> {
            override fun onChanged(messages: List<Message>) {
                adapter?.update(messages)
            }
        })
    }

    /**
     * The preview view is nested inside MessageInputView, so it is looked up from there. Clearing
     * the id means the next send carries no reply.
     */
    private fun hideRepliedMessagePreview() {
        with(requireView().findViewById<MessageInputView>(R.id.messageInputView)) {
            findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview).hide()
            repliedMessageId = null
        }
    }

    /**
     * Every status emission makes the banner visible and resets its click listener. The click
     * reports the user's id only while viewModel.user is non-null.
     */
    private fun observeCustomerStatus() {
        viewModel.customerStatusLiveData.observe(viewLifecycleOwner, object : Observer<CustomerStatus> {
            override fun onChanged(customerStatus: CustomerStatus) {
                with(requireView().findViewById<CustomerStatusView>(R.id.customerStatusView)) {
                    this.visibility = View.VISIBLE
                    this.status = customerStatus
                    setClickListener {
                        viewModel.user?.let {
                            listener?.onShowCustomerInfoButtonClick(it.id)
                        }
                    }
                }
            }
        })
    }

    /**
     * Observed with the fragment itself as owner, and the observer removes itself on its first
     * emission, so this reads the current chat once. That read is enough to build the sender data,
     * including whatever reply id is set at that moment.
     */
    private fun openPictureMessageSenderActivity(picturePath: String) {
        viewModel.chatLiveData.observe(this@ChatFragment, object : Observer<Chat> {
            override fun onChanged(chat: Chat) {
                viewModel.chatLiveData.removeObserver(this)
                activity?.let {
                    val data =
                        PictureMessageSenderData(
                            chat.id,
                            repliedMessageId,
                            picturePath,
                            chat.title
                        )
                    val intent =
                        PictureMessageSenderActivity.createIntent(
                            it,
                            data
                        )
                    // Started from the fragment so the result comes back to this fragment's
                    // onActivityResult with SEND_PICTURE_MESSAGE_REQUEST_CODE.
                    startActivityForResult(
                        intent,
                        SEND_PICTURE_MESSAGE_REQUEST_CODE
                    )
                }
            }
        })
    }

    /**
     * Runs 100 ms later on the main thread. It checks the adapter and the view again, because the
     * fragment view may be gone by then. The target position equals the adapter's item count.
     */
    private fun scrollToBottomOfMessageList() {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                adapter?.let {
                    view?.findViewById<MessageListView>(R.id.messageListView)?.let {
                        it.scrollToPosition(adapter?.itemCount ?: 0)
                    }
                }
            }

        }, 100)
    }

    private fun setupChatOptionsMenu() {
        requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setChatOptionsMenuListener(
            object : ChatOptionsMenu.Listener {
                override fun onOpenVendorLinkButtonClick() {
                    // Opens the link only when the view model returns a non-null link and the
                    // fragment is still attached to an activity.
                    viewModel.getVendorLink()?.let {
                        activity?.let { activity ->
                            Utils.openLink(activity, it)
                        }
                    }
                }

                // Notifies the host first, then toggles the block state through the view model.
                override fun onBlockUserButtonClick() {
                    listener?.onBlockUserButtonClick()
                    blockOrUnblockUser()
                }

                override fun onDeleteChatButtonClick() {
                    activity?.let {
                        // Deletion happens only on the positive button. The outcome arrives later
                        // as the CHAT_DELETED state.
                        val alertDialog = AlertDialog.Builder(it, R.style.AlertDialogTheme)
                        alertDialog.setMessage(R.string.chat_option_delete_chat_warning)
                        alertDialog.setPositiveButton(R.string.yes) { _, _ ->
                            viewModel.deleteChat()
                        }
                        alertDialog.setNegativeButton(R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }

                        alertDialog.show()
                    }
                }

            })

    }

    /**
     * Builds clipboard text from the selected items in adapter order. Text items add their text,
     * picture items add their caption or nothing, and every other kind adds nothing. A newline
     * follows each item whatever its kind. Example: a text "hi", an uncaptioned picture and a
     * product message give "hi\n\n\n". Selection mode is left afterwards.
     */
    private fun setupCopyMessagesButton() {
        requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setCopySelectedMessagesButtonListener {
            adapter?.let {
                var messages = ""

                for (selectedItem in it.selectedItems) {
                    when (selectedItem) {
                        is MessageListItem.BaseMessage.Text -> {
                            messages += selectedItem.message.text
                        }
                        is MessageListItem.BaseMessage.Picture -> {
                            messages += selectedItem.message.caption ?: ""
                        }
                        else -> {}
                    }
                    messages += "\n"
                }

                activity?.let { activity ->
                    Utils.copyToClipboard(activity, messages)
                }
                it.cancelSelectionMode()
            }
        }
    }

    /**
     * The adapter is built once with the first user id delivered. Later emissions reattach the
     * same adapter and a fresh end listener. Reaching the end of the list asks the view model for
     * more messages.
     */
    private fun setupMessageList() {
        viewModel.getCurrentUserId().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(userId: Int) {
                if (adapter == null) {
                    adapter = MessageListAdapter(userId, this@ChatFragment)
                }
                requireView().findViewById<MessageListView>(R.id.messageListView).adapter = adapter
                requireView().findViewById<MessageListView>(R.id.messageListView).listener = object : MessageListView.Listener {
                    override fun onReachEnd() {
                        viewModel.updateMessages()
                    }
                }
            }
        })
    }

    /**
     * Replies only to the first selected item, which is cast to BaseMessage to reach its message.
     * Selection mode is left after the preview is shown.
     */
    private fun setupReplyMessageButton() {
        requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setReplySelectedMessageButtonListener {
            adapter?.let {
                if (it.selectedItems.isNotEmpty()) {
                    val message = (it.selectedItems[0] as MessageListItem.BaseMessage).message
                    showRepliedMessagePreview(message)
                    cancelSelectionMode()
                }
            }
        }
    }

    private fun setupSendMessageButton() {
        // Reads the input text at click time and sends it with the current reply id. The input is
        // cleared only when MESSAGE_SENT arrives.
        requireView().findViewById<MessageInputView>(R.id.messageInputView).setSendMessageButtonListener {
            val messageText =
                requireView().findViewById<MessageInputView>(R.id.messageInputView).getText()
            viewModel.sendMessage(messageText, repliedMessageId)
        }
    }

    private fun setupShowMessageTypeOptionsButton() {
        with(requireView().findViewById<MessageInputView>(R.id.messageInputView)) {
            // The options button sits inside MessageInputView, so it is looked up from there.
            findViewById<ImageButton>(R.id.ibShowMessageTypeOptions).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bottomSheetDialogFragment =
                        MessageTypeOptionsBottomSheetDialogFragment.newInstance()
                    bottomSheetDialogFragment.show(
                        childFragmentManager,
                        null
                    )
                    bottomSheetDialogFragment.listener = object :
                        MessageTypeOptionsBottomSheetDialogFragment.Listener {
                        override fun onTakePictureWithCameraClick() {
                            // The picked image returns through onActivityResult.
                            // dismissAllowingStateLoss lets the sheet close even after the
                            // fragment state has been saved.
                            ImagePicker.cameraOnly().start(this@ChatFragment)
                            bottomSheetDialogFragment.dismissAllowingStateLoss()
                        }

                        override fun onSelectPictureFromGalleryClick() {
                            // Gallery picking is limited to a single image, without a camera tile,
                            // and opens in folder mode.
                            ImagePicker.create(this@ChatFragment)
                                .returnMode(ReturnMode.ALL)
                                .single()
                                .showCamera(false)
                                .folderMode(true)
                                .start()
                            bottomSheetDialogFragment.dismissAllowingStateLoss()
                        }

                    }
                }
            })
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setCancelSelectionModeButtonListener {
            cancelSelectionMode()
        }

        requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setBackButtonListener {
            listener?.onBackButtonClick()
        }
    }

    private fun setupUnblockUserButton() {
        requireView().findViewById<UnblockUserButtonView>(R.id.unblockUserButtonView).setButtonClickListener {
            blockOrUnblockUser()
        }
    }

    private fun showMessageOptionsDialog(message: Message, canDelete: Boolean) {
        // Text shown in the options dialog and copied by it: the text, the caption or the
        // localized picture label, the product name, the vendor title, or an empty string for
        // unknown messages.
        val messageText =
            when (message) {
                is Message.Text -> message.text
                is Message.Picture -> message.caption ?: getString(R.string.picture)
                is Message.Product -> message.name
                is Message.Vendor -> message.title
                is Message.Unknown -> ""
            }
        val bottomSheetDialogFragment =
            MessageOptionsDialogFragment.newInstance(messageText, canDelete)

        bottomSheetDialogFragment.show(childFragmentManager, null)

        bottomSheetDialogFragment.listener = object :
            MessageOptionsDialogFragment.Listener {
            override fun onDeleteMessageButtonClick() {
                // Deletes only this message, wrapped in a one-element list for the batch API.
                viewModel.deleteMessages(listOf(message.id))
            }

            override fun onCopyMessageButtonClick() {
                activity?.let {
                    Utils.copyToClipboard(it, messageText)
                }
            }

            override fun onReplyMessageButtonClick() {
                showRepliedMessagePreview(message)
            }

        }
    }

    private fun showRepliedMessagePreview(message: Message) {
        // The id is set before the preview is shown. The preview's cancel button clears both the
        // preview and the id.
        repliedMessageId = message.id
        with(requireView().findViewById<MessageInputView>(R.id.messageInputView)) {
            findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview).show(message)
            findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview).setCancelReplyButtonListener {
                hideRepliedMessagePreview()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Two independent checks. A picker result leads to the sender activity when its first
        // image has a path, and nothing happens when it has none. A successful sender result
        // scrolls the list down.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            ImagePicker.getFirstImageOrNull(data)?.path?.let {
                openPictureMessageSenderActivity(it)
            }

        }

        if (requestCode == SEND_PICTURE_MESSAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            scrollToBottomOfMessageList()
        }
    }

    override fun onMessageClick(message: Message) {
        // Whether the message can be deleted depends on the current user id, so the dialog is
        // shown only once that id is delivered.
        viewModel.getCurrentUserId().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(userId: Int) {
                val canDelete = viewModel.canDeleteMessages(userId, listOf(message))
                showMessageOptionsDialog(message, canDelete)
            }
        })
    }

    /**
     * The thumbnail's transition name is passed both to the viewer intent and to the
     * shared-element animation, so the two match. The non-null assertions require the thumbnail to
     * have a transition name.
     */
    override fun onPictureMessageThumbnailClick(message: Message.Picture, pictureView: ImageView) {
        activity?.let {
            val data = PictureMessageViewerData(
                message.sender.name,
                message.date,
                message.caption,
                message.pictureData.path
            )
            val intent =
                PictureMessageViewerActivity.createIntent(
                    it,
                    data,
                    ViewCompat.getTransitionName(pictureView)!!
                )
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                it,
                pictureView, ViewCompat.getTransitionName(pictureView)!!
            )
            startActivity(intent, compat.toBundle())
        }
    }

    override fun onProductMessageClick(productId: Int) {
        listener?.onProductMessageClick(productId)
    }

    /**
     * Scrolls only when the adapter finds the replied message among the loaded items. A null
     * position leaves the list where it is.
     */
    override fun onRepliedMessageClick(repliedMessage: RepliedMessage) {
        adapter?.let {
            val position = it.getMessagePosition(repliedMessage.id)
            position?.let {
                requireView().findViewById<MessageListView>(R.id.messageListView).scrollToPosition(position)
            }
        }
    }

    override fun onSelectedMessageCountChanged(messageCount: Int) {
        // Keeps the toolbar's selected-message count in step with the adapter's selection.
        requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).setSelectedMessageCount(messageCount)
    }

    /**
     * The toolbar shows the selection mode view while selection mode is active and the default
     * view otherwise.
     */
    override fun onSelectionModeChanged(selectionMode: Boolean) {
        if (selectionMode)
            requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).showMessageSelectionModeView()
        else
            requireView().findViewById<ChatToolbarView>(R.id.chatToolbarView).showDefaultView()
    }

    override fun onVendorMessageClick(vendorId: Int) {
        listener?.onVendorMessageClick(vendorId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupMessageList runs before getMessages, so the user id observer is registered first.
        // The toolbar, input and unblock listeners are attached only after the view exists,
        // because every lookup goes through requireView().
        getChat()
        setupMessageList()
        getMessages()
        observeCustomerStatus()
        setupToolbar()
        setupReplyMessageButton()
        setupCopyMessagesButton()
        setupSendMessageButton()
        setupShowMessageTypeOptionsButton()
        setupUnblockUserButton()
    }

    /**
     * Maps view model states to UI changes. Load failure of the chat reuses the back navigation
     * callback. FAILED_TO_LOAD_MESSAGES and FETCHED_ALL_MESSAGES both only hide the list progress
     * bar. States not listed change nothing.
     */
    override fun onViewStateChanged(newState: ChatViewState) {
        when (newState) {

            ChatViewState.FAILED_TO_LOAD_CHAT -> {
                listener?.onBackButtonClick()
            }
            ChatViewState.LOADING_MESSAGES -> {
                adapter?.showProgressBar()
            }
            ChatViewState.FAILED_TO_LOAD_MESSAGES -> {
                adapter?.hideProgressBar()
            }
            ChatViewState.FETCHED_ALL_MESSAGES -> {
                adapter?.hideProgressBar()
            }
            ChatViewState.SENDING_MESSAGE -> {
                requireView().findViewById<MessageInputView>(R.id.messageInputView).toggleProgressBarVisibility(visible = true)
            }
            ChatViewState.FAILED_TO_SEND_MESSAGE -> {
                requireView().findViewById<MessageInputView>(R.id.messageInputView).toggleProgressBarVisibility(visible = false)
            }
            // After a send: hide the progress bar, clear the input, scroll down, and drop any
            // pending reply so the next message is not a reply.
            ChatViewState.MESSAGE_SENT -> {
                requireView().findViewById<MessageInputView>(R.id.messageInputView).toggleProgressBarVisibility(visible = false)
                requireView().findViewById<MessageInputView>(R.id.messageInputView).clearText()
                scrollToBottomOfMessageList()
                hideRepliedMessagePreview()
            }
            ChatViewState.USER_BLOCKED -> {
                with(requireView()) {
                    // The input is made INVISIBLE rather than GONE, so it keeps its layout space
                    // while the unblock button is shown.
                    findViewById<UnblockUserButtonView>(R.id.unblockUserButtonView).visibility = View.VISIBLE
                    findViewById<MessageInputView>(R.id.messageInputView).visibility = View.INVISIBLE
                }
            }
            ChatViewState.USER_UNBLOCKED -> {
                with(requireView()) {
                    findViewById<UnblockUserButtonView>(R.id.unblockUserButtonView).visibility = View.INVISIBLE
                    findViewById<MessageInputView>(R.id.messageInputView).visibility = View.VISIBLE
                }
            }
            ChatViewState.CHAT_DELETED -> {
                listener?.onChatDeleted()
            }
            else -> {
            }
        }
    }
}
