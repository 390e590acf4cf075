/*
 * Small dialog listing the actions for one chat message. newInstance packs the title text and the
 * button flags into arguments. onViewCreated reads them back, shows each button only if its flags
 * allow, and wires it to the matching Listener method. Every button click calls the listener, if
 * one is set, and then dismisses the dialog. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bratera.chat.chat.presentation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratera.chat.databinding.FragmentMessageOptionsDialogBinding

/**
 * Options of one message of the conversation: reply, copy and delete. The title and which buttons
 * show travel in arguments, so they survive re-creation; the listener does not.
 */
internal class MessageOptionsDialogFragment : AppCompatDialogFragment() {

    /**
     * One callback per button; each runs before the dialog is dismissed.
     */
    interface Listener {
        fun onReplyMessageButtonClick()
        fun onCopyMessageButtonClick()
        fun onDeleteMessageButtonClick()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SHOW_DELETE = "showDeleteMessageButton"
        private const val KEY_DELETE_FEATURE_FLAG = "deleteMessageFeatureFlag"
        private const val KEY_COPY = "copy"
        private const val KEY_SHOW_REPLY = "showReplyMessageButton"

        fun newInstance(
            chatMessage: String?,
            showDeleteMessageButton: Boolean,
            deleteMessageFeatureFlag: Boolean,
            copy: Boolean,
            showReplyMessageButton: Boolean,
        ) = MessageOptionsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, chatMessage)
                putBoolean(KEY_SHOW_DELETE, showDeleteMessageButton)
                putBoolean(KEY_DELETE_FEATURE_FLAG, deleteMessageFeatureFlag)
                putBoolean(KEY_COPY, copy)
                putBoolean(KEY_SHOW_REPLY, showReplyMessageButton)
            }
        }
    }

    /**
     * The caller sets this after newInstance; after re-creation it is null, so a click only
     * dismisses the dialog.
     */
    var listener: Listener? = null

    private var _binding: FragmentMessageOptionsDialogBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent window background, so only the inflated layout's own background shows around
        // the buttons.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentMessageOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance writes every key; a fragment made without it fails here with
        // IllegalStateException.
        val arguments = requireArguments()
        // A null chatMessage leaves the title empty.
        binding.tvMessageOptionsDialogTitle.text = arguments.getString(KEY_TITLE)
        // Delete shows only for deletable messages with the feature flag on.
        setupButton(
            binding.btnDeleteMessage,
            arguments.getBoolean(KEY_SHOW_DELETE) && arguments.getBoolean(KEY_DELETE_FEATURE_FLAG)
        ) { listener?.onDeleteMessageButtonClick() }
        // For example, showDeleteMessageButton true with deleteMessageFeatureFlag false still
        // leaves delete GONE, while copy and reply each follow only their own flag.
        setupButton(binding.btnCopyMessage, arguments.getBoolean(KEY_COPY)) { listener?.onCopyMessageButtonClick() }
        setupButton(binding.btnReplyMessage, arguments.getBoolean(KEY_SHOW_REPLY)) { listener?.onReplyMessageButtonClick() }
    }

    /**
     * Hidden buttons still get a click listener but cannot be tapped while GONE.
     * dismissAllowingStateLoss closes the dialog even after state is saved, where dismiss would
     * throw.
     */
    private fun setupButton(button: View, visible: Boolean, onClick: () -> Unit) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
        button.setOnClickListener {
            onClick()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed, while the fragment itself may
        // live on.
        _binding = null
    }
}
