package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.chat.domain.model.VendorStatus
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.databinding.LayoutChatOptionsMenuBinding
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

class ChatOptionsMenu(
    val chat: Chat,
    private val blockContactFeatureFlag: Boolean,
    private val deleteChatFeatureFlag: Boolean
) : RefactorBaseBottomSheetDialogFragment<LayoutChatOptionsMenuBinding>() {

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutChatOptionsMenuBinding {
        return LayoutChatOptionsMenuBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Private chats and channels get different button sets. Any other Chat subtype keeps the
        // layout's default visibility.
        if (chat is Chat.Private) {
            setupMenuForPrivateChat(chat, blockContactFeatureFlag, deleteChatFeatureFlag)
        } else if (chat is Chat.Channel) {
            // Channels never offer block or report. The delete button is relabeled for leaving and
            // is shown only when canLeave is true.
            binding.btnBlockUser.gone()
            binding.btnViolenceReport.gone()
            if (chat.canLeave) {
                binding.btnDeleteChat.text = "ترک کانال"
                binding.btnDeleteChat.visible()
            } else binding.btnDeleteChat.gone()
            binding.btnConversationRules.visible()
        }


        // Listeners are attached to every button, visible or not. Each click forwards to listener,
        // if set, then dismisses.
        setupClickListeners()
    }

    /**
     * The flags control only block and delete. Rules and report are always shown for private
     * chats.
     */
    private fun setupMenuForPrivateChat(
        chat: Chat.Private,
        blockContactFeatureFlag: Boolean,
        deleteChatFeatureFlag: Boolean
    ) {
        if (!blockContactFeatureFlag) {
            binding.btnBlockUser.gone()
        } else {
            binding.btnBlockUser.visible()
        }
        if (!deleteChatFeatureFlag) {
            binding.btnDeleteChat.gone()
        } else {
            binding.btnDeleteChat.visible()
        }
        binding.btnConversationRules.visible()
        // The vendor link shows only for an ACTIVE vendor. With no vendor, the button keeps its
        // layout default.
        chat.user.vendor?.let { vendor ->
            when (vendor.status) {
                VendorStatus.ACTIVE -> binding.btnOpenVendorLink.visible()
                else -> binding.btnOpenVendorLink.gone()
            }
        }
        // The label follows the current block state. Both labels report the same
        // onBlockUserButtonClick callback.
        binding.btnBlockUser.text = getString(
            if (chat.user.isBlockedByCurrentUser) {
                R.string.chat_option_unblock_user
            } else {
                R.string.chat_option_block_user
            }
        )
        binding.btnViolenceReport.visible()
    }

    private fun setupClickListeners() {
        binding.btnOpenVendorLink.setOnClickListener {
            listener?.onOpenVendorLinkButtonClick()
            dismiss()
        }
        binding.btnBlockUser.setOnClickListener {
            listener?.onBlockUserButtonClick()
            dismiss()
        }
        binding.btnDeleteChat.setOnClickListener {
            listener?.onDeleteChatButtonClick()
            dismiss()
        }
        binding.btnConversationRules.setOnClickListener {
            listener?.onConversationRulesButtonClick()
            dismiss()
        }
        binding.btnViolenceReport.setOnClickListener {
            listener?.onViolenceReportButtonClick()
            dismiss()
        }
    }

    /**
     * While this is null, a button click only dismisses the menu.
     */
    var listener: Listener? = null

    interface Listener {
        fun onOpenVendorLinkButtonClick()
        fun onBlockUserButtonClick()
        fun onDeleteChatButtonClick()
        fun onConversationRulesButtonClick()
        fun onViolenceReportButtonClick()
    }

    companion object {

        /**
         * This only calls the constructor; nothing is put in the fragment's arguments Bundle.
         */
        @JvmStatic
        fun newInstance(
            chat: Chat,
            blockContactFeatureFlag: Boolean,
            deleteChatFeatureFlag: Boolean
        ) =
            ChatOptionsMenu(chat, blockContactFeatureFlag, deleteChatFeatureFlag)
    }
}
