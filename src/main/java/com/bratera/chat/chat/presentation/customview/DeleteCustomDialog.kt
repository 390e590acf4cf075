package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentChatDeleteDialogBinding

/**
 * General delete-confirmation bottom sheet. The caller gets each button and this dialog, and wires
 * the clicks and dismissal itself.
 *
 * The callbacks have defaults so that the system can recreate the dialog (after a rotation or a restore);
 * a recreated dialog has lost its caller's callbacks, so it closes itself.
 */
class DeleteCustomDialog(
        private val onDeleteClicked: (DeleteCustomDialog, View) -> Unit = { _, _ -> },
        private val onCancelClicked: (DeleteCustomDialog, View) -> Unit = { _, _ -> }
) : RefactorBaseBottomSheetDialogFragment<FragmentChatDeleteDialogBinding>() {

    private fun cancelDeleteMessage() {
        // Runs once per created view and gives the cancel button to onCancelClicked.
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
        // Placed in onCreate because the style is applied when the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is ready by now, so both buttons can go to the callbacks.
        deleteMessage()
        cancelDeleteMessage()
    }

    /**
     * The fragment attaches the returned root, so attaching is off here.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChatDeleteDialogBinding =
            FragmentChatDeleteDialogBinding.inflate(inflater, container, false)

}
