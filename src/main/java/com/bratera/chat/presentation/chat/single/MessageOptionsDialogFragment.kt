/*
 * Shows a small dialog with reply, copy and optional delete actions for one message. newInstance
 * packs the title and the delete permission into the fragment arguments, and onViewCreated reads
 * them back once the view exists. Each button notifies the listener set by the caller and then
 * closes the dialog.
 */
package com.bratera.chat.presentation.chat.single

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

internal class MessageOptionsDialogFragment : AppCompatDialogFragment() {

    interface Listener {
        fun onReplyMessageButtonClick()
        fun onCopyMessageButtonClick()
        fun onDeleteMessageButtonClick()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CAN_DELETE_MESSAGE = "canDeleteMessage"
        /**
         * These values are held in arguments rather than fields, so the fragment framework keeps
         * them when it recreates the dialog.
         */
        fun newInstance(title: String?, canDeleteMessage: Boolean) = MessageOptionsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putBoolean(KEY_CAN_DELETE_MESSAGE, canDeleteMessage)
            }
        }
    }

    /**
     * Assigned by the caller after newInstance; with a null listener the buttons only dismiss.
     */
    var listener: Listener? = null

    private fun setupCopyMessageButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnCopyMessage).setOnClickListener {
            listener?.onCopyMessageButtonClick()
            // dismissAllowingStateLoss lets the click close the dialog even after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    private fun setupDeleteMessageButton() {
        // If there are no arguments, the button is left untouched, and a missing key reads as
        // false. Only a true flag makes the button visible and wires it.
        val canDeleteMessage = arguments?.getBoolean(KEY_CAN_DELETE_MESSAGE) ?: return
        if (canDeleteMessage) {
            requireView().findViewById<AppCompatButton>(R.id.btnDeleteMessage).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    listener?.onDeleteMessageButtonClick()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setupReplyMessageButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnReplyMessage).setOnClickListener {
            listener?.onReplyMessageButtonClick()
            dismissAllowingStateLoss()
        }
    }

    private fun showTitle() {
        val arguments = arguments ?: return
        val title = arguments.getString(KEY_TITLE)
        requireView().findViewById<BaseTextView>(R.id.tvMessageOptionsDialogTitle).text = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_message_options_dialog, container, false)
    }

    /**
     * The helpers run here because requireView throws before the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        setupReplyMessageButton()
        setupCopyMessageButton()
        setupDeleteMessageButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
