/*
 * Builds a bottom-sheet menu of chat actions whose visible buttons depend on the chat's type and
 * two feature flags. newInstance writes the type and only the fields that type needs into the
 * arguments; onViewCreated picks the private or channel arrangement from them, then wires every
 * button to call the matching Listener method and dismiss. A chat of neither type gets no type
 * string, so no visibility is changed and the layout's defaults show. The host assigns listener
 * after creating the menu; as a plain field it is null on an instance the system recreates until
 * set again.
 */
package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.chat.domain.model.Vendor
import com.bratera.chat.chat.domain.model.VendorStatus
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.databinding.LayoutChatOptionsMenuBinding
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

/**
 * What the menu shows of its chat comes in through the arguments, which newInstance fills, so the
 * system can recreate the menu (after a rotation or a restore).
 */
class ChatOptionsMenu : RefactorBaseBottomSheetDialogFragment<LayoutChatOptionsMenuBinding>() {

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
        val arguments = requireArguments()

        // getString returns null when no type was written, so neither branch runs.
        if (arguments.getString(KEY_CHAT_TYPE) == TYPE_PRIVATE) {
            setupMenuForPrivateChat(
                arguments,
                arguments.getBoolean(KEY_BLOCK_CONTACT_FEATURE_FLAG),
                arguments.getBoolean(KEY_DELETE_CHAT_FEATURE_FLAG)
            )
        } else if (arguments.getString(KEY_CHAT_TYPE) == TYPE_CHANNEL) {
            // A channel never offers block or report; the delete button turns into a leave action
            // with a fixed label only when canLeave is true.
            binding.btnBlockUser.gone()
            binding.btnViolenceReport.gone()
            if (arguments.getBoolean(KEY_CAN_LEAVE)) {
                binding.btnDeleteChat.text = "ترک کانال"
                binding.btnDeleteChat.visible()
            } else binding.btnDeleteChat.gone()
            binding.btnConversationRules.visible()
        }


        // All five buttons get listeners whatever their visibility; gone buttons simply can't be
        // tapped.
        setupClickListeners()
    }

    private fun setupMenuForPrivateChat(
        arguments: Bundle,
        blockContactFeatureFlag: Boolean,
        deleteChatFeatureFlag: Boolean
    ) {
        // Each flag alone decides its button's visibility, so the layout default plays no part
        // here.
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
        // With no vendor stored, the vendor-link button keeps its layout default; a vendor in any
        // status other than ACTIVE hides it.
        arguments.getParcelable<Vendor>(KEY_VENDOR)?.let { vendor ->
            when (vendor.status) {
                VendorStatus.ACTIVE -> binding.btnOpenVendorLink.visible()
                else -> binding.btnOpenVendorLink.gone()
            }
        }
        // The label follows the block state captured when the menu was created, and it is set even
        // when the flag has hidden the button.
        binding.btnBlockUser.text = getString(
            if (arguments.getBoolean(KEY_BLOCKED_BY_CURRENT_USER)) {
                R.string.chat_option_unblock_user
            } else {
                R.string.chat_option_block_user
            }
        )
        binding.btnViolenceReport.visible()
    }

    private fun setupClickListeners() {
        binding.btnOpenVendorLink.setOnClickListener {
            // listener is read at click time, so one assigned after the menu opens still gets the
            // call; with none set, the button only dismisses the menu.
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

    var listener: Listener? = null

    /**
     * Each callback fires just before the menu dismisses itself, one per button.
     */
    interface Listener {
        fun onOpenVendorLinkButtonClick()
        fun onBlockUserButtonClick()
        fun onDeleteChatButtonClick()
        fun onConversationRulesButtonClick()
        fun onViolenceReportButtonClick()
    }

    companion object {
        /**
         * These keys and type values are shared between newInstance, which writes the Bundle, and
         * onViewCreated and setupMenuForPrivateChat, which read it.
         */
        private const val KEY_CHAT_TYPE = "chatType"
        private const val TYPE_PRIVATE = "private"
        private const val TYPE_CHANNEL = "channel"
        private const val KEY_CAN_LEAVE = "canLeave"
        private const val KEY_VENDOR = "vendor"
        private const val KEY_BLOCKED_BY_CURRENT_USER = "isBlockedByCurrentUser"
        private const val KEY_BLOCK_CONTACT_FEATURE_FLAG = "blockContactFeatureFlag"
        private const val KEY_DELETE_CHAT_FEATURE_FLAG = "deleteChatFeatureFlag"

        /**
         * Only what the menu shows of the chat goes into the arguments: its type, and a private
         * chat's vendor and block state or a channel's canLeave.
         */
        @JvmStatic
        fun newInstance(
            chat: Chat,
            blockContactFeatureFlag: Boolean,
            deleteChatFeatureFlag: Boolean
        ) =
            ChatOptionsMenu().apply {
                arguments = Bundle().apply {
                    // A Chat that is neither Private nor Channel gets only the two flags below.
                    if (chat is Chat.Private) {
                        putString(KEY_CHAT_TYPE, TYPE_PRIVATE)
                        // The reader uses a safe call, so a vendor that is absent just skips the
                        // vendor-link step.
                        putParcelable(KEY_VENDOR, chat.user.vendor)
                        putBoolean(KEY_BLOCKED_BY_CURRENT_USER, chat.user.isBlockedByCurrentUser)
                    } else if (chat is Chat.Channel) {
                        putString(KEY_CHAT_TYPE, TYPE_CHANNEL)
                        putBoolean(KEY_CAN_LEAVE, chat.canLeave)
                    }
                    // The flags are written for every chat type, though only the private branch
                    // reads them.
                    putBoolean(KEY_BLOCK_CONTACT_FEATURE_FLAG, blockContactFeatureFlag)
                    putBoolean(KEY_DELETE_CHAT_FEATURE_FLAG, deleteChatFeatureFlag)
                }
            }
    }
}
