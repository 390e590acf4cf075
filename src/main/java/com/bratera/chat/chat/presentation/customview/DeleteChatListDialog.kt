package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentChatDeleteDialogBinding

/**
 * Bottom sheet for deleting from the chat list, built on the same delete layout. Both buttons go
 * to the caller's callbacks along with this dialog.
 *
 * The callbacks have defaults so that the system can recreate the dialog (after a rotation or a restore);
 * a recreated dialog has lost its caller's callbacks, so it closes itself.
 */
class DeleteChatListDialog(
        private val onDeleteClicked: (DeleteChatListDialog, View) -> Unit = { _, _ -> },
        private val onCancelClicked: (DeleteChatListDialog, View) -> Unit = { _, _ -> },
) : RefactorBaseBottomSheetDialogFragment<FragmentChatDeleteDialogBinding>() {


    private fun cancelDeleteMessage() {
        // Called once per view creation and passes the cancel button to onCancelClicked.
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
        // The style has to be set before the dialog exists, which is why this happens in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are handed over only once the binding has been inflated.
        deleteMessage()
        cancelDeleteMessage()
    }

    /**
     * Not attached here. The fragment adds the returned root.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChatDeleteDialogBinding =
            FragmentChatDeleteDialogBinding.inflate(inflater, container, false)

}
