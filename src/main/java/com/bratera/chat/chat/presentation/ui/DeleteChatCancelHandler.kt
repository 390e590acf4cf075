/*
 * Wires a delete-chat dialog's cancel button so that a click dismisses that same dialog.
 */
package com.bratera.chat.chat.presentation.ui

import android.view.View
import com.bratera.chat.chat.presentation.customview.DeleteChatDialog

private object DeleteChatCancelHandler : (DeleteChatDialog, View) -> Unit {
    override fun invoke(dialog: DeleteChatDialog, cancelButton: View) {
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
    }
}
