package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentChatDeleteDialogBinding

/**
 * Bottom sheet for confirming a chat delete. It sets no click handling itself: each button is
 * handed to the caller together with this dialog.
 *
 * The callbacks have defaults so that the system can recreate the dialog (after a rotation or a restore);
 * a recreated dialog has lost its caller's callbacks, so it closes itself.
 */
class DeleteChatDialog(
    private val onDeleteClicked: (DeleteChatDialog, View) -> Unit = { _, _ -> },
    private val onCancelClicked: (DeleteChatDialog, View) -> Unit = { _, _ -> },
) : RefactorBaseBottomSheetDialogFragment<FragmentChatDeleteDialogBinding>() {

    private fun cancelDeleteMessage() {
        // Runs once per view creation and gives the cancel button to onCancelClicked.
        binding.cancelDeleteMessages.let {
            onCancelClicked(this, it)
        }
    }

    private fun deleteMessage() {
        binding.deleteMessages.let {
            onDeleteClicked(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists by now, so the delete button is handed over first and then the cancel
        // button.
        deleteMessage()
        cancelDeleteMessage()
    }

    /**
     * The fragment attaches the returned root itself.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChatDeleteDialogBinding =
        FragmentChatDeleteDialogBinding.inflate(inflater, container, false)
}
